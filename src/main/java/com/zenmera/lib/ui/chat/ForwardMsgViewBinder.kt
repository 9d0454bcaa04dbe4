/*
 * Renders a merged-forward chat message as a row in a multitype list, with a title and one line of
 * text per brief. onCreateViewHolder picks the sent or received layout. onBindViewHolder first
 * runs the shared BaseViewHolder setup with the adapter's items and the current choose flag. It
 * then fills the title and brief lines from the MergeForwardBody, shows the sending indicator for
 * outgoing rows, and passes taps and long presses on the content view to the MessageClickListener.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.MergeForwardBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import me.drakeet.multitype.ItemViewBinder
import java.util.concurrent.atomic.AtomicBoolean

class ForwardMsgViewBinder(
    private var isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean
) : ItemViewBinder<ChatMessage,
        ForwardMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // isSendMsg is set per binder instance, so a single binder only ever inflates one side's
        // layout.
        val layoutId = if (isSendMsg) R.layout.item_msg_forwrad_send else R.layout.item_msg_forwrad_receive
        return ViewHolder(inflater.inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        // showChoose is read when the row is bound, so changing the flag only affects rows bound
        // after the change.
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        val inflater = LayoutInflater.from(holder.itemView.context)
        // With as?, any other body type yields null, and the title and brief filling below is
        // skipped.
        val body = msg.messageBody as? MergeForwardBody
        if (body != null) {
            holder.msgForwardName.text = body.title
            // Holders are recycled, so the previous message's brief views must be cleared first;
            // otherwise they would pile up under the new ones.
            holder.vDigests.removeAllViews()
            // A null briefs list leaves the container empty; three briefs inflate and add three
            // TextViews in order.
            body.briefs?.forEach { brief ->
                val view = inflater.inflate(R.layout.item_msg_digest, holder.vDigests, false) as TextView
                view.text = brief
                holder.vDigests.addView(view)
            }
        }
        if (isSendMsg) {
            // status 0: message is still being sent
            holder.msgSending?.setVisible(msg.sendStatus == 0)
        }

        // Returning true consumes the long press, so it is not also delivered as a click.
        holder.vContent.setOnLongClickListener {
            msgListener.onLongClickMessage(holder.vContent, msg)
            return@setOnLongClickListener true
        }

        holder.vContent.setOnClickListenerEx {
            msgListener.onClickMessage( msg)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgForwardName: TextView = itemView.findViewById(R.id.msg_name)
        var vDigests: LinearLayout = itemView.findViewById(R.id.vDigests)
        var vContent: View = itemView.findViewById(R.id.msg_content)
    }
}
