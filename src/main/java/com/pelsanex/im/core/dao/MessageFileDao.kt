package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao

/**
 * Files sent and received, for the file search.
 */
@Dao
interface MessageFileDao
