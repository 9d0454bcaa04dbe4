/*
 * Binds a chat item that announces that a voice chat has started or ended. It inflates a fixed
 * layout and runs the shared BaseViewHolder setup. It then fills one TextView with a message
 * chosen from the VoiceChatBody's audiotype, naming the sender looked up through
 * IMClient.userManager in the start case.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getStringEx

import me.drakeet.multitype.ItemViewBinder

class VoiceChatMsgViewBinder ( private val msgListener: MessageClickListener) : ItemViewBinder<ChatMessage, VoiceChatMsgViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var thePosition:Int = adapterPosition
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_msg_voice_chat, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        val items = adapter.items
        // Unlike the voice-message binder, the send flag and the choice flag are fixed here as
        // true and false.
        holder.setup(items, msg, true, msgListener, false)
        val userById = IMClient.userManager.getUserById(msg.fromid)
        // If no user is found or the name is null, toString on null gives the text "null", and
        // that text then appears in the start message.
        val userNameStr = userById?.name.toString()

        holder.itemView.findViewById<TextView>(R.id.tvMsgVoiceInfo).apply {
            val messageBody = msg.messageBody
            // audiotype 0 marks the start of a voice chat; everything else is shown as its end
            text = when (((messageBody) as? VoiceChatBody)?.audiotype) {
                0 -> {
                    getStringEx(R.string.chatvoice_notific_start,userNameStr)
                }
                4 -> {
                    getStringEx(R.string.chatvoice_notific_end)
                }
                else -> getStringEx(R.string.chatvoice_notific_end)
            }
        }

    }
}
