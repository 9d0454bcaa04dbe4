/*
 * Publishes a fixed list of session group entries through LiveData, which holds no value until
 * getSessionGroup runs.
 */
package com.zenmera.lib.ui.contact

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.bean.SessionType
import javax.inject.Inject

class SessionVM @Inject constructor() : ViewModel() {

    var data = MutableLiveData<List<Any>>()

    fun getSessionGroup() {
        // Each call posts four new entries; setting value directly requires the main thread.
        data.value = arrayListOf<Any>().apply {
            add(Root(SessionType.SESSION_FIX.value.toLong(), 0L, "常用群", 5))
            add(Root(SessionType.SESSION_FIX.value.toLong(), 0L, "固定群", 8))
            add(Root(SessionType.SESSION.value.toLong(), 0L, "普通群", 7))
            add(Root(SessionType.SESSION_DISC.value.toLong(), 0L, "讨论组", 6))
        }
    }
}
