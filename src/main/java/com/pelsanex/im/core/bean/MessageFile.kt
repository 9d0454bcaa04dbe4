package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * A file sent or received in a session, listed by the file search.
 */
@Entity
data class MessageFile(
        @PrimaryKey var mid: String = "",
        @ColumnInfo var sid: String = "",
        @ColumnInfo var isReceive: Boolean = false,
        @ColumnInfo var type: Int = 0,
        @ColumnInfo var token: String = "",
        @ColumnInfo var bytes: Long = 0,
        @ColumnInfo var sizew: Int = 0,
        @ColumnInfo var sizeh: Int = 0,
        @ColumnInfo var md5: String = "",
        @ColumnInfo var localPath: String? = null,
        @ColumnInfo var isupload: Boolean = false,
        @ColumnInfo var status: Int = 0,
        @ColumnInfo var t: Long = 0,
        @ColumnInfo var name: String = ""
)
