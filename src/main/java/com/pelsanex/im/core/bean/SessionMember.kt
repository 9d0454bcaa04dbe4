package com.pelsanex.im.core.bean

import android.arch.persistence.room.Entity

/**
 * One member of one session; isAdmin marks the session's admins.
 */
@Entity(primaryKeys = ["sid", "uid"])
data class SessionMember(
        var sid: String = "",
        var uid: Long = 0,
        var isAdmin: Boolean = false
)
