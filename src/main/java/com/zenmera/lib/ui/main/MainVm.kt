/*
 * Handles session creation for the main screen: createSession builds a topic from the users' names
 * and asks the IM session manager to create a session for their ids. The result is posted on the
 * main thread to openSession, a single-shot live event that an observer uses to open the session.
 */
package com.zenmera.lib.ui.main

import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.toIMException
import com.zenmera.lib.common.SingleLiveEvent
import com.zenmera.lib.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MainVm @Inject constructor(): ViewModel() {

    var openSession = SingleLiveEvent<Session>()

    // 失败时发送名为 "wrong" 的会话作为标记
    fun createSession(userList: List<User>) {
        // Keeps the names at indices 0 through 30, so 40 users give a topic of 31 comma-joined
        // names, while the ids of all 40 are still passed.
        val topic = userList.map { it.cname }
            .filterIndexed { i, _ -> i <= 30 }
            .joinToString(",")
        IMClient.sessionManager.createSession(topic, userList.map { it.id }.toMutableList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { session ->
                    ToastUtils.showToast("创建成功")
                    openSession.value = session
                },
                {
                    openSession.value = Session("wrong")
                    ToastUtils.showToast(it.toIMException().message.toString())
                }
            )
    }
}
