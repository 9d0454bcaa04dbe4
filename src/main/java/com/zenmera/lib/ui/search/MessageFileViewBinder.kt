/*
 * Binds a file found by message search into a row showing its name, formatted size and a type
 * icon, and forwards clicks to an OnItemClickListener. Each bind resets all three views and the
 * click handler for the new item.
 */
package com.zenmera.lib.ui.search

import android.support.v7.widget.RecyclerView
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelsanex.im.core.bean.MessageFile
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.util.IconUtil

import kotlinx.android.synthetic.main.item_message_file_in_search.view.*

import me.drakeet.multitype.ItemViewBinder

class MessageFileViewBinder(var listener: OnItemClickListener<MessageFile>) : ItemViewBinder<MessageFile, MessageFileViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_message_file_in_search, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, messageFile: MessageFile) = with(holder.itemView) {
        holder.itemView.tvFileName.text = messageFile.name
        // Android's Formatter turns the raw byte count into a short string with a unit, using the
        // context for locale.
        holder.itemView.tvFileSize.text = Formatter.formatFileSize(context, messageFile.bytes)
        holder.itemView.ivFileType.setImageResource(IconUtil.getIcon(messageFile.name))
        setOnClickListenerEx {
            // The listener is read when the click happens, so a listener assigned to the var later
            // is the one that gets called.
            listener.onItemClick(messageFile)
        }
    }
}
