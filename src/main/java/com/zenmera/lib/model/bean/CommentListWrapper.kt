/*
 * Wraps a nullable list of Comment, null by default, in a Resp.
 */
package com.zenmera.lib.model.bean

data class CommentListWrapper(
        var myFeedbacks: List<Comment>? = null
) : Resp()
