/*
 * Receives a permission result and ignores it, whether granted or not.
 */
package com.zenmera.lib.ui.chat

internal object RequestPermissionCallback : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
    }
}
