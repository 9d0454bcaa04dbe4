/*
 * Data holder wrapping a single mutable Int named num, compared by value.
 */
package com.zenmera.lib.model.bean

data class Flush(var num: Int)
