package com.zenmera.lib.net

/** A video meeting as the meeting server describes it; confStatus 0 or 2 means it can be joined. */
data class ConfReservationItem(
        val confId: Long? = null,
        val confName: String? = null,
        val confNumber: String? = null,
        val confParties: Int = 0,
        val confStatus: Int? = null,
        val startTime: Long = 0,
        val duration: Long = 0,
        val hostStartUrl: String? = null,
        val joinUrl: String? = null,
        val protocolHostStartUrl: String? = null,
        val protocolJoinUrl: String? = null
)
