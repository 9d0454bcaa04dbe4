package com.zenmera.lib.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmera.lib.common.ext.Preference
import com.zenmera.lib.net.HomeData

/**
 * The user's settings (message sound and vibration), the keys of the apps put first on the home
 * page, and the last home page data, kept in the app's preferences.
 */
object UserConfig {
    private val gson = Gson()

    var msgSound by Preference("msg_sound", true)
    var msgVibration by Preference("msg_vibration", true)

    private var commonAppKeys by Preference("common_app_keys", "[]")
    private var homeCacheJson by Preference("home_cache", "[]")

    fun getCommonAppKeyList(): MutableList<String> =
            gson.fromJson(commonAppKeys, object : TypeToken<MutableList<String>>() {}.type)

    fun setCommonAppKeyList(keys: MutableList<String>) {
        commonAppKeys = gson.toJson(keys)
    }

    var homeCache: List<HomeData>
        get() = gson.fromJson(homeCacheJson, object : TypeToken<List<HomeData>>() {}.type)
        set(value) {
            homeCacheJson = gson.toJson(value)
        }
}
