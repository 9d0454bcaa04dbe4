/*
 * Accepts a string and does nothing with it, so calling it has no effect.
 */
package com.zenmera.lib.ui.chat

internal object NoOpStringFunctionA : (String) -> Unit {
    override fun invoke(url: String) {
    }
}
