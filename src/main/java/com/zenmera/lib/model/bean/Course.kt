/*
 * Course record for Gson: JSON key courseName fills name, and transient isDownloaded is left out
 * of serialization. It extends Resp.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName

/**
 * modules defaults to null, so check for null as well as empty.
 */
data class Course(
    var courseSort: String = "",
    var sort: Int = 0,
    var lastUpdateTime: String = "",
    var courseId: String = "",
    var typeId: Int = 0,
    @SerializedName("courseName") var name: String = "",
    var courseDesc: String = "",
    @Transient var isDownloaded: Boolean = false,
    var modules: MutableList<CourseModule>? = null,
) : Resp() {
}
