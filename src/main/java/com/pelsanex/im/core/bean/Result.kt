/*
 * Mutable data holder of three Int fields, each defaulting to zero.
 */
package com.pelsanex.im.core.bean

data class Result(var result: Int = 0, var t: Int = 0, var type: Int = 0)
