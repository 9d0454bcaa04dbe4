/*
 * Renders a location chat message as a list row. It inflates the send or receive layout and, when
 * the first body is a LocBody, fills the name and address and loads a static map image for its
 * coordinates. Taps on the bubble and on the map both go to MessageClickListener. The showChoose
 * flag is shared with whoever creates the binder and is read again on every bind.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.LocBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setUrl
import com.qmuiteam.qmui.layout.QMUILinearLayout

import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicBoolean

import me.drakeet.multitype.ItemViewBinder

class LocationMsgViewBinder(
    private val isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private val showChoose: AtomicBoolean) :
    ItemViewBinder<ChatMessage, LocationMsgViewBinder.ViewHolder>() {
    var nbf = NumberFormat.getInstance()

    init {
        nbf.minimumFractionDigits = 6
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(
            if (isSendMsg) R.layout.item_msg_location_send else R.layout.item_msg_location_receive,
            parent,
            false
        )
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        // setup gets the adapter's whole item list and a snapshot of showChoose, so a later change
        // to the flag appears only after the row is bound again.
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        msg.msgs?.let {
            // Only the first body is read; an empty list leaves the name, address and map as they
            // are.
            if (it.isEmpty()) {
                return@let
            }
            when (val b = it[0]) {
                is LocBody -> {
                    holder.msgAdressName.text = b.buildingName
                    holder.msgAddress.text = b.address
                    var mapUrl = holder.msgMapImg
                    // The map service base comes from the zenmera.map.baseUrl system property,
                    // with a fallback default. Longitude comes before latitude, with zoom 18 and a
                    // 320 by 320 image.
                    var uri =
                        "${System.getProperty("zenmera.map.baseUrl", "https://restapi.amap.com/")}v3/staticmap?location=${b.longitude},${b.latitude}&zoom=18&size=320*320&key=YOUR_AMAP_KEY"
                    mapUrl.setUrl(uri)
                }
            }
        }
        holder.itemView.apply {
            val item = findViewById<QMUILinearLayout>(R.id.msg_location)
            item.setOnClickListenerEx {
                msgListener.onClickMessage(msg)
            }
        }
        holder.msgMapImg.setOnClickListenerEx {
            msgListener.onClickMessage(msg)

        }
        // Returning true consumes the long press, so the map's click listener does not also fire.
        // The address view is passed as the view argument.
        holder.msgMapImg.setOnLongClickListener {
            msgListener.onLongClickMessage(holder.msgAddress, msg)
            true
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgMapImg: ImageView = itemView.findViewById(R.id.ivLocationMap)
        var msgAddress: TextView = itemView.findViewById(R.id.tvAddress)
        var msgAdressName: TextView = itemView.findViewById(R.id.tvName)
    }
}
