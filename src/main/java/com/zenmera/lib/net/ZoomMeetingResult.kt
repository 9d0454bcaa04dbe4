/*
 * Meeting fields parsed from the create-meeting response; every field is nullable and defaults to
 * null.
 */
package com.zenmera.lib.net

data class ZoomMeetingResult(
    var uid: String? = null,
    var join_url: String? = null,
    var meeting_id: String? = null,
    var start_url: String? = null,
    var meeting_capacity: String? = null,
    var token: String? = null,
    var joinUrl: String? = null,
    var appJoin: String? = null
)
