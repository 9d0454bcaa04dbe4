package com.zenmera.lib.ui.appList

data class AppCategory(val name: String)
