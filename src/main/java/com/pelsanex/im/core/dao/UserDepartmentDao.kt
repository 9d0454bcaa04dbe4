package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao

/**
 * Which users belong to which department.
 */
@Dao
interface UserDepartmentDao
