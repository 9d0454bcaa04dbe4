/*
 * Backs a chat detail screen for one session id `sid` of type `sType`. It loads the conversation
 * and a member grid into LiveData, and passes user actions to the IMClient managers: adding
 * members, renaming, upgrading the type, top and mute flags, clearing history, leaving or
 * disbanding, and creating a group. Callers must set `sid` and `sType` before calling `getData`,
 * and `getData` runs again after a successful add or rename. The member list is built inside
 * `Observable.create` and bound to `members` through `bindLiveData`. That same block refills
 * `memberIds` and `admins`, which later calls read.
 */
package com.zenmera.lib.ui.chatDetail

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.OperationCallback
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.toIMException
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson
import com.pelsanex.im.utils.subscribeEx
import com.pelsanex.im.utils.scheduler
import com.zenmera.lib.common.SingleLiveEvent
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.model.repository.EventRepository
import com.zenmera.lib.ui.session_manager.UserWrapper
import com.zenmera.lib.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ChatDetailVM @Inject constructor(private val eventRepository: EventRepository) : ViewModel() {

    val userRes = MutableLiveData<Resource<List<User>>>()

    /**
     * Session or conversation id that every method passes to IMClient; it stays empty until the
     * caller assigns it.
     */
    var sid: String = ""

    /**
     * Ids of the users shown in the grid, rebuilt on each `getData`. In the P2P branch this is the
     * peer plus the current user.
     */
    var memberIds = mutableListOf<Long>()

    /**
     * Picks the branch in `getData`; the group branch overwrites it with the type stored on the
     * loaded session.
     */
    var sType: Int = 0

    /**
     * Mixed grid items: `UserWrapper` entries, then `Option` buttons, then possibly a `MoreMember`
     * tile.
     */
    val members = MutableLiveData<Resource<List<Any>>>()
    val sessionRes = MutableLiveData<Session?>()
    val conversationRes = MutableLiveData<Conversation?>()

    /**
     * Creator id plus the session admin ids, refilled by the group branch. This list decides the
     * grid size limit, the option buttons and `canEditTitle`.
     */
    val admins = mutableListOf<Long>()

    /**
     * One-shot event that carries a newly created session, set by `createGroup`.
     */
    var openSession = SingleLiveEvent<Session>()
    /**
     * Set to true on subscribe and false in `doFinally` while `upgrade` runs.
     */
    val loading = SingleLiveEvent<Boolean>()

    fun getData() {
        //获取会话信息 (posted: the rename and invite callbacks call this off the main thread)
        conversationRes.postValue(IMClient.chatManager.getConversation(sid))
        if (sType == SessionType.FILE_HELP.value || sType == SessionType.SESSION_P2P.value) {
            val observable = Observable.create<List<Any>> { emitter ->
                val items = mutableListOf<Any>()
                memberIds.clear()
                // The peer's id is derived from the current user id together with `sid`.
                val user = IMClient.userManager.getUserById(IDUtil.parseTargetId(IMClient.currentUserId, sid))
                if (user != null) {
                    items.add(UserWrapper(user))
                    memberIds.add(user.id)
                }
                val user2 = IMClient.userManager.getUserById(IMClient.currentUserId)
                if (user2 != null) {
                    items.add(UserWrapper(user2))
                    memberIds.add(user2.id)
                }
                // File-help chats get no option tile, while P2P chats get a single `Option(true)`.
                if (sType != SessionType.FILE_HELP.value) {
                    val option = Option(true)
                    items.add(option)
                }
                emitter.onNext(items)
                emitter.onComplete()
            }
            bindLiveData(observable.scheduler(), members)
        } else if (sType == SessionType.SESSION_FIX.value || sType == SessionType.SESSION_DEPT.value || sType == SessionType.SESSION.value || sType == SessionType.SESSION_DISC.value) {

            val observable = Observable.create<List<Any>> { emitter ->
                val session = IMClient.sessionManager.getSessionById(sid)
                // A missing session makes `!!` throw inside the create block, so RxJava delivers
                // an error instead of items.
                sType = session?.type!!
                sessionRes.postValue(session)
                admins.clear()
                // A set is used so that a creator who is also an admin appears only once.
                admins.addAll(mutableSetOf<Long>().let {
                    it.add(session.cid)
                    it.addAll(IMClient.sessionManager.getSessionAdmins(sid))
                    it
                })
                var items = mutableListOf<Any>()
                val user = IMClient.userManager.getUserById(session.cid)
                if (user != null) {
                    // The creator always comes first and is shown with `forceShow`.
                    items.add(UserWrapper(user, forceShow = true))
                }

                // Only one page of members (0, 25) is requested, so the grid never lists the whole
                // group.
                val members = IMClient.sessionManager.getSessionMember(sid, 0, 25)
                members.forEach {
                    // The creator is skipped here because it was already added above.
                    if (it.user.id != session.cid) {
                        items.add(UserWrapper(it.user, it.isAdmin))
                    }
                }

                memberIds.clear()
                items.forEach {
                    // Every item built in this branch is a `UserWrapper`, so the cast holds.
                    memberIds.add((it as UserWrapper).user.id)
                }

                emitter.onNext(items)
                emitter.onComplete()
            }.map { items ->
                val maxSize = if (sType != SessionType.SESSION_DISC.value && !admins.contains(IMClient.currentUserId)) {
                    25
                } else {
                    23
                }
                val result = mutableListOf<Any>()
                if (items.size > maxSize) {
                    result.addAll(items.subList(0, maxSize))
                } else {
                    result.addAll(items)
                }

                //add buttons
                if (sType == SessionType.SESSION_DISC.value || sType == SessionType.SESSION.value || sType == SessionType.SESSION_FIX.value || sType == SessionType.SESSION_DEPT.value) {
                    if (admins.contains(IMClient.currentUserId)) {
                        val option = Option(true)
                        val option2 = Option(false)
                        result.add(option)
                        result.add(option2)
                    }
                }
                // `MoreMember` is appended after the buttons, and only when the list was cut.
                if (items.size > maxSize) {
                    result.add(MoreMember())
                }
                result
            }
            bindLiveData(observable.scheduler(), members)
        }
    }

    /**
     * Anyone may edit a discussion title. SESSION and SESSION_FIX need the creator or an admin.
     * Any other type, or a session not yet loaded, returns false.
     */
    fun canEditTitle(): Boolean {
        val type = sessionRes.value?.type
        if (type == SessionType.SESSION_DISC.value) {
            return true
        }
        if (type == SessionType.SESSION.value || type == SessionType.SESSION_FIX.value) {
            if (sessionRes.value?.cid == IMClient.currentUserId || admins.contains(IMClient.currentUserId)) {
                return true
            }
        }
        return false
    }

    /**
     * Null or empty input is ignored. On success it shows a toast and reloads through `getData`;
     * `onError` does nothing.
     */
    fun addUserToSession(data: List<User>?) {
        Log.e("aaa"+ gson.toJson(data))
        if (data == null || data.isEmpty()) return
        val uids = mutableListOf<Long>()
        data.forEach {
            if (it != null) {
                uids.add(it.id)
            }
        }
        if (uids.size > 0) {
            IMClient.sessionManager.addUsersToSession(sid, uids, object : OperationCallback {
                override fun onSuccess() {
                    ToastUtils.showToast("添加成功")
                    getData()
                }

                override fun onError(code: Long, errorMsg: String?) {
                }
            })
        }
    }

    /**
     * SESSION becomes SESSION_FIX and SESSION_DISC becomes SESSION. Any other type, including no
     * loaded session, returns without a call. The source type is read from `sessionRes`, not
     * `sType`.
     */
    fun upgrade() {
        val type = sessionRes.value?.type
        val desType = if (type == SessionType.SESSION.value) {
            SessionType.SESSION_FIX.value
        } else if (type == SessionType.SESSION_DISC.value) {
            SessionType.SESSION.value
        } else {
            -1
        }
        if (desType == -1) {
            return
        }
        IMClient.sessionManager.updateSessionType(sid, desType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loading.value = true
                }.doFinally {
                    loading.value = false
                }
                .subscribe({
                    // Re-reads the session so that observers see the new type.
                    sessionRes.value = IMClient.sessionManager.getSessionById(sid)
                }, {
                    ToastUtils.showToast(it.toIMException().message)
                })
    }

    /**
     * Only acts when a local conversation exists for `sid`.
     */
    fun ofterConversation(ofter: Boolean) {
        if (IMClient.chatManager.getConversation(sid) != null) {
            IMClient.chatManager.ofterConversationSetting(sid, ofter)
        }
    }

    /**
     * The creator disbands the group and anyone else leaves it. Nothing happens until `sessionRes`
     * holds a session, and errors are ignored.
     */
    fun deleteOrExitSession() {
        sessionRes?.value?.let { session ->
            if (session.cid == IMClient.currentUserId) {
                IMClient.sessionManager.removeSession(sid, object : OperationCallback {
                    override fun onSuccess() {
                        ToastUtils.showToast("群已解散")
                    }

                    override fun onError(code: Long, errorMsg: String?) {
                    }
                })
            } else {
                IMClient.sessionManager.exitSession(sid, object : OperationCallback {
                    override fun onSuccess() {
                        ToastUtils.showToast("你已退出群聊")
                    }

                    override fun onError(code: Long, errorMsg: String?) {
                    }
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Shows the server error message on failure; on success it reloads through `getData` so the
     * new name appears.
     */
    fun renameSession(name: String) {
        IMClient.sessionManager.sessionRename(sid, name, object : OperationCallback {
            override fun onSuccess() {
                ToastUtils.showToast("修改成功")
                getData()
            }

            override fun onError(code: Long, errorMsg: String?) {
                ToastUtils.showToast("$errorMsg")
            }
        })
    }

    /**
     * Keeps the conversation's current top flag and changes only notification. Nothing happens
     * without a conversation.
     */
    fun setNotify(notification: Boolean) {
        val conversation = IMClient.chatManager.getConversation(sid)
        if (conversation != null) {
            IMClient.chatManager.updateConversationSetting(sid, conversation.isTop, notification)
        }
    }

    /**
     * On success it publishes `sid` through `eventRepository.cleanHistory` so that other observers
     * can clear their message lists.
     */
    fun deleteHistory() {
        IMClient.chatManager.deleteHistoryMsg(sid).scheduler()
                .subscribeEx({
                    ToastUtils.showToast("删除成功")
                    eventRepository.cleanHistory.value = sid
                }, { code, msg ->
                    ToastUtils.showToast(msg)
                })

    }

    /**
     * Returns false until a session has been loaded.
     */
    fun isOwner(): Boolean {
        return sessionRes.value != null && sessionRes.value!!.cid == IMClient.currentUserId
    }

    /**
     * Mirror of `setNotify`: it keeps the notification flag and changes only the top flag.
     */
    fun topConversation(top: Boolean) {
        val conversation = IMClient.chatManager.getConversation(sid)
        if (conversation != null) {
            IMClient.chatManager.updateConversationSetting(sid, top, conversation.isNotification)
        }
    }

    /**
     * Appends the P2P peer to the caller's own list before creating the group.
     */
    fun createGroup(users: MutableList<User>?) {
        if (users == null || users.isEmpty()) {
            return
        }
        val user = IMClient.userManager.getUserById(IDUtil.parseTargetId(IMClient.currentUserId, sid))
        if (user != null) {
            users.add(user)
        }
        // The name joins the first four display names with "、". For example, picked users A and B
        // plus peer C give "A、B、C".
        val sname = users.map { it.cname }.take(4).joinToString("、")
        IMClient.sessionManager.createSession(sname, users.map { it.id }.toMutableList())
                .observeOn(AndroidSchedulers.mainThread()).subscribeEx({
                    ToastUtils.showToast("创建成功")
                    openSession.value = it
                }, { code, msg ->
                    ToastUtils.showToast(msg)
                })

    }
}
