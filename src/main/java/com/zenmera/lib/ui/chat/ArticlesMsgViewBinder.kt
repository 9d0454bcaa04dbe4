package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.HybridMsgBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setUrl
import me.drakeet.multitype.ItemViewBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Binds article messages (pushed by the web apps): one row per article, in their sort order; a tap
 * opens the article.
 */
class ArticlesMsgViewBinder(
    private var isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean
) : ItemViewBinder<ChatMessage, ArticlesMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.item_msg_articles, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        val inflater = LayoutInflater.from(holder.itemView.context)
        holder.vArticles.removeAllViews()
        (msg.messageBody as? HybridMsgBody)?.articles?.sortedBy { it.sort }?.forEach { article ->
            val row = inflater.inflate(R.layout.item_msg_article, holder.vArticles, false)
            row.findViewById<TextView>(R.id.tvArticleSubject).text = article.subject
            row.findViewById<TextView>(R.id.tvArticleDigest).text = article.digest
            row.findViewById<ImageView>(R.id.ivArticleThumb).setUrl(article.thumb)
            row.setOnClickListenerEx { msgListener.onClickArticle(article) }
            holder.vArticles.addView(row)
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var vArticles: LinearLayout = itemView.findViewById(R.id.vArticles)
    }
}
