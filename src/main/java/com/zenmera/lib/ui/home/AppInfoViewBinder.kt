/*
 * Binds one AppInfo to a grid cell. The label and icon depend on whether the tile is the add tile,
 * the more tile or a regular app, and an edit badge shows a drawable chosen by status. Taps on the
 * badge go to clickEdit, while taps on the cell reach clickItem only in NORMAL status.
 */
package com.zenmera.lib.ui.home

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setUrl
import com.zenmera.lib.common.ext.setVisible
import me.drakeet.multitype.ItemViewBinder

class AppInfoViewBinder(private val listener: AppInfoClickListener) : ItemViewBinder<AppInfo, AppInfoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_home_app_info, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, app: AppInfo) {
        // isAdd is tested first, so it wins when both flags are set; a regular app with null data
        // gets null text.
        holder.itemView.findViewById<TextView>(R.id.tvAppName).text = if (app.isAdd) {
            "添加"
        } else if (app.isMore) {
            "更多"
        } else {
            app.data?.title
        }
        // The badge is hidden in NORMAL, so the NORMAL drawable is set only on an invisible view.
        holder.itemView.findViewById<ImageView>(R.id.ivEditStatus).setVisible(AppStatus.NORMAL != app.status)
        // The when is exhaustive over AppStatus, so a new status needs its own branch here.
        val ivEditStatusDrawableId = when (app.status) {
            AppStatus.NORMAL -> R.drawable.work_add_icon
            AppStatus.EDIT -> R.drawable.work_add_icon
            AppStatus.SELECTED -> R.drawable.work_not_icon
            AppStatus.SELECTED_IN_COMMON -> R.drawable.work_delete_icon
        }
        holder.itemView.findViewById<ImageView>(R.id.ivEditStatus).setImageResource(ivEditStatusDrawableId)
        holder.itemView.findViewById<ImageView>(R.id.ivEditStatus).setOnClickListenerEx {
            listener.clickEdit(app)
        }
//        设置图片
        if (app.isMore) {
            holder.itemView.findViewById<ImageView>(R.id.ivAppIcon).setUrl(app.moreLogo)
        } else if (app.isAdd) {
            holder.itemView.findViewById<ImageView>(R.id.ivAppIcon).setImageResource(R.drawable.ic_im_member_add)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivAppIcon).setUrl(app.data?.logo)
        }
        // Set on every bind so the closure holds the current app, not the one from a recycled
        // holder.
        holder.itemView.setOnClickListenerEx {
            if (AppStatus.NORMAL == app.status) {
                listener.clickItem(app)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface AppInfoClickListener {
        fun clickItem(info: AppInfo)
        /**
         * The empty default lets implementers override only clickItem.
         */
        fun clickEdit(info: AppInfo) {}
    }
}
