/*
 * Carries one answer with its author, content, optional update time and publish flag.
 */
package com.zenmera.lib.model.bean

import java.util.Date

data class UserAnswer(var answerId: Int = 0,
                      var authorName: String = "",
                      var ifRelease: String = "",
                      var authorId: Int = 0,
                      var content: String = "",
                      var lastUpdateTime: Date? = null) {

    /**
     * @return 是否公布
     */
    fun isRelease(): Boolean {
        // Only the exact string "1" counts as published; every other value means unpublished.
        return "1" == ifRelease
    }
}
