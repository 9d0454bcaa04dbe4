/*
 * Wraps a Kotlin lambda as an RxJava Function that hands each value straight to it.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Function

internal class SamFunctionAdapter(private val function: (Any) -> Any?) : Function<Any, Any?> {
    override fun apply(t: Any): Any? = function(t)
}
