/*
 * Binds User items to rows of a multitype list, each showing the user's name and round avatar and
 * reporting row clicks to listener with the bound user. The pick is shown on the row and its check
 * box. The check box is visible only in selectModel. Rows for the current user or a disabled user
 * are disabled.
 */
package com.zenmera.lib.ui.user.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.OnItemClickListener

import me.drakeet.multitype.ItemViewBinder

/**
 * selectModel is fixed at construction and only sets check box visibility; the selected and
 * checked states are bound whether or not the box shows.
 */
class UserViewBinder(var listener: OnItemClickListener<User>, private var selectModel: Boolean = false) :
        ItemViewBinder<User, UserViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_user_selected_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, user: User) {
        with(holder) {
            itemView.apply {
                findViewById<TextView>(R.id.tvUserName).text = user.cname
                findViewById<ImageView>(R.id.ivUserIcon).setCircleUserHeader(user.id)
                // Rows are recycled, so selected, checked and enabled are set on every bind, not
                // only when true, or a reused row would keep the previous user's state.
                isSelected = user.selected
                setOnClickListenerEx {
                    listener.onItemClick(user)
                }
                findViewById<View>(R.id.vCheckbox).setVisible(selectModel)
                // the pick shows on the box, which takes its other states from the row: a check box shows checked, not selected
                findViewById<CheckBox>(R.id.vCheckbox).isChecked = user.selected

                // Neither the current user nor a disabled user can be picked
                isEnabled = !user.myself && !user.disabled
            }

        }
    }
}
