package com.pelsanex.im.core.service

import com.pelsanex.im.core.bean.Member
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionMember
import com.pelsanex.im.utils.DbUtils

/**
 * The stored sessions of the current account with their members and admins.
 */
object SessionService {
    private val db get() = DbUtils.db

    /** The session with its members (ids) and admins, or null when it is not stored. */
    fun findById(sid: String): Session? = db.sessionDao().findById(sid)?.apply {
        ids = db.sessionMemberDao().getSessionMemberIds(sid).toMutableList()
        admins = db.sessionMemberDao().findAllAdminBySid(sid).toMutableList()
    }

    fun save(session: Session) = db.sessionDao().save(session)

    /** Every stored session but the single chats, the latest changed first. */
    fun findGroups(): List<Session> = db.sessionDao().findGroups()

    /** Groups whose title matches the LIKE pattern. */
    fun search(like: String, limit: Int, offset: Long): List<Session> = db.sessionDao().search(like, limit, offset)

    /** Member ids, admins last. */
    fun getMemberIds(sid: String): List<Long> = db.sessionMemberDao().getSessionMemberIds(sid)

    /** A page of members with their users, admins first. */
    fun getMembers(sid: String, limit: Int, offset: Long): List<Member> = db.sessionMemberDao().getSessionMembers(sid, limit, offset)

    /** Stores the session and replaces its members and admins with session.ids and session.admins. */
    fun saveSessionAndMember(session: Session) = db.runInTransaction {
        save(session)
        db.sessionMemberDao().deleteBySid(session.sid)
        val admins = session.admins ?: mutableListOf()
        db.sessionMemberDao().saveOrUpdate((session.ids ?: mutableListOf<Long>()).union(admins)
                .map { SessionMember(session.sid, it, it in admins) })
    }

    fun updateSessionTitle(session: Session) = db.sessionDao().updateTitle(session.sid, session.title)

    /** Adds the users not yet in the session; members already there keep their admin flag. */
    fun addMember(sid: String, ids: MutableList<Long>) = db.runInTransaction {
        val old = db.sessionMemberDao().getSessionMemberIds(sid)
        db.sessionMemberDao().insertAll(ids.distinct().filter { it !in old }.map { SessionMember(sid, it, false) })
    }

    fun deleteMember(sid: String, ids: MutableList<Long>) = db.sessionMemberDao().deleteMember(sid, ids)

    fun getSessionAdmins(sid: String): List<Long>? = db.sessionMemberDao().findAllAdminBySid(sid)

    /** The given members become the session's only admins. */
    fun setAdmins(sid: String, admins: List<Long>) = db.runInTransaction {
        db.sessionMemberDao().resetAdmins(sid)
        db.sessionMemberDao().setAdmins(sid, admins)
    }

    fun delete(sid: String) = db.runInTransaction {
        db.sessionDao().delete(sid)
        db.sessionMemberDao().deleteBySid(sid)
    }
}
