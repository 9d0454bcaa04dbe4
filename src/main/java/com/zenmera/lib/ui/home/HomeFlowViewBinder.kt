/*
 * Binds HomeFlow items to rows of a MultiType list. Each bind fills in the date, title and author
 * text and sends clicks on the row to the listener passed to the constructor. When the whole
 * adapter holds at least nine items, it also picks a background by row position.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat

class HomeFlowViewBinder(private val listener:(HomeFlow)->Unit):ItemViewBinder<HomeFlow,HomeFlowViewBinder.ViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            HomeFlowViewBinder.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_home_flow, parent, false))
    }

    override fun onBindViewHolder(holder: HomeFlowViewBinder.ViewHolder, homeFlow: HomeFlow) {

        // A new formatter is created on every bind, using the default locale, to give
        // year-month-day and 24-hour hour:minute.
        val sdf= SimpleDateFormat("yyyy-MM-dd HH:mm")
        holder.itemView.findViewById<TextView>(R.id.tvFlowDate).text = sdf.format(homeFlow.date)
        holder.itemView.findViewById<TextView>(R.id.tvFlowTitle).text = homeFlow.title
        // The content text view shows the author.
        holder.itemView.findViewById<TextView>(R.id.tvFlowContent).text = homeFlow.author
        holder.itemView.setOnClickListenerEx { listener(homeFlow) }

        // The count covers every adapter item of any type, not only HomeFlow rows. With 12 items,
        // position 1 gets bg_main_top and position 12-8 = 4 gets bg_main_buttom. With exactly 9
        // items, only position 1 is styled, with bg_main.
        if (adapter.items.size >= 9){
            if (adapter.items.size==9&&getPosition(holder)==1){
                holder.itemView.setBackgroundResource(R.drawable.bg_main)
            }else if(adapter.items.size!=9&&getPosition(holder)==1){
                holder.itemView.setBackgroundResource(R.drawable.bg_main_top)
            }else if(adapter.items.size!=9&&getPosition(holder)==adapter.items.size-8){
                holder.itemView.setBackgroundResource(R.drawable.bg_main_buttom)
            }
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
