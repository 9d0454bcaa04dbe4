/*
 * Renders any message this client cannot display as a list row that holds a fixed prompt to
 * update, using the sent or received layout chosen per binder instance. Binding follows the same
 * setup and long-press path as text messages, but clicks do nothing.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.R
import com.zenmera.lib.common.emoji.EmojiconTextView
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.qmuiteam.qmui.link.QMUILinkTouchMovementMethod

import java.util.concurrent.atomic.AtomicBoolean

import me.drakeet.multitype.ItemViewBinder

class UnsupportMsgViewBinder(
    private var isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean
) : ItemViewBinder<ChatMessage, UnsupportMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(
            if (isSendMsg)
                R.layout.item_msg_unknow_send
            else
               R.layout.item_msg_unknow_receive, parent, false
        )
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        holder.msgMessage?.movementMethod = QMUILinkTouchMovementMethod.getInstance()
        // The message's own content is never shown; every row gets the same fixed text.
        holder.msgMessage?.setText("该消息无法展示，请更新至最新版本", TextView.BufferType.SPANNABLE)

        holder.msgMessage?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // Long-press still reaches the listener with this message, so these rows keep the
                // same long-press handling as readable ones; returning true consumes the event so
                // no click follows it.
                msgListener.onLongClickMessage(holder.msgMessage!!, msg)
                return true
            }

        })
        // Consume clicks without any action
        holder.msgMessage?.setOnClickListenerEx {
        }

    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgMessage: EmojiconTextView? = itemView.findViewById(R.id.msg_content)

    }
}
