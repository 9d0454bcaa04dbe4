package com.pelsanex.im.core.protocol

/**
 * Asks for users: those changed after t (the sync), or, when ids is given, those ids (one user's
 * details, or the presence of each in GET_USER_STATUS).
 */
data class GetUserInfoReq(var t: Long = 0, var ids: List<Long>? = null) : Req()
