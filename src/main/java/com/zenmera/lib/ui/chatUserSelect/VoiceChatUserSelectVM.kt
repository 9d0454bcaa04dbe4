package com.zenmera.lib.ui.chatUserSelect

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Single
import javax.inject.Inject

/**
 * The members of a group a call can be started with (everyone but the current user), and the ones
 * picked so far.
 */
class VoiceChatUserSelectVM @Inject constructor() : ViewModel() {

    var sid: String = ""

    val users = MutableLiveData<List<User>>()
    val selected = MutableLiveData<List<User>>()

    fun load() {
        Single.fromCallable {
            val ids = IMClient.sessionManager.getSessionMembers(sid).filter { it != IMClient.getCurrentUserId() }
            IMClient.userManager.getUserByIds(ids)
        }.scheduler().subscribeEx { users.value = it }
    }

    fun toggle(user: User) {
        user.selected = !user.selected
        users.value = users.value
        selected.value = users.value.orEmpty().filter { it.selected }
    }

    fun selectedIds(): LongArray = selected.value.orEmpty().map { it.id }.toLongArray()
}
