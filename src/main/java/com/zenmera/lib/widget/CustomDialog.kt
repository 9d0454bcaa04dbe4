/*
 * Holds dialog settings in mutable properties and turns them into a QMUI message dialog when
 * showDialog is called. The title and message are applied only when set. Each button is added only
 * when its label is non-null, and its callback runs on tap if one is present.
 */
package com.zenmera.lib.widget

import android.content.Context
import android.content.DialogInterface

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class CustomDialog(
    var context: Context
) {

    var title: String? = null
    var message: String? = null
    var cancelable = true
    var canceledOnTouchOutside = true

    var actionCancel: String? = null
    var actionCancelCallBack: ((DialogInterface) -> Unit)? = null

    var actionOK: String? = null
    var actionOkCallBack: ((DialogInterface) -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null


    /**
     * Builds, shows and returns a new dialog on each call, with the cancel action added before OK.
     * Callbacks are read when a button is tapped or the dialog is dismissed, so reassigning them
     * after showing still takes effect.
     */
    fun showDialog(): QMUIDialog {

        val builder = QMUIDialog.MessageDialogBuilder(context)

        title?.let {
            builder.setTitle(it)
        }

        message?.let { builder.setMessage(it) }

        builder.setCancelable(cancelable)
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside)

        actionCancel?.let {
            builder.addAction(it) { dialogInterface, _ ->
                actionCancelCallBack?.invoke(dialogInterface)
            }
        }

        actionOK?.let {
            builder.addAction(it) { dialogInterface, _ ->
                actionOkCallBack?.invoke(dialogInterface)
            }
        }

        val dlg = builder.create()
        dlg.setOnDismissListener {
            onDismissListener?.invoke()
        }
        dlg.show()

        return dlg
    }


}
