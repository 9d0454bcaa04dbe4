package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.Conversation

/**
 * The conversation list.
 */
@Dao
interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conversation: Conversation)

    @Query("DELETE FROM Conversation WHERE sid = :sid")
    fun delete(sid: String)

    @Query("SELECT * FROM Conversation WHERE sid = :sid")
    fun findById(sid: String): Conversation?

    @Query("SELECT * FROM Conversation WHERE isDelete = 0 ORDER BY lastMsgDate DESC")
    fun findAll(): List<Conversation>

    @Query("SELECT * FROM Conversation WHERE isDelete = 0 AND name LIKE :like ORDER BY lastMsgDate DESC LIMIT :pageSize OFFSET :offset")
    fun search(like: String, pageSize: Int, offset: Long): List<Conversation>
}
