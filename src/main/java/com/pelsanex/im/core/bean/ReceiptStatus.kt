/*
 * Room entity holding one receipt flag per message and user, keyed by the mId and uid pair.
 */
package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity

@Entity(primaryKeys = ["mId", "uid"])
data class ReceiptStatus(
    var mId: String = "",
    var uid: Long = 0,
    @ColumnInfo var isReceipted: Boolean = false
)
