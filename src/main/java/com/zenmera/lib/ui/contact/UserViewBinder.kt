/*
 * Renders UserVo items as item_user rows showing name, job, round avatar, favourite and call
 * icons, and a checkbox. Each bind reads favourite and phone state from IMClient, disables the row
 * for the current user, and forwards taps on the row, favourite icon and call icon to an
 * OnUserClickListener.
 */
package com.zenmera.lib.ui.contact

import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.model.bean.UserVo
import me.drakeet.multitype.ItemViewBinder

/**
 * isSelectModel is fixed per binder, so every row shares the same checkbox visibility.
 */
class UserViewBinder(
        var listener: OnUserClickListener,
        private var isSelectModel: Boolean = false
) : ItemViewBinder<UserVo, UserViewBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, user: UserVo) {
        holder.itemView.findViewById<TextView>(R.id.tvUserName).apply {
            text = user.user.cname
        }

        holder.itemView.findViewById<TextView>(R.id.tvJob).apply {
            text = user.user.job
        }

        holder.itemView.findViewById<ImageView>(R.id.ivUserIcon).apply {
            setCircleUserHeader(user.user)
        }

        holder.itemView.setOnClickListenerEx {
            listener.onClickItem(user.user)
        }

        // Only visibility is set here; the checked state is not bound.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.vCheckbox).run {
            setVisible(isSelectModel)
        }

        //禁用自己
        holder.itemView.isEnabled = !user.myself

        //设置收藏状态
        holder.itemView.findViewById<ImageView>(R.id.vCollect).apply {
            // Selected shows the user is in the most-often list kept by IMClient's user data
            // manager.
            isSelected = IMClient.userDataManager.isMostOftenUser(user.user.id)
        }

        //设置电话状态
        holder.itemView.findViewById<ImageView>(R.id.vCall).apply {
            // Inverted: the icon is selected when the phone cannot be read.
            isSelected = !IMClient.canReadUserPhone(user.user)
        }


        // Same view as above, looked up again to attach its click handler.
        holder.itemView.findViewById<ImageView>(R.id.vCollect).apply {
            setOnClickListenerEx { listener.onClickCollect(user.user) }
        }

        holder.itemView.findViewById<ImageView>(R.id.vCall).apply {
            setOnClickListenerEx {
                listener.onClickCall(user.user)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_user, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnUserClickListener {
        /**
         * Empty default bodies let callers override only the callbacks they need.
         */
        fun onClickItem(user: User) {}
        fun onClickCollect(user: User) {}
        fun onClickCall(user: User) {}
    }
}
