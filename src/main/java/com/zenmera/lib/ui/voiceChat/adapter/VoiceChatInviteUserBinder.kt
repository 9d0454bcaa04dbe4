/*
 * Binds each User in the voice-chat invite list to a row that shows only a circular avatar;
 * onCreateViewHolder inflates the row without attaching it to the parent, and onBindViewHolder
 * fills it.
 */
package com.zenmera.lib.ui.voiceChat.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import me.drakeet.multitype.ItemViewBinder

class VoiceChatInviteUserBinder : ItemViewBinder<User, VoiceChatInviteUserBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_voice_chat_invite_user_list, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, user: User) {
        // The avatar is looked up by user id alone, and no name or state is shown in this row.
        holder.itemView.findViewById<ImageView>(R.id.ivUserIcon).setCircleUserHeader(user.id)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
