/*
 * Binds each picked User to a row showing only a round avatar from item_selected_list. A click on
 * the row is forwarded to listener with that user, so the screen can act on it, for example to
 * remove it from the picked set.
 */
package com.zenmera.lib.ui.userselect

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.util.ColorGenerator

import me.drakeet.multitype.ItemViewBinder

class SelectedUserViewBinder(private var listener: OnItemClickListener<User>) :
        ItemViewBinder<User, SelectedUserViewBinder.ViewHolder>() {
    var generator = ColorGenerator.MATERIAL

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_selected_user, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, user: User) {
        with(holder) {
            itemView.apply {
                // The whole User is passed here, so this is the User overload of
                // setCircleUserHeader, not the id-based one used for search rows.
                findViewById<ImageView>(R.id.ivUserIcon).setCircleUserHeader(user)
                // The lambda captures the user of this bind; when a holder is rebound, the
                // listener is replaced, so clicks report the current user.
                setOnClickListenerEx {
                    listener.onItemClick(user)
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
