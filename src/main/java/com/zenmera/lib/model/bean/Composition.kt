/*
 * Plain data for one answer with its course and unit; unlike the wrappers it extends nothing, and
 * every field has a default, unitTypeId being CourseUnit.Type.我的文稿.
 */
package com.zenmera.lib.model.bean

data class Composition(
        var answerId: String = "",
        var courseName: String = "",
        var unitTypeId: CourseUnit.Type = CourseUnit.Type.我的文稿,
        var unitName: String = "",
        var authorName: String = "",
        var feedbackCount: Int = 0,
        var unitId: String = "",
        var ifRelease: Int = 0,
        var authorId: Int = 0,
        var courseId: Int = 0,
        var lastUpdateTime: String = ""
)
