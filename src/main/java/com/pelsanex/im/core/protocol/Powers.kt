/*
 * Four optional integer lists, each defaulting to null rather than empty.
 */
package com.pelsanex.im.core.protocol

data class Powers(
    val info: List<Int>? = null,
    val phone: List<Int>? = null,
    val session: List<Int>? = null,
    val vosip: List<Int>? = null,
)
