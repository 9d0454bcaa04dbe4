/*
 * Applies a server session-change notice to the Session that was looked up for it. accept tests
 * each bit of notice.flag in a fixed order, so one notice can carry several changes. Each matching
 * branch updates storage through SessionService, often records a local notice, and posts listener
 * callbacks to the main thread. At the end it acknowledges the sid and completes the callback
 * stored under sendNumber.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionNotice
import com.pelsanex.im.core.protocol.session.ModifySessionNoticeAck
import com.pelsanex.im.core.service.ConversationService
import com.pelsanex.im.core.service.SessionService

import io.reactivex.functions.Consumer

class OnModifySessionNoticeConsumer(
    private val sessionManager: SessionManager,
    private val notice: ModifySessionNotice,
    private val sendNumber: Int
) : Consumer<Session?> {
    /**
     * Session must be non-null whenever bit 2, 0x10, 0x20, 1 or 0x40 is set, since those branches
     * dereference it with !!. The 8, 0x80 and 4 branches skip storage when it is null but still
     * notify listeners.
     */
    override fun accept(session: Session?) {
        // Title change: the title is stored before listeners run, and the conversation listener
        // for the sid is also triggered.
        if ((notice.flag and 2L) == 2L) {
            session?.title = notice.title
            sessionManager.addLocalNotice(session!!, notice)
            SessionService.updateSessionTitle(session)
            sessionManager.runMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onTitleChange(notice.sid, notice.title)
                }
                IMClient.chatManager.triggerConversationListener(notice.sid)
            }
        }

        // Members added: notice.adds is stored only when present, but the local notice and
        // onMemberJoined happen even when adds is null.
        if ((notice.flag and 0x10L) == 0x10L) {
            notice.adds?.also {
                SessionService.addMember(notice.sid, it)
            }
            sessionManager.addLocalNotice(session!!, notice)
            sessionManager.runMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onMemberJoined(notice.sid, notice.adds)
                }
            }
        }

        // Admins added: the new list is the old admins followed by notice.admins, with no
        // duplicate filtering, so old [1, 2] plus [2, 3] gives [1, 2, 2, 3].
        if ((notice.flag and 8L) == 8L) {
            session?.also {
                val admins = arrayListOf<Long>()
                val oldAdmins = SessionService.getSessionAdmins(session.sid)
                if (oldAdmins != null) {
                    admins.addAll(oldAdmins)
                }
                val addedAdmins = notice.admins
                if (addedAdmins != null) {
                    admins.addAll(addedAdmins)
                }
                session.admins = admins
                SessionService.setAdmins(session.sid, admins)
            }
            sessionManager.runMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onAdminChange(notice.sid, notice.admins)
                }
            }
        }

        // Admin removed: every occurrence of notice.uid is dropped from the stored admins, so [1,
        // 2, 2] with uid 2 becomes [1].
        if ((notice.flag and 0x80L) == 0x80L) {
            session?.also {
                val admins = arrayListOf<Long>()
                val oldAdmins = SessionService.getSessionAdmins(session.sid)
                if (oldAdmins != null) {
                    admins.addAll(oldAdmins)
                }
                admins.removeAll { it == notice.uid }
                session.admins = admins
                SessionService.setAdmins(session.sid, admins)
            }
            sessionManager.runMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onAdminChange(notice.sid, notice.admins)
                }
            }
        }

        // Owner change: cid is replaced and the whole session is saved.
        if ((notice.flag and 4L) == 4L) {
            session?.also {
                session.cid = notice.cid
                SessionService.save(session)
            }
            sessionManager.runMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onOwnerChanged(notice.sid, notice.cid)
                }
            }
        }

        // Members removed: if the current user is in notice.dels, the whole session is deleted.
        // Otherwise only the listed member rows are deleted, with a null dels treated as empty.
        if ((notice.flag and 0x20L) == 0x20L) {
            if (notice.dels != null && notice.dels!!.contains(IMClient.currentUserId)) {
                SessionService.delete(session!!.sid)
                IMClient.chatManager.triggerConversationListener(session.sid)
            } else {
                SessionService.deleteMember(session!!.sid, notice.dels ?: arrayListOf())
            }
            sessionManager.addLocalNotice(session!!, notice)
            sessionManager.runMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onMemberExited(notice.sid, notice.uid, notice.dels)
                }
            }
        }

        // A type change is handed to SessionManager before the local notice is added.
        if ((notice.flag and 1L) == 1L) {
            sessionManager.onSessionTypeChange(session!!, notice.type)
            sessionManager.addLocalNotice(session!!, notice)
        }
        // Bit 0x40 means notice.uid left. The member row is deleted, and the conversation when it was oneself.
        if ((notice.flag and 0x40L) == 0x40L) {
            SessionService.deleteMember(notice.sid, mutableListOf(notice.uid))
            sessionManager.addLocalNotice(session!!, notice)
            if (notice.uid == IMClient.currentUserId) ConversationService.delete(notice.sid)
            sessionManager.im.runOnMainThread {
                sessionManager.sessionChangeListeners.forEach {
                    it.onMemberExited(notice.sid, notice.uid, mutableListOf(notice.uid))
                }
            }
        }
        // Session removal goes to SessionManager.onSessionRemove and uses only the sid, not the
        // Session.
        if ((notice.flag and 0x80000000L) == 0x80000000L) {
            sessionManager.onSessionRemove(notice.sid)
        }
        //最后统一用ack回应server
        IMClient.sendACK(32784, ModifySessionNoticeAck(notice.sid))
        //调用成功
        sessionManager.runMainThread {
            // remove makes the callback fire at most once and does nothing when none is registered
            // for sendNumber.
            sessionManager.callbacks.remove(sendNumber)?.onSuccess()
        }
    }
}
