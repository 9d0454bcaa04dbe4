/*
 * Holds a class's name, id and sort order, defaulting empty or zero.
 */
package com.zenmera.lib.model.bean

data class Classes(
    var className: String = "",
    var classId: String = "",
    var sort: Int = 0
)
