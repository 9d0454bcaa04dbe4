package com.pelsanex.im.core

/**
 * Result codes: 0 and the positive ones come from the server (Rsp.result), the negative ones are the
 * client's own.
 */
object ResultCode {
    const val SUCCESS = 0L
    const val BAD_REQUEST = 1L
    const val WRONG_PASSWORD = 2L
    const val TOKEN_INVALID = 3L
    const val NOT_LOGGED_IN = 4L
    const val UNKNOWN_COMMAND = 5L
    const val NO_PERMISSION = 6L
    const val UNKNOWN = -1L
    const val TIMEOUT = -2L
    const val NETWORK = -3L
    const val NO_SERVER = -4L

    @JvmStatic
    fun formatResultCode(code: Long): String = when (code) {
        SUCCESS -> "成功"
        BAD_REQUEST -> "请求有误"
        WRONG_PASSWORD -> "账号或密码错误"
        TOKEN_INVALID -> "登录已失效，请重新登录"
        NOT_LOGGED_IN -> "尚未登录"
        UNKNOWN_COMMAND -> "服务器不支持该请求"
        NO_PERMISSION -> "无权进行此操作"
        TIMEOUT -> "请求超时"
        NETWORK -> "网络连接失败"
        NO_SERVER -> "未配置服务器地址"
        else -> "未知错误($code)"
    }
}
