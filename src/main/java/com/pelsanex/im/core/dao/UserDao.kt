package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.User

/**
 * Users of the directory; UserManager's queries go here.
 */
@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(users: List<User>)

    @Query("SELECT * FROM User WHERE id = :id")
    fun findById(id: Long): User?

    @Query("SELECT * FROM User WHERE id in (:ids)")
    fun findByIds(ids: List<Long>): List<User>

    @Query("SELECT * FROM User WHERE phone = :phone OR tel = :phone")
    fun findByPhone(phone: String): List<User>

    @Query("SELECT u.* FROM User u, UserDepartment ud WHERE ud.depId = :depId AND u.id = ud.id ORDER BY ud.sort, u.id")
    fun findByDepId(depId: Long): List<User>

    @Query("SELECT u.* FROM User u, SessionMember sm WHERE sm.sid = :sid AND u.id = sm.uid ORDER BY sm.isAdmin DESC, sm.uid LIMIT :limit")
    fun findBySid(sid: String, limit: Int): List<User>

    @Query("SELECT * FROM User WHERE cname LIKE :like OR ename LIKE :like OR account LIKE :like OR phone LIKE :like ORDER BY id LIMIT :offset, :limit")
    fun search(like: String, limit: Int, offset: Long): List<User>

    @Query("SELECT MAX(t) FROM User")
    fun maxTime(): Long
}
