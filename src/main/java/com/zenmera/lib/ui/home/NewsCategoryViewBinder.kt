/*
 * Binds a HomeData entry to a news category row. onCreateViewHolder inflates the row without
 * attaching it to the parent. onBindViewHolder sets the title and icon, and sends taps on the more
 * view to the listener given at construction.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setUrl
import com.zenmera.lib.net.HomeData

import kotlinx.android.synthetic.main.item_news_category.view.*

import me.drakeet.multitype.ItemViewBinder

class NewsCategoryViewBinder(
        private val listener: (HomeData) -> Unit
) : ItemViewBinder<HomeData, NewsCategoryViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(inflater.inflate(R.layout.item_news_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, newsCategory: HomeData) {
        holder.itemView.tvNewCategoryName.text = newsCategory.title
        holder.itemView.ivIcon.setUrl(newsCategory.logo)
        // The lambda captures this entry, so a recycled holder that is rebound reports its newest
        // item.
        holder.itemView.tvMore.setOnClickListenerEx { listener(newsCategory) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
