/*
 * Extensions on Android context and connectivity types that fetch system services, report whether
 * the active network is connected, and read the app's version name.
 */
package com.pelsanex.im.utils

import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager

fun ConnectivityManager.isNetConnection() = activeNetworkInfo?.isConnected ?: false

val Context.connectivityManager
    get() =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.alarmManager get() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

/**
 * Any exception during the package lookup prints its stack trace and yields an empty string.
 */
val Context.versionName: String
    get() = try {
        applicationContext.packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
