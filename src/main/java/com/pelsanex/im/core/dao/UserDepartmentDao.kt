package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.UserDepartment

/**
 * Which users belong to which department.
 */
@Dao
interface UserDepartmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(list: List<UserDepartment>)

    @Query("DELETE FROM UserDepartment WHERE depId = :depId")
    fun deleteByDep(depId: Long)
}
