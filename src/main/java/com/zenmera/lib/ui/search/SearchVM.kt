/*
 * Runs a debounced search over sessions and chat messages, then asks the bridge for matching users
 * and merges the reply in front of the results. Keystrokes enter mSubject, are debounced and
 * filtered, and switchMap runs doSearch off the main thread. doSearch builds the section list and
 * sends the user-lookup request after the list is built. The subscriber stores the list in result.
 * The reply reaches callBack, which calls addUser; addUser prepends the contacts section and is
 * the only place that publishes searchResult.
 */
package com.zenmera.lib.ui.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.os.Bundle
import android.os.Message

import com.google.gson.Gson
import com.pelsanex.im.core.EditAction
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.sjtu.yifei.AbridgeMessengerCallBack
import com.sjtu.yifei.IBridge

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SearchVM @Inject constructor() : ViewModel() {

    var mSubject = PublishSubject.create<String>()

    val searchResult = MutableLiveData<List<Any>>()
    /**
     * Holds the latest list from doSearch. addUser then inserts the contacts section into this
     * same list before publishing it.
     */
    var result = mutableListOf<Any>()
    var sid = ""

    var callBack: AbridgeMessengerCallBack? = null

    /**
     * Written on the io thread in doSearch's map and read on the thread that delivers callBack, so
     * a reply is compared against the newest keyword.
     */
    @Volatile
    private var currentKeyword: String? = null

    init {
        // switchMap discards a search that is still running when a newer keyword arrives. Blank or
        // whitespace-only input never searches, so the previous results stay shown.
        val observable = mSubject.debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .filter { it.trim().isNotEmpty() }
            .switchMap { keyword ->
                doSearch(keyword)
            }
        // Only stores the list; nothing reaches searchResult until a lookup reply arrives and
        // addUser runs.
        observable.scheduler().subscribeEx {
            result = it
        }

        // Reply to the user lookup requested in doSearch
        callBack = object : AbridgeMessengerCallBack {
            override fun receiveMessage(msg: Message?) {
                // 1002 is the reply to the 1001 request sent in doSearch. The handle check keeps
                // replies meant for other receivers out, the keyword check those to older searches.
                if (msg!!.arg1 == 1002) {
                    val keyword = msg.data.getString("keyword")
                    val handle = msg.data.getString("handle")
                    val userID = msg.data.getLongArray("userID")
                    Log.e("aaa AbridgeMessengerCallBack=" + msg.data) // its data: Gson can't serialise the Message itself (it reaches into JDK internals)
                    Log.e("aaa AbridgeMessengerCallBack   handle=$handle  userID=$userID")
                    if (handle == "SearchVM" && keyword == currentKeyword) {
                        addUser(userID, keyword)
                    }
                }
            }
        }
        IBridge.registerMessengerCallBack(callBack)
    }

    private fun doSearch(keyword: String): Observable<MutableList<Any>> {
        // The message search receives the keyword wrapped in percent signs, while the session
        // search receives it unchanged.
        val kw = "%$keyword%"
        return Observable.create<MutableList<Any>> { emitter ->
            val result = mutableListOf<Any>()
            Log.e("aaa result=" + gson.toJson(result))

            val sessionList = IMClient.sessionManager.search(
                keyword,
                Int.MAX_VALUE,
                0
            ).filter {
                // Dissolved sessions are dropped before the section is built.
                it.type != SessionType.DISSOLVE.value
            }
            if (sessionList.isNotEmpty()) {
                result.add(SearchGroup("群聊", SearchGroupType.SESSION))
                for (session in sessionList) {
                    Log.e("aaa session=" + gson.toJson(session))
                    val users = IMClient.sessionManager.getSessionMembers(session.sid)
                    Log.e("aaa users=" + gson.toJson(users))
                    val ids = ArrayList<Long>()
                    // Keeps at most the first four member ids per session; a six-member session
                    // keeps four.
                    if (users.size > 4) {
                        ids.addAll(users.subList(0, 4))
                    } else {
                        ids.addAll(users)
                    }

                    session.ids = ids
                    session.keyword = keyword
                }
                // At most three sessions are shown. A More entry is added when there are three or
                // more, including exactly three.
                if (sessionList.size >= 3) {
                    result.addAll(sessionList.subList(0, 3))
                    result.add(More(MoreType.SESSION))
                } else {
                    result.addAll(sessionList)
                }
            }
            val groupList = IMClient.chatManager.searchMessageGroup(
                kw, 3, 0
            )
            // The message search asked for three groups, so exactly three returned means more may
            // exist and gets a More entry.
            if (groupList.isNotEmpty()) {
                result.add(SearchGroup("聊天记录", SearchGroupType.MESSAGE))
                for (group in groupList) {
                    val ids = ArrayList<Long>()
                    if (group.type == SessionType.SESSION_P2P.value || group.type == SessionType.FILE_HELP.value) {
                        // For one-to-one and file-helper chats, the ids hold only the other
                        // party's id, parsed from the sid.
                        val uid = IDUtil.parseTargetId(IMClient.currentUserId, group.sid)
                        ids.add(uid)
                    } else {
                        IMClient.sessionManager.getSessionMembers(group.sid).toMutableList()
                            .let {
                                if (it.size > 4) {
                                    ids.addAll(it.subList(0, 4))
                                } else {
                                    ids.addAll(it)
                                }
                            }
                    }
                    // a chat whose conversation was deleted (its messages kept) is left out
                    val conversation = IMClient.chatManager.getConversation(group.sid) ?: continue
                    val count = group.count
                    result.add(SearchResult(1, conversation, ids, count, keyword))
                }
                if (groupList.size == 3) {
                    result.add(More(MoreType.HISTORY))
                }
            }
            // Emits one list and completes, so switchMap receives a single value per keyword.
            emitter.onNext(result)
            emitter.onComplete()
        }.map {
            // Ask for matching users; the answer comes back through callBack
            val msg = Message.obtain()
            msg.arg1 = 1001
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            bundle.putString("handle", "SearchVM")
            msg.data = bundle
            // Set before sending so that the reply to this request passes the keyword check in
            // callBack.
            currentKeyword = keyword
            IBridge.sendMessengerMessage(msg)
            it
        }.onErrorReturn {
            mutableListOf()
        }
    }

    /**
     * Looks up at most three ids and drops deleted users. Example: five ids lead to three lookups;
     * if one of those users is deleted, the list becomes header, user, user, then More at index 3,
     * then the existing sections. A null or empty array publishes result without a contacts
     * section.
     */
    fun addUser(userID: LongArray?, keyword: String?) {
        Log.e("aaa " + gson.toJson(userID))
        if (userID != null && userID.isNotEmpty()) {
            val users: List<User> = (if (userID.size >= 3) {
                IMClient.userManager.getUserByIds(userID.toList().subList(0, 3))
            } else {
                IMClient.userManager.getUserByIds(userID.toList())
            }).filter { it.type != EditAction.DELETE.action }
            for (user in users) {
                user.keyword = keyword ?: ""
            }
            result.add(0, SearchGroup("联系人", SearchGroupType.USER))
            result.addAll(1, users)
            if (userID.size >= 3) result.add(users.size + 1, More(MoreType.USER))
            searchResult.value = result
        } else searchResult.value = result
    }

    /**
     * Each change is pushed; the debounce collapses bursts within 200 ms into the last value.
     */
    fun onTextChanged(keyword: String) {
        Log.e("aaa " + keyword)
        mSubject.onNext(keyword)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the same callback object that init registered, so the bridge stops
        // delivering replies to this cleared model.
        IBridge.uRegisterMessengerCallBack(callBack)
    }

    /**
     * One message-search hit: the conversation, up to four member ids or the single peer id, the
     * match count and the keyword that matched.
     */
    data class SearchResult(
        var type: Int,
        var conversation: Conversation,
        var uIds: List<Long>,
        var count: Long,
        var keyword: String
    )
}
