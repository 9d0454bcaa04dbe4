/*
 * Holds an option's title, content, author and ids, each defaulting to an empty string.
 */
package com.zenmera.lib.model.bean

data class TeamworkOption(
    var optionTitle: String = "",
    var commitTime:String = "",
    var author:String = "",
    var optionId:String = "",
    var authorId:String = "",
    var content:String = "",
    var userOptionId:String = ""
)
