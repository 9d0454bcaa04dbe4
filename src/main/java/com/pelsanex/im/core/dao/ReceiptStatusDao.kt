package com.pelsanex.im.core.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.pelsanex.im.core.bean.ReceiptStatus

/**
 * Who has (or has not yet) given the receipt a message asked for.
 */
@Dao
interface ReceiptStatusDao {
    @Query("SELECT count(*) FROM ReceiptStatus WHERE mId = :mid AND isReceipted = :receipted")
    fun getReceiptedCount(mid: String, receipted: Boolean): Int

    @Query("SELECT * FROM ReceiptStatus WHERE mId = :mid")
    fun getByMid(mid: String): List<ReceiptStatus>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(status: ReceiptStatus)
}
