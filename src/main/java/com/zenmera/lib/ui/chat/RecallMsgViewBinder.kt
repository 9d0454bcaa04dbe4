/*
 * Shows the notice left in place of a recalled chat message and names who recalled it. For the
 * current user's own recent text messages it also offers a re-edit link, which calls
 * MessageClickListener.onClickMessage.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.RecallBody
import com.pelsanex.im.core.protocol.TextBody
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getStringEx
import com.zenmera.lib.common.ext.setVisible

import me.drakeet.multitype.ItemViewBinder

class RecallMsgViewBinder(private var msgListener: MessageClickListener) :
    ItemViewBinder<ChatMessage, RecallMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_msg_recall, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, textMsg: ChatMessage) {
        // The true and false arguments fill the slots where LocationMsgViewBinder passes isSendMsg
        // and the showChoose value.
        holder.setup(adapter.items, textMsg, true, msgListener, false)

        // With a RecallBody, the sender id fromid names the recaller; for any other body, the
        // recallBy field does.
        val usr = when (textMsg.messageBody) {
            is RecallBody -> {
                textMsg.fromid
            }
            else -> {
                textMsg.recallBy
            }
        }

        // The current user reads as "您"; anyone else is named in curly quotes from the user
        // manager's lookup.
        val recallUser: String =
            if (usr == IMClient.getCurrentUserId()) "您" else "“${IMClient.getUserManager()
                .getUserById(usr)?.name}”"
        holder.itemView.findViewById<TextView>(R.id.tvMsgRecallInfo).text =
            getStringEx(R.string.chat_session_notific_recall, recallUser)
        // For bodies other than TextBody the re-edit view is hidden.
        if (textMsg.messageBody is TextBody) {
            // Re-editing is offered only for own text messages recalled by oneself within 5 minutes
            if ((textMsg.messageBody as TextBody).text != "" &&
                TimeUtils.getServerTime() - textMsg.t < 300000 &&
                textMsg.fromid == IMClient.getCurrentUserId() &&
                textMsg.recallBy == IMClient.getCurrentUserId()
            ) {
                // For example, a message whose t is 299999 ms behind server time still shows the
                // link, while one 300000 ms behind hides it.
                holder.itemView.findViewById<TextView>(R.id.tvMsgAgainEdit).setVisible(true)
                holder.itemView.findViewById<TextView>(
                    R.id.tvMsgAgainEdit
                ).setOnClickListener {
                    msgListener.onClickMessage(textMsg)
                }
            } else {
                // Visibility is set in every branch because a recycled holder may still show the
                // link from an earlier row.
                holder.itemView.findViewById<TextView>(R.id.tvMsgAgainEdit).setVisible(false)
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvMsgAgainEdit).setVisible(false)
        }
    }

    /**
     * Adds no fields; every view is found by id during binding.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView)
}
