package com.zenmera.lib.ui.JoinSession

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.OperationCallback
import com.pelsanex.im.core.bean.Session
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.SingleLiveEvent
import com.zenmera.lib.model.bean.Resource
import javax.inject.Inject

/** A group one was invited to (e.g. by its QR code): its details from the server, and joining it. */
class JoinSessionVm @Inject constructor() : ViewModel() {
    var sid: String = ""
    val session = MutableLiveData<Resource<Session>>()
    val joined = SingleLiveEvent<Session>()
    val error = SingleLiveEvent<String>()

    fun load() {
        bindLiveData(IMClient.sessionManager.getSessionFromServer(sid).toObservable().scheduler(), session)
    }

    fun isMember(s: Session): Boolean = s.ids?.contains(IMClient.currentUserId) == true

    fun join() {
        val s = session.value?.data ?: return
        if (isMember(s)) {
            joined.value = s
            return
        }
        val me = IMClient.currentUserId
        IMClient.sessionManager.addUsersToSession(sid, mutableListOf(me), object : OperationCallback {
            override fun onSuccess() {
                joined.postValue(s)
            }

            override fun onError(code: Long, errorMsg: String?) {
                error.postValue(errorMsg ?: "加入失败")
            }
        })
    }
}
