/*
 * Shows one page of apps as a nested five-column grid. Each bind builds a new adapter whose
 * AppInfoViewBinder forwards clickItem to the lambda. Edit taps are ignored, because clickEdit
 * keeps its empty default.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmera.lib.R
import com.zenmera.lib.ui.base.BaseAdapter
import me.drakeet.multitype.ItemViewBinder

class AppListPageViewBinder(private val listener: (info: AppInfo) -> Unit) : ItemViewBinder<AppListPage, AppListPageViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_app_list_page, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, appListPage: AppListPage) {
        // A new adapter per bind keeps a recycled holder from appending a new page's apps onto the
        // old page.
        val menuAdapter = BaseAdapter()
        menuAdapter.register(AppInfo::class.java, AppInfoViewBinder(object : AppInfoViewBinder.AppInfoClickListener {
            override fun clickItem(info: AppInfo) {
                listener.invoke(info)
            }
        }))
        holder.itemView.findViewById<RecyclerView>(R.id.rvAppPage).adapter = menuAdapter
        menuAdapter.mData.addAll(appListPage.apps)
        menuAdapter.notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Set once when the holder is created; five tiles per row.
            itemView.findViewById<RecyclerView>(R.id.rvAppPage).layoutManager = GridLayoutManager(itemView.context, 5)
        }
    }
}
