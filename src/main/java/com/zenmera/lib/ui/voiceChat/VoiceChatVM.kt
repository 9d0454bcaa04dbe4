package com.zenmera.lib.ui.voiceChat

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.MessageBuilder
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Single
import javax.inject.Inject

/**
 * One voice call: its room and its members, each with a state (0 waiting, 1 in the call, 2 left),
 * a mute flag and a volume, as VoiceChatShowUserBinder shows them.
 */
class VoiceChatVM @Inject constructor() : ViewModel() {

    var sid: String = ""
    var createrId: Long = 0
    var roomId: Int = 0
    var chatType: Int = 0

    /** 0: invited by someone, 1: started here, 2: joined a running call. */
    var joinType: Int = 0

    private val members = mutableListOf<User>()
    val users = MutableLiveData<List<User>>()

    /** Loads the invited users (waiting) and those already talking. */
    fun loadUsers(chooseIds: List<Long>, joinIds: List<Long>) {
        val me = IMClient.getCurrentUserId()
        val ids = (listOf(createrId) + chooseIds + joinIds).filter { it != 0L }.distinct()
        Single.fromCallable { IMClient.userManager.getUserByIds(ids) }.scheduler().subscribeEx { list ->
            members.clear()
            list.forEach { user ->
                user.voiceChatStates = if (user.id == me || user.id == createrId || user.id in joinIds) 1 else 0
                members.add(user)
            }
            publish()
        }
    }

    /** Users picked to join while the call is running; they are invited into the room. */
    fun addUsers(ids: List<Long>, state: Int = 0) {
        val added = ids.filter { id -> members.none { it.id == id } }
        if (added.isEmpty()) return
        Single.fromCallable { IMClient.userManager.getUserByIds(added) }.scheduler().subscribeEx { list ->
            list.forEach { it.voiceChatStates = state }
            members.addAll(list)
            publish()
        }
    }

    /** Invites more users into the room: the room keeps them and the chat gets an "added" notice. */
    fun invite(ids: List<Long>) {
        if (ids.isEmpty()) return
        val all = members.map { it.id }
        IMClient.chatManager.setVoiceRoomMember(sid, roomId, (all + ids).distinct())?.toObservable()?.subscribeEx { }
        IMClient.chatManager.sendMessage(MessageBuilder.createVoiceChatMsg(sid, chatType, roomId, 5, all, ids, createrId))
        addUsers(ids)
    }

    fun userEntered(userId: Long) = setState(userId, 1)

    fun userLeft(userId: Long) = setState(userId, 2)

    fun setMute(userId: Long, mute: Boolean) {
        members.find { it.id == userId }?.isMute = mute
        publish()
    }

    fun setVolumes(volumes: Map<Long, Int>) {
        members.forEach { it.volumes = volumes[it.id] ?: 0 }
        publish()
    }

    /** True when nobody but the current user is in the call or still waiting. */
    fun isAlone() = members.none { it.id != IMClient.getCurrentUserId() && it.voiceChatStates != 2 }

    /** Tells the server the current user joined (1), left (0) or declined (2). */
    fun report(status: Int) {
        IMClient.chatManager.joinVoiceCall(sid, roomId, IMClient.getCurrentUserId(), status)?.toObservable()?.subscribeEx { }
    }

    /** The chat's "call ended" notice, sent by whoever leaves last. */
    fun sendEnd() {
        IMClient.chatManager.sendMessage(MessageBuilder.createVoiceChatMsg(sid, chatType, roomId, 1,
                members.map { it.id }, null, createrId))
    }

    /** True while none of the others has come into the call. */
    fun nobodyTalking() = members.none { it.id != IMClient.getCurrentUserId() && it.voiceChatStates == 1 }

    fun ids(): List<Long> = members.map { it.id }

    /** The members in the call now. */
    fun talking(): List<Long> = members.filter { it.voiceChatStates == 1 }.map { it.id }

    private fun setState(userId: Long, state: Int) {
        val user = members.find { it.id == userId }
        if (user == null) {
            if (state == 1) addUsers(listOf(userId), 1)
            return
        }
        user.voiceChatStates = state
        publish()
    }

    private fun publish() {
        users.value = ArrayList(members)
    }
}
