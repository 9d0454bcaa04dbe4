/*
 * Draws the "more members" row in a multitype RecyclerView list. The row inflates a fixed layout,
 * and a tap on it runs the no-argument callback passed to the constructor. The bound MoreMember
 * value is never read, so every such row looks and acts the same.
 */
package com.zenmera.lib.ui.chatDetail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import me.drakeet.multitype.ItemViewBinder

class MoreMemberViewBinder(private var listener: () ->Unit) :
        ItemViewBinder<MoreMember, MoreMemberViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(inflater.inflate(R.layout.item_more_member, parent, false))

    /**
     * Binding only sets the tap handler, and the handler invokes the callback without passing the
     * item.
     */
    override fun onBindViewHolder(holder: ViewHolder, moreMember: MoreMember) {

        holder.itemView.setOnClickListenerEx {
            listener.invoke()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
