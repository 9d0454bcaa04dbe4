/*
 * Renders each Root entry as a list row showing an icon chosen by its type and its name, and
 * reports taps on the row to the listener given at construction.
 */
package com.zenmera.lib.ui.contact

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import kotlinx.android.synthetic.main.item_root.view.*
import me.drakeet.multitype.ItemViewBinder

/**
 * Description:通讯录 分组聚合信息
 */
class RootViewBinder(private var listener: OnItemClickListener<Root>)
    : ItemViewBinder<Root, RootViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = ViewHolder(inflater.inflate(R.layout.item_root, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, department: Root) {
        // Only TYPE_MOST_OFTEN gets its own icon; every other type, including the task-center
        // session types, shares ic_session.
        val icon = when (department.type) {
            Root.TYPE_MOST_OFTEN -> R.drawable.ic_most_often
            else-> R.drawable.ic_session
        }
        holder.itemView.ivDepIcon.setImageResource(icon)
        holder.itemView.tvDepName.text = department.name
        // The click handler is set again on every bind, so a recycled row always reports the Root
        // it currently shows.
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(department)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
