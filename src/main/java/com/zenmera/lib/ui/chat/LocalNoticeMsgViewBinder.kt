/*
 * Turns a locally generated session-edit message into one line of notice text. The string template
 * is chosen from the EditSessionBody flag, and its arguments come from the body's extraMetaData
 * map (author, members, owner) and its title. Flags with no matching branch show the map's notify
 * entry as-is. These rows use a plain RecyclerView holder, so there is no shared setup, selection
 * state, or click handling.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.protocol.EditSessionBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getStringEx
import me.drakeet.multitype.ItemViewBinder

class LocalNoticeMsgViewBinder : ItemViewBinder<ChatMessage,
        LocalNoticeMsgViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_msg_local_notice, parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        textMsg: ChatMessage
    ) {
        // This is a hard cast: a message with any other body type throws ClassCastException, so
        // this binder must only receive EditSessionBody messages.
        val body = textMsg.messageBody as EditSessionBody
        // Calling toString on a nullable value turns a missing author key or a null map into the
        // literal text "null".
        val author = body.extraMetaData?.get("author").toString()
        // Unlike author, a missing members entry falls back to an empty string.
        val members = body.extraMetaData?.get("members") ?: ""

        // The TextView is looked up on every bind because this ViewHolder keeps no view
        // references.
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tvLocalNoticeContent)
        // session edit flags: 1 create, 2 rename, 4 owner change, 16 invite, 32 remove, 64 exit
        val content = when {
            body.flag == 2L -> {
                getStringEx(R.string.chat_session_notific_rename, author, body.title)
            }

            body.flag == 16L -> {
                getStringEx(
                    R.string.chat_session_notific_invite,
                    author,
                    members
                )
            }

            body.flag == 32L -> {
                getStringEx(
                    R.string.chat_session_notific_remove,
                    author,
                    members
                )
            }

            body.flag == 1L -> {
                // Flag 1 picks between two wordings depending on whether the body's type equals
                // the SESSION_FIX session type value.
                val resId = if (body.type == SessionType.SESSION_FIX.value) {
                    R.string.chat_session_notific_upgrade_to_fix_session
                } else {
                    R.string.chat_session_notific_upgrade_to_session
                }
                getStringEx(resId, author)
            }

            body.flag == 4L -> {

                getStringEx(
                    R.string.chat_session_notific_transfor,
                    author,
                    body.extraMetaData?.get("owner") ?: ""
                )
            }

            body.flag == 64L -> {
                getStringEx(R.string.chat_session_notific_exit, author)
            }
            else -> {
                // A missing notify entry, or a null map, displays the text "null", for the same
                // reason as author above.
                body.extraMetaData?.get("notify").toString()
            }
        }

        tvContent.text = content
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
