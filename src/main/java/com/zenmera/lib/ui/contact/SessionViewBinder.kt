/*
 * Renders Session items in a multitype RecyclerView list: onCreateViewHolder inflates
 * item_session, and onBindViewHolder fills the avatar and a type-prefixed title and routes row
 * clicks to the listener given to the constructor. Views are looked up with findViewById on each
 * bind instead of being kept in the holder.
 */
package com.zenmera.lib.ui.contact

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.widget.TribeAvatar
import me.drakeet.multitype.ItemViewBinder

class SessionViewBinder(
        var listener: OnItemClickListener<Session>)
    : ItemViewBinder<Session, SessionViewBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, session: Session) {
        //加载头像
        holder.itemView.findViewById<TribeAvatar>(R.id.vAvatar).apply {
            // A null ids list becomes empty, so the avatar is still bound.
            ImCommonUtil.bindContentWithContact(this, session.ids ?: emptyList())
        }

        // Types outside these four leave the name untouched, so a recycled row can show an earlier
        // title.
        when (session.type) {
            SessionType.SESSION_FIX.value,
            SessionType.SESSION.value,
            SessionType.SESSION_DEPT.value -> {
                holder.itemView.findViewById<TextView>(R.id.tvSessionName).apply {
                    text = "[群]${session.title}"
                }
            }
            SessionType.SESSION_DISC.value -> {
                holder.itemView.findViewById<TextView>(R.id.tvSessionName).apply {
                    text = "[组]${session.title}"
                }
            }
        }

        // Set on every bind so a reused row reports its current session.
        holder.itemView.setOnClickListenerEx {
            listener.onItemClick(session)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_session, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
