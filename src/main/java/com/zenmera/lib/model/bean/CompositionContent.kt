/*
 * Reads the JSON key advice into content through Gson's SerializedName, defaulting to empty.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName

data class CompositionContent(
        @SerializedName("advice")
        var content: String = ""
)
