/*
 * Binds plain User items to the chat member row layout. Each bind loads a round avatar keyed by
 * the user's id, shows cname as the label, and sends taps with that User to the listener. It
 * inflates the same layout as UserWrapperViewBinder, but it sets no text colour and does not touch
 * the marker view.
 */
package com.zenmera.lib.ui.chatDetail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.util.ColorGenerator
import me.drakeet.multitype.ItemViewBinder

class UserViewBinder(private var listener: OnItemClickListener<User>) :
        ItemViewBinder<User, UserViewBinder.ViewHolder>() {

    var generator = ColorGenerator.MATERIAL


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(inflater.inflate(R.layout.item_chat_member_user, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, user: User) {

        // The avatar is looked up by user.id alone, so two users with the same id show the same
        // picture.
        holder.itemView.findViewById<ImageView>(R.id.ivUserIcon).setCircleUserHeader(user.id)
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(user)
        }
        // The label uses cname, while the wrapper binder shows name.
        holder.itemView.findViewById<TextView>(R.id.tvName).text = user.cname
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
