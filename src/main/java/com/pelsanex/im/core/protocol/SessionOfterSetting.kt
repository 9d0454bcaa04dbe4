/*
 * Wraps one boolean flag, ofter, which defaults to false.
 */
package com.pelsanex.im.core.protocol

data class SessionOfterSetting(
        val ofter: Boolean = false
)
