package com.zenmera.lib.ui.search

/**
 * 更多相关操作
 */
data class More(var type: MoreType)
