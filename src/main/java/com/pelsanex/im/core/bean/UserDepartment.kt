/*
 * Room entity holding one row for each pair of user id and department id.
 */
package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity

/**
 * The composite key lets one user sit in many departments, but only once in each.
 */
@Entity(primaryKeys = arrayOf("id","depId"))
data class UserDepartment(
        var id:Long=0L,
        @ColumnInfo
        var t:Long=0L,
        @ColumnInfo
        var type:Int = 0,
        @ColumnInfo
        var sort:Int = 0,
        var depId:Long=0L
)
