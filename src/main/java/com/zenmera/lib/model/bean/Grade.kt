/*
 * Grade record of string identifiers plus a sort integer, all defaulting to empty or zero.
 */
package com.zenmera.lib.model.bean

data class Grade(
    var gradeName: String = "",
    var gradeId: String = "",
    var schoolId: String = "",
    var schoolType: String = "",
    var sort: Int = 0
)
