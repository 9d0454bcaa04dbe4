package com.zenmera.lib.ui.chatlist

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daimajia.swipe.SwipeLayout
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.util.DateUtil
import com.zenmera.lib.widget.TribeAvatar
import me.drakeet.multitype.ItemViewBinder
import java.util.Date

/**
 * A row of the chat list: the members' heads, name, draft or last message, time and unread count;
 * swiped open it offers "置顶" and "删除", and a long press asks for the context menu.
 */
class ConversionViewBinder(private val listener: ConversationListener) : ItemViewBinder<ConversationVO, ConversionViewBinder.ViewHolder>() {
    interface ConversationListener : OnItemClickListener<ConversationVO> {
        fun onTop(c: ConversationVO)
        fun onDelete(c: ConversationVO)
        fun onLongClick(c: ConversationVO, view: View)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(inflater.inflate(R.layout.item_conversation, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, c: ConversationVO) = with(holder.itemView) {
        ImCommonUtil.bindContentWithContact(findViewById<TribeAvatar>(R.id.vAvatar), c.uIds)
        findViewById<TextView>(R.id.tvConversationName).text = c.name
        findViewById<TextView>(R.id.tvConversationLastMsg).text =
                if (c.draft.isNullOrEmpty()) c.lastMsg else "[草稿]" + c.draft
        // the fixed entries' dates (Long.MAX_VALUE and the two below it) only keep them on top: they show no time
        findViewById<TextView>(R.id.tvConversationDate).text =
                if (c.lastDate in 1 until Long.MAX_VALUE - 2) DateUtil.dateFormatTime(Date(c.lastDate)) else ""
        findViewById<TextView>(R.id.tvUnread).apply {
            setVisible(c.unReadMsgCount > 0)
            text = if (c.unReadMsgCount > 99) "99+" else c.unReadMsgCount.toString()
        }
        findViewById<View>(R.id.ivMute).setVisible(!c.isNotify)
        setBackgroundResource(if (c.isTop) R.color.chat_top_bg else android.R.color.white)
        findViewById<TextView>(R.id.vTop).text = context.getString(if (c.isTop) R.string.chat_conversation_cancel_top else R.string.chat_conversation_top)
        val swipe = findViewById<SwipeLayout>(R.id.swipe)
        findViewById<View>(R.id.vTop).setOnClickListenerEx { swipe.close(); listener.onTop(c) }
        findViewById<View>(R.id.vDelete).setOnClickListenerEx { swipe.close(); listener.onDelete(c) }
        val content = findViewById<View>(R.id.vContent)
        content.setOnClickListenerEx { listener.onItemClick(c) }
        content.setOnLongClickListener { listener.onLongClick(c, it); true }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
