/*
 * Pairs sid and an admin flag with a User whose columns Room flattens in via @Embedded.
 */
package com.pelsanex.im.core.bean

import android.arch.persistence.room.Embedded

data class Member(
        var sid: String,
        var isAdmin: Boolean = false,
        @Embedded
        var user: User,





)
