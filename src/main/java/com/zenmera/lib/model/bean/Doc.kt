/*
 * Resp subclass holding a unit type, text defaulting to empty, and optional image files.
 */
package com.zenmera.lib.model.bean

data class Doc(
    var unitTypeId: CourseUnit.Type,
    var title: String = "",
    var content: String = "",
    var files: List<ImageFile>? = null,
) : Resp()
