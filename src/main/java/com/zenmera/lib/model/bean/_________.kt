/*
 * Holds one user-submitted item with its group, author, vote and content fields as mutable
 * properties, and prints every field through a hand-written toString.
 */
package com.zenmera.lib.model.bean

/**
 * Every parameter has a default (empty string or zero), so the class can also be created with no
 * arguments.
 */
data class 用户提交的分项数据(
    var groupName: String = "",
    var ifSelect: Int = 0,
    var voteUsers: String = "",
    var commitTime: String = "",
    var author: String = "",
    var groupId: String = "",
    var voteCount: Int = 0,
    var authorId: String = "",
    var content: String = "",
    var userOptionId: String = ""
) {
    override fun toString(): String {
        // Lists all ten fields in declaration order as name=value pairs.
        return "用户提交的分项数据(" +
                "groupName=$groupName, " +
                "ifSelect=$ifSelect, " +
                "voteUsers=$voteUsers, " +
                "commitTime=$commitTime, " +
                "author=$author, " +
                "groupId=$groupId, " +
                "voteCount=$voteCount, " +
                "authorId=$authorId, " +
                "content=$content, " +
                "userOptionId=$userOptionId)"
    }
}
