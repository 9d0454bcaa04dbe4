/*
 * Binds a HomeItem to a news row. It shows the group label only when one is present, sets the
 * title, and sends a tap anywhere on the row to the constructor's listener.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.net.HomeItem

import kotlinx.android.synthetic.main.item_news_item.view.*

import me.drakeet.multitype.ItemViewBinder

class NewsItemViewBinder(
        private val listener: (HomeItem) -> Unit
) : ItemViewBinder<HomeItem, NewsItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(inflater.inflate(R.layout.item_news_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, newsItem: HomeItem) {
        holder.itemView.tvCategory.text = newsItem.groupName
        // The label is hidden when groupName is null, empty or blank; for example, null becomes
        // false through the elvis, and "  " is not isNotBlank.
        holder.itemView.tvCategory.setVisible(newsItem.groupName?.isNotBlank() ?: false)
        holder.itemView.tvTitle.text = newsItem.title

        // The whole row is the tap target, and it is bound again on each bind so the current item
        // is passed.
        holder.itemView.setOnClickListenerEx { listener(newsItem) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
