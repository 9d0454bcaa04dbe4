package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.Department

/**
 * Departments of the directory; DepartmentManager's queries go here.
 */
@Dao
interface DepartmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(departments: List<Department>)

    @Query("SELECT * FROM Department WHERE id = :id")
    fun findById(id: Long): Department?

    @Query("SELECT * FROM Department WHERE pid = :pid ORDER BY sort, id")
    fun findByPid(pid: Long): List<Department>

    @Query("SELECT * FROM Department WHERE id in (:ids)")
    fun findByIds(ids: List<Long>): List<Department>

    @Query("SELECT d.* FROM Department d, UserDepartment ud WHERE ud.id = :uid AND d.id = ud.depId ORDER BY ud.sort, d.id")
    fun findByUser(uid: Long): List<Department>

    @Query("SELECT MAX(t) FROM Department")
    fun maxTime(): Long
}
