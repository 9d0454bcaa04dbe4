package com.zenmera.lib.common

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context

/** The waiting dialog of a screen: one dialog, made on first show, that can't be cancelled by the user. */
class LoadingDialogDelegate(private val context: Context) {
    var mLoading: Dialog? = null
        private set

    fun showLoading() = showLoading("加载中...")

    @Suppress("DEPRECATION")
    fun showLoading(message: String) {
        val dialog = mLoading as? ProgressDialog ?: ProgressDialog(context).apply {
            setCancelable(false)
            mLoading = this
        }
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    fun closeLoading() {
        mLoading?.takeIf { it.isShowing }?.dismiss()
    }
}
