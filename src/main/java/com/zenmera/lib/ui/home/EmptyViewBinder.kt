/*
 * Renders an Empty item as a list row in a MultiType adapter. The layout is inflated once for each
 * view holder, and each bind copies the item's msg into the tvMsg text.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmera.lib.R
import me.drakeet.multitype.ItemViewBinder

class EmptyViewBinder: ItemViewBinder<Empty,EmptyViewBinder.ViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ViewHolder(inflater.inflate(R.layout.item_hone_empty,parent,false))
    }

    override fun onBindViewHolder(holder: EmptyViewBinder.ViewHolder, empty: Empty) {

        holder.itemView.findViewById<TextView>(R.id.tvMsg).text=empty.msg
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)
}
