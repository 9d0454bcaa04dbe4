/*
 * Base response holding a result code; only zero counts as success, so the default -1 fails until
 * it is set.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.IMException
import com.pelsanex.im.core.ResultCode
import com.pelsanex.im.utils.Log

open class Rsp(var result: Long = -1) {

    /**
     * Each read on a nonzero result logs the formatted code before returning false.
     */
    val isSuccess: Boolean
        get() = if (result == 0L) {
            true
        } else {
            Log.e(">>>>>>>>>>>>>${ResultCode.formatResultCode(result)}")
            false
        }

    fun toException(): IMException {
        return IMException.create(result)
    }

    fun getUint32(l: Long): Long {
        // Keeps only the low 32 bits, so -1L becomes 4294967295.
        return l.and(0xFFFFFFFF)
    }
}
