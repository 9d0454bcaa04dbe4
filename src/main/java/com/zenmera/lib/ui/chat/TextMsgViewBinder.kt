/*
 * Turns a chat text message into a list row for a multitype adapter, with the sent or received
 * layout fixed per binder instance. onCreateViewHolder inflates that layout, and the ViewHolder
 * sets the emoji size once. onBindViewHolder runs the shared setup, fills the text and re-attaches
 * the long-press and click handlers on every bind, so recycled rows act on the current message.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.AutoReplyBody
import com.zenmera.lib.R
import com.zenmera.lib.common.emoji.EmojiconTextView
import com.zenmera.lib.common.ext.dp_i
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.qmuiteam.qmui.link.QMUILinkTouchMovementMethod

import java.util.concurrent.atomic.AtomicBoolean

import me.drakeet.multitype.ItemViewBinder

class TextMsgViewBinder(
    private var isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean,
    private var keyword : String? = ""
) : ItemViewBinder<ChatMessage, TextMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(
            if (isSendMsg)
                R.layout.item_msg_text_send
            else
                R.layout.item_msg_text_receive, parent, false
        )
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        // The selection flag is read at bind time, so a change takes effect only when rows are
        // rebound.
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        holder.msgMessage?.movementMethod = QMUILinkTouchMovementMethod.getInstance()
        // Auto-reply messages show the text of the first body when it is an AutoReplyBody, and a
        // fixed fallback string otherwise; every other type shows content.
        val content =  if (msg.bodyType == MessageType.AUTO_REPLY.value) {
            ((msg.msgs?.getOrNull(0) as? AutoReplyBody)?.text
                ?: "自动回复")
        } else
            msg.content
        holder.msgMessage?.setText(content, TextView.BufferType.SPANNABLE)
        if (isSendMsg) {
            // The sending indicator appears only while sendStatus is 0.
            holder.msgSending?.setVisible(msg.sendStatus == 0)
        }
        holder.msgMessage?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                msgListener.onLongClickMessage(holder.msgMessage!!, msg)
                return true
            }

        })
        holder.msgMessage?.setOnClickListenerEx {
            msgListener.onClickMessage( msg)
        }

        // The receipt icon needs both sendStatus 1 and a requested receipt; the else branch hides
        // it again on recycled rows.
        if (msg.sendStatus == 1 && msg.isNeedReceipt) {
            holder.msgReceiptIcon?.setVisible(true)
        } else {
             holder.msgReceiptIcon?.setVisible(false)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgMessage: EmojiconTextView? = itemView.findViewById(R.id.msg_content)

        init {
            msgMessage?.setEmojiconSize(dp_i(20f))
        }
    }
}
