/*
 * Holds one review as a Resp: reviewType, user and author names, untyped contents, and nullable
 * alternative content shapes plus titles.
 */
package com.zenmera.lib.model.bean

data class CommentDetail(
        var reviewType: Int = 0,
        var userName: String = "",
        var contents: Any? = null,
        var authorName: String = "",
        var type3Content: List<DataItem>? = null,
        var type2Content: List<List<Map<String, String>>>? = null,
        var titles: List<List<String>>? = null
) : Resp()
