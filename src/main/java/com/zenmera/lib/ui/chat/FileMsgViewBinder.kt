/*
 * Binds file messages into chat list cells, and each binder picks the sent or received layout once
 * from isSendMsg. Each bind first runs the shared holder setup with the adapter's whole item list
 * and the current showChoose value. That value is read from an AtomicBoolean, so it can change
 * without rebuilding the binder. When the first body is an attachment, the bind fills in the file
 * name, type icon and formatted size. Click and long click on the file area go to the message
 * listener.
 */
package com.zenmera.lib.ui.chat

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.AttachBody
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.protocol.MsgBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.util.IconUtil

import java.util.concurrent.atomic.AtomicBoolean

import me.drakeet.multitype.ItemViewBinder

class FileMsgViewBinder(
    private var isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean
) :
    ItemViewBinder<ChatMessage, FileMsgViewBinder.ViewHolder>() {

    /**
     * Child views are found once when the holder is created, then reused on every bind.
     */
    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgFileIcon: ImageView = itemView.findViewById(R.id.msg_file_icon)
        var msgFileName: TextView = itemView.findViewById(R.id.msg_file_name)
        var msgFileSize: TextView = itemView.findViewById(R.id.msg_file_size)
        var msgFileBody: View = itemView.findViewById(R.id.msg_file)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                if (isSendMsg) R.layout.item_msg_file_send else R.layout.item_msg_file_receive,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        val msgs = msg.msgs
        if (msgs != null) {
            // A message without bodies is left unbound
            if (msgs.size == 0) return
            // Only the first body is shown, and any later bodies are ignored.
            val body: MsgBody = msg.msgs!![0]
            if (body is AttachBody) {
                holder.msgFileName.text = body.name
                holder.msgFileIcon.setImageResource(IconUtil.getIcon(body.name))
                // Formatter turns the raw byte count into a short, locale-aware size string.
                holder.msgFileSize.text = Formatter.formatFileSize(holder.itemView.context, body.bytes.toLong())
            }
        }
        ImCommonUtil.isDownloaded((msg.messageBody as? AttachBody) as FileBody?)
        holder.msgFileBody.setOnClickListenerEx {
            msgListener.onClickMessage(msg)
        }
        holder.msgFileBody.setOnLongClickListener {
            msgListener.onLongClickMessage(holder.msgFileBody, msg)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }
}
