/*
 * File name and URL pair, both defaulting to empty strings, compared by value.
 */
package com.zenmera.lib.model.bean

data class ImageFile(
    var fileName: String = "",
    var fileUrl: String = "",
)
