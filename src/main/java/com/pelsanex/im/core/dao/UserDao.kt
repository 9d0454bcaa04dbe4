package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao

/**
 * Users of the directory; UserManager's queries go here.
 */
@Dao
interface UserDao
