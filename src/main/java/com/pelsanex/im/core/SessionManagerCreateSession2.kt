/*
 * Saves a newly created Session with its members, notifies each registered listener on the main
 * thread, then opens a chat conversation for it.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.service.SessionService
import io.reactivex.functions.Consumer

class SessionManagerCreateSession2(private val sessionManager: SessionManager) : Consumer<Session> {

    override fun accept(t: Session) {
        t.run {
            // 保存会话或群组到数据库
            SessionService.saveSessionAndMember(this)
            // 通知监听者，会话数据变更
            sessionManager.im.runOnMainThread {
                // The listener list is read when the posted block runs, not when accept is called.
                for (l in sessionManager.sessionChangeListeners) {
                    l.onCreateSession(this)
                }
            }

            // Uses the session's sid, title and type, and runs on the calling thread, outside the
            // main-thread block.
            IMClient.getChatManager().createConversation(this.sid, this.title, this.type)
        }
    }
}
