package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.pelsanex.im.core.bean.Member
import com.pelsanex.im.core.bean.SessionMember

/**
 * Members and admins of the sessions.
 */
@Dao
interface SessionMemberDao {
    @Insert
    fun insert(member: SessionMember)

    @Insert
    fun insertAll(member: List<SessionMember>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOrUpdate(member: List<SessionMember>)

    @Delete
    fun delete(member: SessionMember)

    @Delete
    fun deleteAll(members: List<SessionMember>)

    @Update
    fun update(member: SessionMember)

    @Query("UPDATE SessionMember set isAdmin =0 where sid=:sid")
    fun resetAdmins(sid: String)

    @Query("DELETE FROM SessionMember WHERE sid = :sid")
    fun deleteBySid(sid: String)

    @Query("DELETE FROM SessionMember")
    fun deleteAll()

    @Query("SELECT * FROM SessionMember WHERE sid = :sid")
    fun findAllBySid(sid: String): List<SessionMember>

    @Query("SELECT uid FROM SessionMember WHERE sid = :sid and isAdmin=1")
    fun findAllAdminBySid(sid: String): List<Long>

    @Query("SELECT uid FROM SessionMember WHERE sid = :sid order by isAdmin, uid")
    fun getSessionMemberIds(sid: String): List<Long>

    @Query("SELECT u.*,sm.*,sm.uid as id FROM User u, SessionMember sm WHERE sm.sid = :sid and u.id = sm.uid order by isAdmin desc, uid asc limit :offset,:limit")
    fun getSessionMembers(sid: String, limit: Int, offset: Long): List<Member>

    @Query("UPDATE SessionMember set isAdmin =1 where sid=:sid and uid in (:admins)")
    fun setAdmins(sid: String, admins: List<Long>)

    @Query("DELETE FROM SessionMember WHERE sid = :sid and uid in (:members)")
    fun deleteMember(sid: String, members: List<Long>)
}
