/*
 * Draws add or delete option rows in the member grid from Option items. onCreateViewHolder
 * inflates the option layout. onBindViewHolder then sets the icon from Option.isAdd and sends
 * taps, with the bound Option, to the listener.
 */
package com.zenmera.lib.ui.chatDetail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import me.drakeet.multitype.ItemViewBinder

class OptionViewBinder(listener: OnItemClickListener<Option>) :
        ItemViewBinder<Option, OptionViewBinder.ViewHolder>() {

    /**
     * This is a public var that can be replaced after construction, and the click closure reads it
     * when the tap happens. A new listener therefore also applies to rows that are already bound.
     */
    var listener: OnItemClickListener<Option> = listener


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(inflater.inflate(R.layout.item_member_option, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, op: Option) {


        // Both branches set an image, so a recycled holder never keeps the icon of the item it
        // showed before.
        if (op.isAdd)
            holder.itemView.findViewById<ImageView>(R.id.ivOptionIcon).setImageResource(R.drawable.ic_im_member_add)
        else
            holder.itemView.findViewById<ImageView>(R.id.ivOptionIcon).setImageResource(R.drawable.ic_im_member_delete)

        // The closure captures this bind's Option, so the listener can tell add from delete by
        // checking isAdd.
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(op)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
