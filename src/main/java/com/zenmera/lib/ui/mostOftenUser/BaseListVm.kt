package com.zenmera.lib.ui.mostOftenUser

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity.SessionListType
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The groups of one list: the frequent ones (marked in the session settings), fixed groups,
 * discussion groups (temporary) or ordinary and department groups. Each carries up to four member
 * ids for its avatar.
 */
class BaseListVm @Inject constructor() : ViewModel() {

    val sessions = MutableLiveData<List<Session>>()

    fun load(type: SessionListType) {
        Observable.fromCallable { sessionsOf(type) }.scheduler().subscribeEx { sessions.value = it }
    }

    private fun sessionsOf(type: SessionListType): List<Session> {
        val manager = IMClient.sessionManager
        val list = when (type) {
            SessionListType.MOST_OFTEN -> manager.getSessionOfterSettings().mapNotNull { manager.getSessionById(it) }
            SessionListType.FIX -> manager.allGroup.filter { it.type == SessionType.SESSION_FIX.value }
            SessionListType.TEMP -> manager.allGroup.filter { it.type == SessionType.SESSION_DISC.value }
            SessionListType.NORMAL -> manager.allGroup.filter {
                it.type == SessionType.SESSION.value || it.type == SessionType.SESSION_DEPT.value
            }
        }
        list.forEach { it.ids = manager.getSessionMembers(it.sid).take(4).toMutableList() }
        return list
    }
}
