/*
 * Binds HomeNews items to rows of a MultiType list. Each bind sets the title and formatted date
 * and hands clicks to the listener passed to the constructor. When the adapter holds nine or more
 * items, it gives rows near the end of the list top and bottom backgrounds.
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

class HomeNewsViewBinder(private val listener:(item:HomeNews)->Unit):ItemViewBinder<HomeNews,HomeNewsViewBinder.ViewHolder>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeNewsViewBinder.ViewHolder {

        return ViewHolder(inflater.inflate(R.layout.item_home_news,parent,false))
    }

    override fun onBindViewHolder(holder: HomeNewsViewBinder.ViewHolder, homeNews: HomeNews) {
        // A new formatter is created on every bind, using the default locale, to give
        // year-month-day and 24-hour hour:minute.
        val sdf= SimpleDateFormat("yyyy-MM-dd HH:mm")
        holder.itemView.findViewById<TextView>(R.id.tvNewsTitle).text=homeNews.title
        holder.itemView.findViewById<TextView>(R.id.tvNewsDate).text = sdf.format(homeNews.date)
        holder.itemView.setOnClickListenerEx { listener(homeNews) }


        /**
         *如果item数量大于等于九根据 对应的位子显示不同样式
         */
        if (adapter.items.size >= 9) {
            if (adapter.items.size == 0) {
                holder.itemView.setBackgroundResource(R.drawable.bg_main)
            } else if (getPosition(holder) == adapter.items.size - 6) {
                holder.itemView.setBackgroundResource(R.drawable.bg_main_top)
            } else if (getPosition(holder) == adapter.items.size - 1) {
                holder.itemView.setBackgroundResource(R.drawable.bg_main_buttom)
            }
        }
    }


    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
