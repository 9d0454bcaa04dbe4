package com.zenmera.lib.ui.session_manager

import com.pelsanex.im.core.bean.User

/** A member as a group's member list shows them: an admin, the owner, or shown whatever the filter. */
data class UserWrapper(val user: User, val isAdmin: Boolean = false, val forceShow: Boolean = false) {
    var isOwner = false
}
