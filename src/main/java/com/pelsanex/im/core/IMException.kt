package com.pelsanex.im.core

import java.io.IOException
import java.util.concurrent.TimeoutException

/** An IM failure with its ResultCode. */
class IMException(val code: Long, message: String?) : Exception(message) {
    companion object {
        @JvmStatic
        fun create(code: Long): IMException = IMException(code, ResultCode.formatResultCode(code))
    }
}

fun Throwable.toIMException(): IMException = when (this) {
    is IMException -> this
    is TimeoutException -> IMException.create(ResultCode.TIMEOUT)
    is IOException -> IMException(ResultCode.NETWORK, message ?: ResultCode.formatResultCode(ResultCode.NETWORK))
    else -> IMException(ResultCode.UNKNOWN, message ?: toString())
}
