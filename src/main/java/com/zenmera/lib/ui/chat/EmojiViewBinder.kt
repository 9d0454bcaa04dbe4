/*
 * Binds QQFace items into emoji cells of a multitype RecyclerView list. Each cell shows the face's
 * drawable resource and reports a tap on the whole cell to the listener passed in.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.zenmera.lib.R
import com.zenmera.lib.common.emoji.EmojiconHandler.QQFace
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener

import me.drakeet.multitype.ItemViewBinder

class EmojiViewBinder(private val listener: OnItemClickListener<in QQFace>) :
    ItemViewBinder<QQFace, EmojiViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_emoji, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, emoji: QQFace) {
        holder.itemView.findViewById<ImageView>(R.id.ivEmoji).setImageResource(emoji.res)
        // The click handler is set again on every bind, so a recycled cell reports the face it
        // shows now, not the one it held before.
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(emoji)
        }
    }
}
