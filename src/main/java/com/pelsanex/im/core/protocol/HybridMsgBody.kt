/*
 * Parcelable message body carrying an optional article list.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

/**
 *  混合消息
 */
@Parcelize
data class HybridMsgBody(
        /**
         * 表示文章列表
         */
        var articles: ArrayList<Article>? = null)
    : MsgBody {
    /**
     * Declared in the body, so not parcelled; always the articles type.
     */
    override val mtype: Int = MessageType.WEBAPP_ARTICLES.value
}
