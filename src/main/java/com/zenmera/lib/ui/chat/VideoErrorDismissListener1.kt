/*
 * Click listener that closes the AlertDialog it was built with, whichever view was clicked.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.app.AlertDialog
import android.view.View

internal class VideoErrorDismissListener1(private val dialog : AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
