package com.zenmera.lib.net

/**
 * A home page section. type: 0 to-do flows, 1 banner, 2 statistics, 3 apps, 4 news, 5 notices.
 */
data class HomeData(
        val type: Int,
        val data: List<HomeItem>?,
        val id: String? = null,
        val key: String? = null,
        val title: String? = null,
        val logo: String? = null,
        val moreLogo: String? = null,
        val appUrl: String? = null,
        val dataUrl: String? = null,
        val author: String? = null,
        val updateTime: Long? = null
)
