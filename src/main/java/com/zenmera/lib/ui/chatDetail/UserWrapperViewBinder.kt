/*
 * Binds UserWrapper items, a User plus admin and owner flags, to the same member row layout that
 * UserViewBinder uses. Each bind sets the avatar and the name, colours the name by role, and hides
 * the marker view. Taps send the inner User, not the wrapper, so this binder takes the same kind
 * of listener as the plain user binder.
 */
package com.zenmera.lib.ui.chatDetail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.session_manager.UserWrapper
import android.support.v4.content.res.ResourcesCompat
import me.drakeet.multitype.ItemViewBinder

class UserWrapperViewBinder(private var listener: OnItemClickListener<User>) :
        ItemViewBinder<UserWrapper, UserWrapperViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(inflater.inflate(R.layout.item_chat_member_user, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, user: UserWrapper) {

        holder.itemView.findViewById<ImageView>(R.id.ivUserIcon).setCircleUserHeader(user.user.id)
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(user.user)
        }
        holder.itemView.findViewById<TextView>(R.id.tvName).text = user.user.name
        // isAdmin is checked first, so a wrapper that is both admin and owner gets the admin
        // colour. Only a wrapper with neither flag falls back to FF666666. The colour is set on
        // every bind, so a recycled row never keeps the previous user's colour.
        holder.itemView.findViewById<TextView>(R.id.tvName).setTextColor(ResourcesCompat.getColor(holder.itemView.context.resources,if(user.isAdmin){R.color.admind}else if(user.isOwner){R.color.owner} else{R.color.FF666666},null))
        // The marker is hidden on every bind, whatever the role.
        holder.itemView.findViewById<View>(R.id.vMarker).setVisible(false)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
