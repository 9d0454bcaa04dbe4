/*
 * Routes one received packet by its send number. If a send is waiting on it, the packet completes
 * that callback. Otherwise the packet goes to the message listeners through IMClient.loopMessages.
 */
package com.pelsanex.im.core

import com.pelsanex.im.utils.Log
import kotlin.jvm.internal.Ref

internal class MsgReceiveRunnable(val sendNumber: Ref.IntRef, val cmd: Ref.IntRef, val packageType: Ref.IntRef, val data: Ref.ObjectRef<Any?>, val content: Ref.ObjectRef<Any?>, val commondResp: CommondResp) : Runnable {
    override fun run() {
        // remove both finds and unregisters the waiter, so each sn gets its reply at most once.
        val remove = IMClient.respCallbacks.remove(sendNumber.element)
        if (remove != null) {
            try {
                // this command is also dispatched to the message listeners before the callback runs
                if (cmd.element == 8208) {
                    IMClient.loopMessages(packageType.element, cmd.element, data.element as String, sendNumber.element, content.element as String?)
                }
                remove.onSuccess(commondResp)
            } catch (e: Exception) {
                Log.e("handler response error", e)
            }
        } else {
            // Unsolicited packets land here, and so do replies whose sn was dropped after a send
            // error; data must be a String or the cast throws.
            IMClient.loopMessages(packageType.element, cmd.element, data.element as String, sendNumber.element, content.element as String?)
        }
    }
}
