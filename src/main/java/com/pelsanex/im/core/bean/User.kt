package com.pelsanex.im.core.bean

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A user of the directory. The fields below the constructor are screen state (selection, online
 * status, voice-call state) and are neither stored nor parcelled.
 */
@Parcelize
@Entity
data class User(
        @PrimaryKey var id: Long = 0,
        @ColumnInfo var account: String = "",
        @ColumnInfo var email: String = "",
        @ColumnInfo var phone: String = "",
        @ColumnInfo var tel: String = "",
        @ColumnInfo var sign: String = "",
        @ColumnInfo var cname: String = "",
        @ColumnInfo var ename: String = "",
        @ColumnInfo var job: String = "",
        @ColumnInfo var infoSearch: String = "",
        @ColumnInfo var isMale: Boolean = true,
        @ColumnInfo var bday: Int = 0,
        @ColumnInfo var type: Int = 0,
        @ColumnInfo var t: Long = 0,
        @ColumnInfo var level: Int = 0,
        @ColumnInfo var address: String = "",
        @ColumnInfo var logo: Long = 0,
        @ColumnInfo var visible: Boolean = true
) : Parcelable {

    /** The display name: the Chinese name, as for Department. */
    val name: String
        get() = cname

    @IgnoredOnParcel @Ignore
    var status: Long? = null

    @IgnoredOnParcel @Ignore
    var selected: Boolean = false

    @IgnoredOnParcel @Ignore
    var myself: Boolean = false

    @IgnoredOnParcel @Ignore
    var disabled: Boolean = false

    @IgnoredOnParcel @Ignore
    var keyword: String = ""

    @IgnoredOnParcel @Ignore
    var voiceChatStates: Int = 0

    @IgnoredOnParcel @Ignore
    var isMute: Boolean = false

    @IgnoredOnParcel @Ignore
    var volumes: Int = 0
}
