/*
 * Binds each User in the voice-chat participant list to a row showing a name, a circular avatar,
 * call-state text and a volume icon. The ViewHolder only wraps the inflated view, so
 * onBindViewHolder looks up each child by id on every bind. It rewrites all of them, so a recycled
 * row keeps nothing from the user it showed before.
 */
package com.zenmera.lib.ui.voiceChat.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import me.drakeet.multitype.ItemViewBinder

class VoiceChatShowUserBinder : ItemViewBinder<User, VoiceChatShowUserBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_voice_chat_user_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, user: User) {
        holder.itemView.findViewById<TextView>(R.id.tvUserName).text = user.cname
        holder.itemView.findViewById<ImageView>(R.id.ivUserIcon).setCircleUserHeader(user.id)
        // 0: waiting, 1: in call, 2: left
        holder.itemView.findViewById<TextView>(R.id.tvUserState).text = when (user.voiceChatStates) {
            0 -> {
                "等待接听"
            }
            1 -> {
                "通话中"
            }
            2 -> {
                "已退出"
            }
            else -> {
                "等待接听"
            }
        }

        // The volume icon appears only for users in a call. Every branch below sets its
        // visibility, so a recycled row never keeps another user's icon.
        if (user.voiceChatStates == 1) {
            // Mute takes priority over volume: a muted user shows the mute icon whatever volumes
            // holds.
            if (user.isMute) {
                holder.itemView.findViewById<ImageView>(R.id.ivVolumes).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.ivVolumes).setImageResource(R.drawable.ic_mute)
            } else {
                // Levels map to three icons: 20 gives ic_volume1, 50 gives ic_volume2 and 80 gives
                // ic_volume3, while zero or below hides the icon.
                if (user.volumes > 0) {
                    holder.itemView.findViewById<ImageView>(R.id.ivVolumes).visibility = View.VISIBLE
                    when {
                        user.volumes <= 33 -> holder.itemView.findViewById<ImageView>(R.id.ivVolumes).setImageResource(R.drawable.ic_volume1)
                        user.volumes in 34..65 -> holder.itemView.findViewById<ImageView>(R.id.ivVolumes).setImageResource(R.drawable.ic_volume2)
                        else -> holder.itemView.findViewById<ImageView>(R.id.ivVolumes).setImageResource(R.drawable.ic_volume3)
                    }
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.ivVolumes).visibility = View.GONE
                }
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.ivVolumes).visibility = View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
