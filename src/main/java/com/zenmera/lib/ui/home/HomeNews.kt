package com.zenmera.lib.ui.home

import java.util.Date

/**
 * Data class, so equality and hashing follow title, url and date.
 */
data class HomeNews(val title:String,val url:String,val date:Date)
