package com.zenmera.lib.util

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.utils.gson
import com.zenmera.lib.common.ext.Preference

private var userInfoJson by Preference("user_info", "")

/** Keeps the logged-in user's information (as the IM server gave it) in the preferences. */
fun saveUserInfo() {
    userInfoJson = gson.toJson(IMClient.getCurrentUser())
}
