/*
 * Holds a response's message, optional result strings and numeric code.
 */
package com.pelsanex.im.core.bean

data class HttpResp(
        var message: String = "",
        var result: List<String>? = null,
        var code: Int = 0
)
