package com.zenmera.lib.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * One toast at a time for the whole app: a new text replaces the one showing. Safe to call from any
 * thread; a null or empty text shows nothing.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private lateinit var context: Context
    private var toast: Toast? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(ctx: Context) {
        context = ctx.applicationContext
    }

    @JvmStatic
    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        handler.post {
            toast?.cancel()
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply { show() }
        }
    }
}
