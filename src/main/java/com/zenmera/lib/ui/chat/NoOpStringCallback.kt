/*
 * Shared singleton string callback that accepts any result and does nothing with it.
 */
package com.zenmera.lib.ui.chat

// 空回调，不处理结果
internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
