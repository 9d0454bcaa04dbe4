/*
 * Holds an option's title and id, an Int ifVote defaulting to 0, and a contents list that may be
 * null.
 */
package com.zenmera.lib.model.bean

data class TeamworkOption浏览Item数据(
    var optionTitle:String = "",
    var ifVote:Int = 0,
    var optionId:String = "",
    var contents: List<用户提交的分项数据>? = null
)
