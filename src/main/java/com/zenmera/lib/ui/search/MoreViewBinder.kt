/*
 * Renders a More row whose label is chosen by its MoreType and reports clicks with that More item
 * to the given lambda.
 */
package com.zenmera.lib.ui.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx

import kotlinx.android.synthetic.main.item_search_more.view.*

import me.drakeet.multitype.ItemViewBinder

class MoreViewBinder(private val listener: (More) -> Unit) : ItemViewBinder<More, MoreViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_search_more, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, more: More) = with(holder.itemView) {
        // The when covers every MoreType constant, so it needs no else branch. Adding a constant
        // stops this from compiling until a label is added here.
        tvText.text = when (more.type) {
            MoreType.USER -> "更多联系人"
            MoreType.CONVERSATION -> "更多会话"
            MoreType.HISTORY -> "更多聊天记录"
            MoreType.FILE -> "更多文件"
            MoreType.SESSION -> "更多群聊"
        }
        setOnClickListenerEx {
            listener.invoke(more)
        }
    }
}
