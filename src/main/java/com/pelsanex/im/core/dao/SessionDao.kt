package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.Session

/**
 * The sessions; their members are in SessionMemberDao.
 */
@Dao
interface SessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(session: Session)

    @Query("SELECT * FROM Session WHERE sid = :sid")
    fun findById(sid: String): Session?

    @Query("UPDATE Session SET title = :title WHERE sid = :sid")
    fun updateTitle(sid: String, title: String)

    @Query("DELETE FROM Session WHERE sid = :sid")
    fun delete(sid: String)

    @Query("SELECT * FROM Session WHERE type != 0 ORDER BY utime DESC")
    fun findGroups(): List<Session>

    @Query("SELECT * FROM Session WHERE type != 0 AND title LIKE :like ORDER BY utime DESC LIMIT :offset, :limit")
    fun search(like: String, limit: Int, offset: Long): List<Session>
}
