/*
 * Data bean for a team unit with its vote flag and groups.
 */
package com.zenmera.lib.model.bean

/**
 * groups is null unless supplied.
 */
data class TeamworkGroup(
        var unitId: Int, //版团队id
        var title: String,//版团队名
        var ifVote: Int,//是否投票
        var groups: List<TeamworkGroupInfo>? = null //版组列表
) : Resp()
