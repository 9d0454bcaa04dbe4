/*
 * Keeps the logged-in user in memory and persists it as JSON in a preference, restoring it when
 * the object is first used.
 */
package com.zenmera.lib.model

import com.google.gson.Gson
import com.zenmera.lib.common.ext.Preference
import com.zenmera.lib.di.module.AppModule
import com.zenmera.lib.model.bean.User
import kotlin.properties.Delegates

object UserManager {

    private var gson = AppModule.getGsonIns()

    private var currentUserJson by Preference("user", "")

    /**
     * Writes only on a real change: null clears the stored JSON to an empty string, otherwise the
     * user is serialised.
     */
    var currentUser: User? by Delegates.observable(loadUser()) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            if (newValue == null) {
                currentUserJson = ""
            }else {
                currentUserJson = gson.toJson(newValue)
            }
        }
    }

    private fun loadUser(): User? {
        if (currentUserJson.isEmpty()) return null
        return gson.fromJson(currentUserJson,User::class.java)
    }

    fun isLogin() = currentUser != null
}
