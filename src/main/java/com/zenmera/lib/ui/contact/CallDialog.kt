/*
 * Shows a phone number in a bottom sheet and reports the user's choice (call, send SMS or cancel)
 * to the hosting fragment or activity. newInstance puts the number in the arguments under "phone".
 * The view is inflated in onCreateView, and onActivityCreated later binds the number and the three
 * buttons, so the host must implement CallDialogListener by then.
 */
package com.zenmera.lib.ui.contact

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx

class CallDialog : BottomSheetDialogFragment() {

    interface CallDialogListener {
        fun onCall(phone: String)
        fun onSendSMS(phone: String)
        fun onCancel()
    }

    /**
     * Assigned only in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CallDialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context.
        return BottomSheetDialog(context!!, R.style.Custom_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_call, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host (parent fragment first, then activity) must implement the listener
        listener = parentFragment as? CallDialogListener ?: activity as? CallDialogListener ?: throw ClassCastException()
        // A missing argument shows an empty number and passes "" to the listener.
        val phone = arguments?.getString("phone") ?: ""
        // The view is non-null here because onCreateView returned the inflated layout.
        view!!.findViewById<TextView>(R.id.tvPhone).text = phone
        view!!.findViewById<TextView>(R.id.vSendSMS).setOnClickListenerEx { listener.onSendSMS(phone) }
        view!!.findViewById<TextView>(R.id.vCall).setOnClickListenerEx { listener.onCall(phone) }
        view!!.findViewById<TextView>(R.id.vCancel).setOnClickListenerEx { listener.onCancel() }
    }

    companion object {
        const val TAG_CALL_DIALOG = "callDialogTag"

        fun newInstance(phone: String): CallDialog {
            val callDialog = CallDialog()
            val args = Bundle()
            // This key must match the one read in onActivityCreated.
            args.putString("phone", phone)
            callDialog.arguments = args
            return callDialog
        }
    }
}
