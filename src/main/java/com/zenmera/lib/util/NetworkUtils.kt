package com.zenmera.lib.util

import android.content.Context
import android.net.ConnectivityManager
import com.zenmera.lib.common.ext.Ext

object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = Ext.ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
