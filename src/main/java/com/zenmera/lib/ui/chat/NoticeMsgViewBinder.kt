/*
 * Binds a locally generated notice row: it inflates item_msg_local_notice and shows the
 * UiMessage's notificationContent in its text view.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bean.UiMessage
import com.zenmera.lib.R

import me.drakeet.multitype.ItemViewBinder

class NoticeMsgViewBinder : ItemViewBinder<UiMessage, NoticeMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_msg_local_notice, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, textMsg: UiMessage) {
        // The holder extends RecyclerView.ViewHolder directly rather than BaseViewHolder. Unlike
        // the chat binders, no setup call is made, and the text view is looked up on each bind.
        holder.itemView.findViewById<TextView>(R.id.tvLocalNoticeContent).text =
            textMsg.notificationContent
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
