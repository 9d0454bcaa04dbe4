/*
 * Binds each PoiInfo to an inflated location row showing its name and address, marks the row whose
 * name equals selectedName, and passes clicks on the row to the listener.
 */
package com.zenmera.lib.ui.localtion

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.model.bean.PoiInfo
import com.zenmera.lib.ui.OnItemClickListener

import me.drakeet.multitype.ItemViewBinder

class PoiViewBinder(private var listener: OnItemClickListener<in PoiInfo>) : ItemViewBinder<PoiInfo, PoiViewBinder.ViewHolder>() {

    /**
     * Rows are matched by name, so every item with an equal name shows as selected; rows show a
     * new value only when they are bound again.
     */
    var selectedName = ""

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching the view to the RecyclerView.
        val root = inflater.inflate(R.layout.item_location_poi, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, poi: PoiInfo) {
        holder.itemView.findViewById<TextView>(R.id.tvPoiName).text = poi.name
        holder.itemView.findViewById<TextView>(R.id.tvPoiAddress).text = poi.address
        holder.itemView.findViewById<ImageView>(R.id.vSelected).setVisible(poi.name == selectedName)
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListenerEx { listener.onItemClick(poi) }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
