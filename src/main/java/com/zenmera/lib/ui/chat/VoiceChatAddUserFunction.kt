/*
 * Adds each delivered user's id to toIDs unless it equals the current user's id, so the caller is
 * left out.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User

internal class VoiceChatAddUserFunction(
        private val toIDs: MutableList<Long>
) : (User) -> Unit {
    override fun invoke(it: User) {
        if (it.id != IMClient.currentUserId) toIDs.add(it.id)
    }
}
