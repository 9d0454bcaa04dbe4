/*
 * Binds one ChatMessage search result into an item_message row in a multitype list. The row shows
 * the sender's round header image, the content with the keyword highlighted in the main color, the
 * sender name and a formatted time. A click passes the message to the listener. Highlighting
 * always uses the keyword given at construction, because the binder exposes no way to change it.
 */
package com.zenmera.lib.ui.messageSearch

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.util.DateUtil
import com.zenmera.lib.util.TextHighlightUtils
import me.drakeet.multitype.ItemViewBinder
import java.util.Date

class MessageViewBinder(private var keyword: String, private var listener: OnItemClickListener<in ChatMessage>) : ItemViewBinder<ChatMessage, MessageViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, message: ChatMessage) {

        holder.itemView.findViewById<ImageView>(R.id.ivMsgUserHeader).setCircleUserHeader(message.fromid)

        holder.itemView.findViewById<TextView>(R.id.tvMsgContent).text =
            TextHighlightUtils.initHighLight(keyword, message.content, R.color.maincolor.getColorEx())

        holder.itemView.findViewById<TextView>(R.id.tvName).text = message.name
        // The message's t field is passed to Date, which treats it as epoch milliseconds.
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = DateUtil.dateFormatTime(Date(message.t))

        // The listener is set again on each bind, so a recycled row reports the message it
        // currently shows.
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(message)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_message, parent, false)
        return ViewHolder(view)
    }

    /**
     * The holder keeps no view references, so onBindViewHolder looks up each view by id on every
     * bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
