package com.zenmera.lib.ui.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.dp_i
import com.zenmera.lib.common.ext.getColorEx

/** The title row above one group of search results. */
class SearchGroupViewBinder : me.drakeet.multitype.ItemViewBinder<SearchGroup, SearchGroupViewBinder.ViewHolder>() {
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            ViewHolder(TextView(parent.context).apply {
                setPadding(dp_i(12f), dp_i(10f), dp_i(12f), dp_i(4f))
                setTextColor(getColorEx(R.color.FF666666))
            })

    override fun onBindViewHolder(holder: ViewHolder, group: SearchGroup) {
        holder.title.text = group.title
    }
}
