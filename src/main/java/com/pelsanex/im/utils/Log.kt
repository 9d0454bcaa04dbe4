package com.pelsanex.im.utils

/**
 * The IM core's log, all under one tag.
 */
object Log {
    private const val TAG = "IM"

    @JvmStatic
    fun e(msg: String?) {
        android.util.Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?, t: Throwable) {
        android.util.Log.e(TAG, msg, t)
    }

    @JvmStatic
    fun w(msg: String?) {
        android.util.Log.w(TAG, msg ?: "null")
    }

    @JvmStatic
    fun i(msg: String?) {
        android.util.Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        android.util.Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun v(msg: String?) {
        android.util.Log.v(TAG, msg ?: "null")
    }
}
