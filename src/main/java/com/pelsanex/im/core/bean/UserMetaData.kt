/*
 * Room entity storing string key-value pairs, one row per key.
 */
package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * The key has no default and must be given; the value may be null.
 */
@Entity
data class UserMetaData(
        @PrimaryKey
        var key: String,
        @ColumnInfo
        var value: String? = null
)
