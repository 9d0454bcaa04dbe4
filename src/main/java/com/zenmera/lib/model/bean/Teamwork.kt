package com.zenmera.lib.model.bean

/**
 * Fields without defaults (forumType, title, authorId, unitId, optionId) must always be supplied;
 * the rest fall back to empty strings when absent.
 */
data class Teamwork(
        var optionTitle: String = "", //方案名称
        var author: String = "",//方案作者
        var forumType: Int, //类型id
        var title: String,//标题
        var authorId: Int,//作者id
        var content: String = "",  //方案内容
        var commitTime: String = "", //提交时间
        var unitId: Int,//父id
        var userNames: String = "", //用户名
        var optionId: Int//方案id
) : Resp()
