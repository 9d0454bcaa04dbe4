/*
 * Binds Feature items into list cells that show the name and icon. A tap anywhere on the cell goes
 * to the listener with that Feature.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import me.drakeet.multitype.ItemViewBinder

/**
 * Because of the in-projection, a listener typed for Feature or any supertype of it can be passed.
 */
class FeatureViewBinder(private val listener: OnItemClickListener<in Feature>) :
    ItemViewBinder<Feature, FeatureViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_feature, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, feature: Feature) {
        // Views are looked up by id on each bind, since this ViewHolder keeps no references to its
        // child views.
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvName)
        tvName.text = feature.name
        holder.itemView.findViewById<QMUIRadiusImageView>(R.id.vIcon).setImageResource(feature.iconRes)
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(feature)
        }
    }
}
