/*
 * Holds one collected entry's identifiers, title, content, author, type, source and time, all as
 * strings.
 */
package com.zenmera.lib.model.bean

data class Collect(
    var sourceId: String = "",
    var collectTime: String = "",
    var collectContent: String = "",
    var collectId: String = "",
    var author: String = "",
    var collectTitle: String = "",
    var typeName: String = "",
    var typeId: String = "",
    var sourceName: String = "",
    var authorId: String = ""
)
