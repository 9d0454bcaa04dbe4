/*
 * Binds each CrumbItem to an item_tree_child row in a multitype list. It writes the crumb name,
 * hides the arrow before the first crumb and disables the last crumb. Taps are passed to the
 * listener given by the owner.
 */
package com.zenmera.lib.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible

import kotlinx.android.synthetic.main.item_tree_child.view.*

import me.drakeet.multitype.ItemViewBinder

class CrumbItemViewBinder(private var listener: (CrumbItem) -> Unit) :
    ItemViewBinder<CrumbItem, CrumbItemViewBinder.ViewHolder>() {


    /**
     * Both position rules read the holder's adapter position at bind time. With three crumbs, the
     * arrow shows at positions 1 and 2, and only position 2 is disabled.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: CrumbItem) {

        holder.itemView.setOnClickListenerEx {
            listener(item)
        }

        holder.itemView.tvNodeName.text = item.name
        val position = holder.adapterPosition

        // The first crumb has no leading arrow
        holder.itemView.vArrow.setVisible(position != 0)

        // The last crumb is the current one and is not clickable
        holder.itemView.isEnabled = position != adapter.items.size - 1

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_tree_child, parent, false)
        return ViewHolder(root)

    }

    class ViewHolder(itemView: View) : android.support.v7.widget.RecyclerView.ViewHolder(itemView)
}
