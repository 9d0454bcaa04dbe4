package com.zenmera.lib.ui.session.deleteMember

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.OperationCallback
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.model.bean.Resource
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The members one may remove from a session (all but oneself and the owner; only the owner may
 * remove an admin), the ones ticked, and the removal.
 */
class DeleteMemberVM @Inject constructor() : ViewModel() {
    var sid: String = ""
    val members = MutableLiveData<Resource<List<User>>>()
    val selected = mutableListOf<User>()
    val deleted = MutableLiveData<Boolean>()

    fun loadMembers() {
        bindLiveData(Observable.fromCallable {
            val me = IMClient.currentUserId
            val session = IMClient.sessionManager.getSessionById(sid)
            val owner = session?.cid
            val admins = IMClient.sessionManager.getSessionAdmins(sid)
            IMClient.userManager.getUserBySessionId(sid, Integer.MAX_VALUE).filter {
                it.id != me && it.id != owner && (me == owner || !admins.contains(it.id))
            }.onEach { u -> u.selected = selected.any { it.id == u.id } }
        }.scheduler(), members)
    }

    /** Ticks or unticks user; returns whether it is ticked now. */
    fun toggle(user: User): Boolean {
        user.selected = !user.selected
        if (user.selected) selected.add(user) else selected.removeAll { it.id == user.id }
        return user.selected
    }

    fun delete(fail: (String?) -> Unit) {
        if (selected.isEmpty()) return
        IMClient.sessionManager.deleteSessionUser(sid, selected.map { it.id }.toMutableList(), object : OperationCallback {
            override fun onSuccess() {
                selected.clear()
                deleted.postValue(true)
            }

            override fun onError(code: Long, errorMsg: String?) {
                fail(errorMsg)
            }
        })
    }
}
