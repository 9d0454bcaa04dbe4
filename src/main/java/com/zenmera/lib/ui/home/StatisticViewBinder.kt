/*
 * Fills a two-column statistics row from one HomeItem. Each side gets its own title, total and
 * unit. A tap on either side's container reports that side's url through the ClickListener given
 * at construction.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.net.HomeItem

import kotlinx.android.synthetic.main.item_statistics.view.*

import me.drakeet.multitype.ItemViewBinder

class StatisticViewBinder(
        private val listener: ClickListener
) : ItemViewBinder<HomeItem, StatisticViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.item_statistics, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, homeItem: HomeItem) {
        holder.itemView.tvTitleLeft.text = homeItem.ltitle
        holder.itemView.tvTotalLeft.text = homeItem.ltotal
        holder.itemView.tvUnitLeft.text = homeItem.lunit
        // A null lurl reaches the listener as an empty string, so clickLeft never receives null.
        holder.itemView.vLeft.setOnClickListenerEx { listener.clickLeft(homeItem.lurl ?: "") }
        // show the left total without its last two characters
        holder.itemView.tvTotalLeft.text = homeItem.ltotal?.dropLast(2)

        holder.itemView.tvTitleRight.text = homeItem.rtitle
        holder.itemView.tvTotalRight.text = homeItem.rtotal
        holder.itemView.tvUnitRight.text = homeItem.runit
        // The right side mirrors the left: a null rurl is passed on as an empty string.
        holder.itemView.vRight.setOnClickListenerEx { listener.clickRight(homeItem.rurl ?: "") }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The host receives the url of the tapped column: clickLeft for vLeft and clickRight for
     * vRight.
     */
    interface ClickListener {
        fun clickLeft(url: String)
        fun clickRight(url: String)
    }
}
