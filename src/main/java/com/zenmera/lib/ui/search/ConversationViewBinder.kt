/*
 * Binds a conversation search result into a row showing the name with the search keyword
 * highlighted, the last message, an avatar area and a click callback. The multitype adapter calls
 * onCreateViewHolder once per holder to inflate the row layout. It then calls onBindViewHolder for
 * each item. Each bind reassigns the text, avatar content and click handler because holders are
 * reused across items.
 */
package com.zenmera.lib.ui.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.util.TextHighlightUtils

import kotlinx.android.synthetic.main.item_conversation_in_search.view.*

import me.drakeet.multitype.ItemViewBinder

class ConversationViewBinder(private val listener: (ConversationSearchVO) -> Unit) : ItemViewBinder<ConversationSearchVO, ConversationViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_conversation_in_search, parent, false)
        return ViewHolder(root)
    }

    /**
     * The with block makes the row view the receiver, so getColorEx and setOnClickListenerEx act
     * on that view.
     */
    override fun onBindViewHolder(holder: ViewHolder, conversation: ConversationSearchVO) = with(holder.itemView) {
        holder.itemView.tvConversationName.text = TextHighlightUtils.initHighLight(
                conversation.keyword, conversation.name, getColorEx(R.color.maincolor)
        )
        holder.itemView.tvConversationLastMsg.text = conversation.lastMsg
        // The type is compared with the raw SessionType value. Any type other than the system
        // notice fills the avatar from the conversation's uIds.
        when (conversation.type) {
            // System notices show a fixed icon instead of member avatars
            SessionType.SYSTEM_NOTICE.value -> {
                holder.itemView.ivAvatar.addView(ImageView(holder.itemView.ivAvatar.context).apply {
                    setImageResource(R.drawable.ic_notice_chatlist)
                }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            else -> {
                ImCommonUtil.bindContentWithContact(holder.itemView.ivAvatar, conversation.uIds)
            }
        }
        // A click passes the bound item itself to the lambda given to the constructor.
        setOnClickListenerEx {
            listener.invoke(conversation)
        }
    }
}
