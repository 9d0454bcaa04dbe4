/*
 * Any string passed in is ignored, so calling it has no effect.
 */
package com.zenmera.lib.ui.chat

internal object NoOpStringFunctionB : (String) -> Unit {
    override fun invoke(url: String) {}
}
