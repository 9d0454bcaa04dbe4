/*
 * Binds Department items in a MultiType list, where each row shows the department's cname. A tap
 * on the row's content area and a long press anywhere on the row are reported to the
 * OnClickDepartment listener passed in at construction.
 */
package com.zenmera.lib.ui.contact

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelsanex.im.core.bean.Department
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import me.drakeet.multitype.ItemViewBinder

class DepartmentViewBinder(
        private var listener: OnClickDepartment) : ItemViewBinder<Department, DepartmentViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_department, parent, false))
    }

    /**
     * The listeners are set again on every bind, so a recycled holder reports the department it
     * currently shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, department: Department) {
        holder.itemView.findViewById<TextView>(R.id.tvDepName).text = department.cname
        holder.itemView.findViewById<ConstraintLayout>(R.id.vContent).setOnClickListenerEx {
            listener.clickItem(department)
        }
        // The listener's return value decides whether the long press is consumed.
        holder.itemView.setOnLongClickListener { listener.onLongClick(department) }
    }

    interface OnClickDepartment {

        fun clickItem(dep: Department)
        fun onLongClick(dep: Department): Boolean
        /**
         * The empty default lets implementers skip this method, and this binder never calls it.
         */
        fun clickAddMostOften(dep: Department) {}
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


}
