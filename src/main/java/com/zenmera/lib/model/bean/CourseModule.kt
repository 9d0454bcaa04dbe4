/*
 * One entry of a Course's modules, holding a nullable, mutable CourseUnit list.
 */
package com.zenmera.lib.model.bean

data class CourseModule(
    var moduleName: String = "", var sort: Int = 0, var moduleId: String = "",
    var units: MutableList<CourseUnit>? = null,
) {
}
