package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao

/**
 * Departments of the directory; DepartmentManager's queries go here.
 */
@Dao
interface DepartmentDao
