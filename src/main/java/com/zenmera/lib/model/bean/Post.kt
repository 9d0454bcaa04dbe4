/*
 * Holds one post as Gson maps it from JSON, with votes and an optional timestamp.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills isTop from the JSON key ifSelect and isLike from ifVote; voteCount stays a string.
 */
data class Post(
        var answerId: Int = 0,
        var authorId: String = "",
        var authorName: String = "",
        var content: String = "",
        @SerializedName("ifSelect")
        var isTop: Boolean = false,
        var voteUsers: String = "",
        @SerializedName("ifVote")
        var isLike: Boolean = false,
        var voteCount: String = "",
        var lastUpdateTime: Date? = null
)
