package com.zenmera.lib.net

/**
 * One entry of a home section: an app, a news item, a to-do flow, a banner or notice, or a pair of
 * statistics (the l* fields on the left, the r* fields on the right).
 */
data class HomeItem(
        val key: String?,
        val id: String?,
        val groupId: Int,
        val groupName: String?,
        val title: String?,
        val description: String?,
        val logo: String?,
        val pcurl: String?,
        val appUrl: String?,
        val type: Int?,
        val sort: Int,
        val status: Int,
        val count: Int,
        val author: String?,
        val updateTime: Long?,
        val subject: String?,
        val ltitle: String? = null,
        val ltotal: String? = null,
        val lunit: String? = null,
        val lurl: String? = null,
        val rtitle: String? = null,
        val rtotal: String? = null,
        val runit: String? = null,
        val rurl: String? = null
)
