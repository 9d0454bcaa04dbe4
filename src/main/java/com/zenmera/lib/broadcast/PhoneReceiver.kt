/*
 * Shows a dialog naming the caller when the phone rings. For any action other than an outgoing
 * call, onReceive registers the listener for call-state changes. The listener looks the ringing
 * number up through IMClient.userManager and shows an overlay dialog for the first match, closing
 * it when the call is answered or hung up. The latest broadcast's context is kept in mcontext
 * because the dialog is built later, inside the callback.
 */
package com.zenmera.lib.broadcast

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v7.app.AlertDialog
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.utils.Log
import com.zenmera.lib.R

class PhoneReceiver : BroadcastReceiver() {
    var floatView: View? = null
    /**
     * Stays set until the line goes idle or off-hook; while it is non-null no second dialog is
     * created.
     */
    var dialog: Dialog? = null
    private var mcontext: Context? = null
    /**
     * Clearing the field as well as dismissing lets the next ringing call build a fresh dialog.
     */
    private  fun closeFloatWindow() {
        dialog?.dismiss()
        dialog=null
    }
    override fun onReceive(context: Context, intent: Intent) {
        mcontext = context
        println("action" + intent.action!!)
        // Outgoing calls are only logged; no listener is registered for them.
        if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
            Log.e("拨出")
        } else {
            //来电
            Log.e("来电")
            val tm: TelephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The same listener object is registered on every such broadcast; call states then
            // arrive through onCallStateChanged.
            tm.listen(this.listener, PhoneStateListener.LISTEN_CALL_STATE)
        }

    }

    private val listener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, number: String?) {
            val incomingNumber = number.orEmpty() // the number is a platform String: null when the line goes idle
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    //挂断
                    Log.e("挂断")
                    closeFloatWindow()
                }
                TelephonyManager.CALL_STATE_RINGING -> {
                    //响铃的时候
                    Log.e("响铃:来电号码$incomingNumber")
                    val thread =Thread.currentThread()
                    Log.e("响铃:======${thread.name}")
                    try {
                        // The lookup runs twice: this pass only logs every matching user, the next
                        // uses just the first match.
                        IMClient.userManager.getUserByPhone(incomingNumber)?.let {
                            for(item in it){
                                Log.e("来电人"+item.name)
                            }
                        }
                        IMClient.userManager.getUserByPhone(incomingNumber)?.let {

                                it.firstOrNull()?.let { user ->
                                    Log.e(
                                            "响铃:名称:" + user.name
                                    )
                                    // Repeated ringing callbacks keep the existing dialog. Tapping
                                    // the button dismisses it but leaves the field set, so no new
                                    // dialog appears until idle or off-hook clears it.
                                    if (dialog==null) {
                                        mcontext?.let {
                                            dialog =
                                                    AlertDialog.Builder(it, R.style.Theme_AppCompat_Light_Dialog_Alert)

                                                            .setTitle("来电提示")
                                                            .setMessage(
                                                                    "小源提示: 来电人，" + user.name


                                                            )
                                                            .setCancelable(true)
                                                            .setNegativeButton("确定") { dialog, which ->
                                                                dialog.dismiss()

                                                            }.create()
                                            // A receiver context has no activity window, so the
                                            // dialog is shown as an overlay:
                                            // TYPE_APPLICATION_OVERLAY from API 26,
                                            // TYPE_SYSTEM_ALERT before that.
                                            if (Build.VERSION.SDK_INT >= 26) {
                                                dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                                            } else {
                                                dialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                                            }


                                            dialog?.show()
                                        }
                                    }
                                }

                        }

                    }catch (e:Exception){
                        // A failed lookup or dialog creation is only printed; the listener stays
                        // registered for later states.
                        e.printStackTrace()
                    }
                }
                // Answering closes the dialog just as hanging up does.
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    Log.e("接听")
                    closeFloatWindow()
                }
            }
        }
    }
}
