/*
 * Room entity storing content under a token primary key; both default to empty strings.
 */
package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
class ForwardMsg(@PrimaryKey var token: String = "", @ColumnInfo var content: String = "")
