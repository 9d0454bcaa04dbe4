/*
 * Describes one submitted manuscript, with its course, module, unit, author, commit time and
 * status, carried as a Resp.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills unitName from the JSON key "unit", and unitTypeId defaults to CourseUnit.Type.我的文稿.
 */
data class Comment(
    /* 报题类型 */
    var unitType: String = "",

    /* 课号 */
    @SerializedName("unit")
    var unitName: String = "",

    /* 报题类型Id */
    var unitTypeId: CourseUnit.Type = CourseUnit.Type.我的文稿,

    /* 提交时间 */
    var commitTime: String = "",

    /* 文稿类型 */
    var articleType: Int = 0,

    /* 文稿作者 */
    var author: String = "",

    /* 模块 */
    var module: String = "",

    /* 书 */
    var course: String = "",

    /* 课号Id */
    var unitId: String = "",

    /* 文稿作者Id */
    var authorId: String = "",

    var userId: Int = 0,

    /* 文稿状态 */
    var status: String = ""
) : Resp()
