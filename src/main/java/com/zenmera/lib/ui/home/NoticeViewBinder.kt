/*
 * Shows a Notice as a list row. onCreateViewHolder inflates the notice layout without attaching it
 * to the parent, and onBindViewHolder copies the notice content into the text view.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmera.lib.R

import kotlinx.android.synthetic.main.item_notice.view.*

import me.drakeet.multitype.ItemViewBinder

class NoticeViewBinder : ItemViewBinder<Notice, NoticeViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(inflater.inflate(R.layout.item_notice, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, notice: Notice) {
        holder.itemView.tvNoticeText.text = notice.content
    }

    /**
     * Plain holder; the row's views are reached through itemView on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
