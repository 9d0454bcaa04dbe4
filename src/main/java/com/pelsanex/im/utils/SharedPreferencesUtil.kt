package com.pelsanex.im.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The IM core's own preferences file.
 */
class SharedPreferencesUtil private constructor(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences("im_config", Context.MODE_PRIVATE)

    fun putSP(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: SharedPreferencesUtil? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesUtil =
                instance ?: synchronized(this) {
                    instance ?: SharedPreferencesUtil(context.applicationContext).also { instance = it }
                }
    }
}
