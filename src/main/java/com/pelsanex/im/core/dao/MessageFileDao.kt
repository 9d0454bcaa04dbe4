package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.MessageFile

/**
 * Files sent and received, for the file search.
 */
@Dao
interface MessageFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(files: List<MessageFile>)

    @Query("SELECT * FROM MessageFile WHERE name LIKE :like ORDER BY t DESC LIMIT :pageSize OFFSET :offset")
    fun search(like: String, pageSize: Int, offset: Long): List<MessageFile>
}
