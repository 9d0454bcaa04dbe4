/*
 * One grid tile: an app from data, or the add or more tile.
 */
package com.zenmera.lib.ui.home

import com.zenmera.lib.net.HomeItem

class AppInfo constructor(
    val data: HomeItem? = null,
    val isMore: Boolean = false,
    val isAdd: Boolean = false,
    val moreLogo: String? = "",//更多
    val status: AppStatus = AppStatus.NORMAL
)
