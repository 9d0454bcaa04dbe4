/*
 * Shows each search result as a row in a multitype RecyclerView list. Each holder inflates one row
 * layout, and each bind fills it with an avatar built from the result's user ids, the conversation
 * name and a match count. Row taps go to the listener given at construction.
 */
package com.zenmera.lib.ui.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import kotlinx.android.synthetic.main.item_search_history_result.view.*
import me.drakeet.multitype.ItemViewBinder

/**
 * The `in` projection lets a listener written for any supertype of SearchResult serve here.
 */
class SearchResultViewBinder(private var listener: OnItemClickListener<in SearchVM.SearchResult>)
    : ItemViewBinder<SearchVM.SearchResult, SearchResultViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        return ViewHolder(inflater.inflate(R.layout.item_search_history_result, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, searchResult: SearchVM.SearchResult) {
        ImCommonUtil.bindContentWithContact(holder.itemView.ivAvatar, searchResult.uIds)
        holder.itemView.tvName.text = searchResult.conversation.getName()
        holder.itemView.tvCount.text = "有${searchResult.count}条相关的聊天记录"
        // The click handler is set again on every bind, so a recycled row reports the result it
        // now shows rather than an earlier one.
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(searchResult)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
