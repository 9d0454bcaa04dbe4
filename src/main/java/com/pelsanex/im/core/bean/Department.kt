/*
 * Room entity for one department row, linked to its parent department through pid. The users list
 * is marked @Ignore, so Room never stores it; it stays null unless filled in by hand.
 */
package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

@Entity
data class Department(
        @PrimaryKey
        var id: Long = 0,//ID
        @ColumnInfo
        var pid: Long = 0,//所属父部门ID
        @ColumnInfo
        var cname: String = "",//中文名
        @ColumnInfo
        var ename: String = "",//英文名
        @ColumnInfo
        var t: Long = 0,//时间戳
        @ColumnInfo
        var type: Int = 0,//0：用来展示的部门，1：用来分类的部门
        @ColumnInfo
        var sort: Int = 0,//排序号
        @ColumnInfo
        var remark: String? = null, //备注
        @ColumnInfo
        var visible: Boolean = true,//可见性
        @Ignore
        var users: List<UserDepartment>? = null,
        ) {
    /**
     * Always returns cname, the Chinese name, never ename.
     */
    val name: String
        get() = cname
}
