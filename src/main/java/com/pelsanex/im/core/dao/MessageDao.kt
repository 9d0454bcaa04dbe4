package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageGroup

/**
 * The messages. Bit 1 of flag marks a message read on this device.
 */
@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(msgs: List<ChatMessage>)

    @Update
    fun update(msg: ChatMessage)

    @Query("SELECT * FROM ChatMessage WHERE mid = :mid")
    fun findById(mid: String): ChatMessage?

    @Query("SELECT * FROM ChatMessage WHERE sid = :sid AND t < :t ORDER BY t DESC LIMIT :pageSize")
    fun findBySid(sid: String, t: Long, pageSize: Int): List<ChatMessage>

    @Query("SELECT * FROM ChatMessage WHERE sid = :sid AND bodyType = :bodyType ORDER BY t DESC LIMIT 1")
    fun findLastByType(sid: String, bodyType: Int): ChatMessage?

    @Query("SELECT count(*) FROM ChatMessage WHERE sid = :sid AND (flag & 1) = 0")
    fun getUnreadCount(sid: String): Long

    @Query("UPDATE ChatMessage SET flag = flag | 1 WHERE mid in (:mids)")
    fun setRead(mids: List<String>)

    @Query("UPDATE ChatMessage SET flag = flag | 1 WHERE sid = :sid")
    fun setAllRead(sid: String)

    @Query("DELETE FROM ChatMessage WHERE sid = :sid")
    fun deleteBySid(sid: String)

    @Query("SELECT * FROM ChatMessage WHERE sid = :sid AND t >= :t ORDER BY t DESC")
    fun findSince(sid: String, t: Long): List<ChatMessage>

    @Query("DELETE FROM ChatMessage WHERE mid = :mid")
    fun deleteById(mid: String)

    @Query("SELECT * FROM ChatMessage WHERE sid = :sid AND content LIKE :like AND recallBy = 0 AND t < :t ORDER BY t DESC LIMIT :pageSize")
    fun search(sid: String, like: String, t: Long, pageSize: Int): List<ChatMessage>

    /** Per session, how many messages match, the sessions with the newest match first. */
    @Query("SELECT sid, type, count(*) AS count FROM ChatMessage WHERE content LIKE :like AND recallBy = 0 GROUP BY sid ORDER BY max(t) DESC LIMIT :pageSize OFFSET :offset")
    fun searchGroups(like: String, pageSize: Int, offset: Long): List<MessageGroup>
}
