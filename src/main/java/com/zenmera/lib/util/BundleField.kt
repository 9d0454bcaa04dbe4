/*
 * Declares a field annotation, readable at runtime, carrying a key string and a throwable flag.
 */
package com.zenmera.lib.util

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BundleField(
    val value: String = "",
    val throwable: Boolean = false
)
