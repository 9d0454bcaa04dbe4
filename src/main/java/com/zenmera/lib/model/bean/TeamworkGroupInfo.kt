package com.zenmera.lib.model.bean

/**
 * Only groupId and voteCount lack defaults; contents stays null unless set, and ifSelect starts at
 * zero.
 */
data class TeamworkGroupInfo(
        var groupName: String = "", //组名
        var ifSelect: Int = 0, //是否选择
        var voteUsers: String = "", //投票人
        var groupId: String,//组id
        var voteCount: Int,//票数
        var contents: List<TeamworkOption>? = null //方案列表
)
