package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

/**
 * A chat session (single chat, group, department group...). Members and admins live in
 * SessionMember; admins and ids carry them in memory.
 */
@Entity
data class Session(
        @PrimaryKey var sid: String = "",
        @ColumnInfo var type: Int = 0,
        @ColumnInfo var title: String = "",
        @ColumnInfo var cid: Long = 0,
        @ColumnInfo var ctime: Long = 0,
        @ColumnInfo var utime: Long = 0,
        @Ignore var admins: MutableList<Long>? = null,
        @Ignore var ids: MutableList<Long>? = null
) {
    @ColumnInfo(name = "Flag")
    var flag: Int = 0

    @Ignore
    var keyword: String = ""
}
