/*
 * Drives a search screen: keywords given to onTextChanged are debounced, then run through one
 * searcher per entry in searchTypes, and the merged list of group headers, items and More markers
 * is published through searchResult. Sessions, files, conversations and chat history are searched
 * through IMClient on an io thread and return their rows at once. The user search is instead sent
 * as a message over IBridge, and its reply comes back in callBack, which fills userList and
 * publishes it through addUser. currentQuery links the two halves: searchUser2 records it before
 * sending, and a reply is used only while its keyword still matches.
 */
package com.zenmera.lib.ui.user.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.os.Bundle
import android.os.Message

import com.google.gson.Gson
import com.pelsanex.im.core.EditAction
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.search.ConversationSearchVO
import com.zenmera.lib.ui.search.More
import com.zenmera.lib.ui.search.MoreType
import com.zenmera.lib.ui.search.SearchGroup
import com.zenmera.lib.ui.search.SearchGroupType
import com.zenmera.lib.ui.search.SearchVM
import com.zenmera.lib.ui.user.search.UserSearchActivity.SearchType
import com.sjtu.yifei.AbridgeMessengerCallBack
import com.sjtu.yifei.IBridge

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UserSearchVM @Inject constructor() : ViewModel() {

    /**
     * When true, every searcher asks for Int.MAX_VALUE rows and shows them all with no More
     * marker; when false it asks for ITEM_PAGE_SIZE rows.
     */
    var loadMore: Boolean = false

    /**
     * When true, searchUser sets each found user's selected flag by checking for a matching id in
     * selectedUserList.
     */
    var selectModel: Boolean = false

    /**
     * Carries raw keywords from onTextChanged into the pipeline subscribed in init.
     */
    var mSubject: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Holds the user rows that arrive over the bridge; searchUser2 empties it for each new query,
     * and addUser adds to it and publishes this same list object.
     */
    val userList: MutableList<Any> = mutableListOf()

    /**
     * Set on the main thread by the search pipeline, and also by addUser from callBack.
     */
    val searchResult = MutableLiveData<List<Any>>()

    var selectedUserList: MutableList<User> = mutableListOf()

    /**
     * A preview fetches 5 rows; if exactly 5 come back, only 4 are shown and a More marker
     * follows, so the fifth row only signals that more exist. With 3 rows, all 3 are shown and
     * there is no marker.
     */
    val ITEM_PAGE_SIZE = 5

    /**
     * Decides which searchers doSearch runs. Each searcher emits synchronously on the subscribing
     * thread, so the groups come out in this list's order.
     */
    var searchTypes: List<SearchType> = listOf(SearchType.USER)

    var callBack: AbridgeMessengerCallBack? = null

    /**
     * Volatile because searchUser2 writes it on the io thread of the pipeline while callBack reads
     * it when a reply arrives.
     */
    @Volatile
    private var currentQuery: String? = null

    init {
        // A 300 ms debounce coalesces fast typing into a single search, blank keywords are
        // dropped, and switchMap discards the results of an older keyword once a newer one
        // arrives. Subscribed at once, here (scheduler()'s subscribeOn would subscribe later, on an
        // io thread): the keyword a screen gives in its onCreate is not lost.
        mSubject.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .filter { it.trim().isNotEmpty() }
                .switchMap { doSearch(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeEx {
                    searchResult.value = it

                }
        // Receives the user search results answered over the bridge (arg1 1002)
        callBack = object : AbridgeMessengerCallBack {
            override fun receiveMessage(message: Message) {
                // Only replies with arg1 1002 are handled; other messages are ignored.
                when (message.arg1) {
                    1002 -> {
                        val keyword = message.data.getString("keyword")
                        val handle = message.data.getString("handle")
                        val userIDs = message.data.getLongArray("userID")
                        Log.e("aaa AbridgeMessengerCallBack=" + message.data) // its data: Gson can't serialise the Message itself (it reaches into JDK internals)
                        Log.e("aaa AbridgeMessengerCallBack" + "   handle=" + handle + "  userID=" + userIDs)
                        // The handle check keeps only replies addressed to this class, and the
                        // keyword check drops replies to an earlier keyword.
                        if ("UserSearchVM" == handle && keyword == currentQuery)
                            addUser(userIDs, keyword)
                    }
                }
            }
        }
        // Paired with the unregister call in onCleared.
        IBridge.registerMessengerCallBack(callBack)
    }

    private fun doSearch(query: String): Observable<MutableList<Any>> {
        // flatMap runs each searcher, toList waits until all of them complete, and the resulting
        // lists are then flattened into one. For example, USER and SESSION with two sessions found
        // give [] and [header, s1, s2], merged into [header, s1, s2]. Each searcher returns an
        // empty list on error, so one failure leaves the other groups in place.
        return Observable.fromIterable(searchTypes)
                .flatMap {
                    when (it) {
                        SearchType.USER -> searchUser2(query)
                        SearchType.FILE -> searchFile(query)
                        SearchType.CONVERSATION -> searchConversation(query)
                        SearchType.SESSION -> searchSession(query)
                        SearchType.CHAT_HISTORY -> searchMessageGroup(query)
                        else -> Observable.just(mutableListOf())
                    }
                }
                .toList()
                .map {
                    val result = java.util.ArrayList<Any>()
                    // map is used only to append each searcher's list in order; its return value
                    // is discarded.
                    it.map { result.addAll(it) }
                    result
                }
                .toObservable()
                .map {
                    it.toMutableList()
                }
    }

    /**
     * Local user search with selection marking; doSearch calls searchUser2 for USER instead.
     */
    private fun searchUser(query: String): Observable<MutableList<Any>> {
        return Observable.create<MutableList<User>> {
            val pageSize = if (!loadMore) ITEM_PAGE_SIZE else Int.MAX_VALUE
            it.onNext(IMClient.userManager.searchUser(query, pageSize, 0))
            it.onComplete()
        }
                .map {
                    if (selectModel) {
                        it.forEach { t ->
                            var index = -1
                            // A linear scan of selectedUserList for every found user; any match by
                            // id sets selected.
                            selectedUserList.forEachIndexed { i, user ->
                                if (t.id == user.id)
                                    index = i
                            }
                            t.selected = index >= 0
                        }
                    }

                    val result = mutableListOf<Any>()
                    // The header is added even when nothing matched, so an empty search still
                    // yields this group's header. The same holds for the other searchers.
                    result.add(SearchGroup("联系人", SearchGroupType.USER, false))
                    it.forEach { t ->
                        t.keyword = query
                    }
                    // With loadMore every row is kept; otherwise a full page of 5 shows 4 rows
                    // plus More(MoreType.USER), as ITEM_PAGE_SIZE describes.
                    if (loadMore) {
                        result.addAll(it)
                    } else if (it.size == ITEM_PAGE_SIZE) {
                        result.addAll(it.subList(0, ITEM_PAGE_SIZE - 1))
                        result.add(More(MoreType.USER))
                    } else {
                        result.addAll(it)

                    }
                    result.toMutableList()
                }
                .onErrorReturn {
                    mutableListOf()
                }


    }

    // Asks the bridge for matching users (arg1 1001); the answer arrives later in callBack
    private fun searchUser2(query: String?): Observable<MutableList<Any>> {
        // The results list is emptied when the request goes out, and the keyword is recorded so an
        // answer that comes back for an earlier keyword is ignored.
        currentQuery = query
        userList.clear()
        // Message.obtain takes a Message from Android's shared pool instead of allocating one.
        val message = Message.obtain()
        message.arg1 = 1001
        val bundle = Bundle()
        bundle.putString("keyword", query)
        bundle.putString("handle", "UserSearchVM")
        message.data = bundle
        IBridge.sendMessengerMessage(message)
        // The USER slot adds nothing to the merged list; its rows are published later by addUser.
        return Observable.just(mutableListOf())


    }

    /**
     * Called from callBack with the ids from the reply. It loads those users, drops any whose type
     * equals the DELETE action, tags each with the keyword and publishes userList. With null or
     * empty ids it republishes userList as it is, which searchUser2 emptied for the current query.
     */
    public fun addUser(userID: LongArray?, keyword: String?) {
        Log.e("aaa " + gson.toJson(userID))
        if (userID != null && userID.isNotEmpty()) {
            var userList = IMClient.userManager.getUserByIds(userID.toList()).toMutableList()
            userList = userList.filter {
                it.type != EditAction.DELETE.action
            }.toMutableList()
            userList.forEach {
                it.keyword = keyword ?: ""
            }
            // The header goes to index 0 and the users to index 1 onward, ahead of anything
            // already in the list; an empty list becomes [header, u1, u2].
            this.userList.add(0, SearchGroup("联系人", SearchGroupType.USER, false))
            this.userList.addAll(1, userList)
            searchResult.value = this.userList
        } else {
            searchResult.value = this.userList

        }


    }

    /**
     * Session search whose keyword is passed unchanged, unlike the file, conversation and message
     * searches, which wrap it in %.
     */
    private fun searchSession(query: String): Observable<MutableList<Any>> {
        return Observable.create<MutableList<Session>> {
            val pageSize = if (!loadMore) ITEM_PAGE_SIZE else Int.MAX_VALUE
            val list = IMClient.sessionManager.search(query, pageSize, 0)
            list.forEach { t ->
                val members = IMClient.sessionManager.getSessionMembers(t.sid)
                val ids = mutableListOf<Long>()
                // Keeps at most the first 4 member ids; both branches end with min(size, 4) ids.
                if (members.size >= 4) {
                    ids.addAll(members.subList(0, 4))
                } else {
                    ids.addAll(members)
                }
                t.ids = ids
                t.keyword = query
            }
            it.onNext(list)
            it.onComplete()
        }
                .map {
                    val result = mutableListOf<Any>()
                    result.add(SearchGroup("群组", SearchGroupType.SESSION, false))
                    if (loadMore) {
                        result.addAll(it)
                    } else if (it.size == ITEM_PAGE_SIZE) {
                        result.addAll(it.subList(0, ITEM_PAGE_SIZE - 1))
                        result.add(More(MoreType.SESSION))
                    } else {
                        result.addAll(it)
                    }
                    result.toMutableList()
                }
                .onErrorReturn {
                    mutableListOf()
                }
    }

    private fun searchFile(query: String?): Observable<MutableList<Any>> {
        return Observable.create<MutableList<Any>> {
            val pageSize = if (!loadMore) ITEM_PAGE_SIZE else Int.MAX_VALUE
            // The keyword is wrapped in % on both sides before it is passed to searchMessageFile.
            it.onNext(IMClient.chatManager.searchMessageFile("%$query%", pageSize, 0).toMutableList<Any>())
            it.onComplete()
        }
                .map {
                    val result = mutableListOf<Any>()
                    result.add(SearchGroup("文件", SearchGroupType.FILE, false))
                    if (loadMore) {
                        result.addAll(it)
                    } else if (it.size == ITEM_PAGE_SIZE) {
                        result.addAll(it.subList(0, ITEM_PAGE_SIZE - 1))
                        result.add(More(MoreType.FILE))
                    } else {
                        result.addAll(it)
                    }
                    result.toMutableList()
                }
                .onErrorReturn {
                    mutableListOf()
                }
    }

    private fun searchConversation(query: String?): Observable<MutableList<Any>> {
        return Observable
                .create<MutableList<Any>> {
                    val pageSize = if (!loadMore) ITEM_PAGE_SIZE else Int.MAX_VALUE
                    val result = arrayListOf<Any>()
                    val conversations = IMClient.chatManager.searchConversation("%$query%", pageSize, 0)
                    // With no conversations, result stays empty and the group shows only its
                    // header.
                    if (conversations.count() > 0) {
                        val vos = ArrayList<ConversationSearchVO>(conversations.count())
                        conversations.forEach vos@{
                            val memberIds = ArrayList<Long>()
                            when (it.type) {
                                // A one-to-one conversation takes a single member id, derived from
                                // the current user id and the sid; other types take up to 4
                                // members.
                                SessionType.SESSION_P2P.value -> {
                                    val targetId = IDUtil.parseTargetId(IMClient.getCurrentUserId(), it.sid)
                                    memberIds.add(targetId)
                                }
                                else -> {
                                    val list = IMClient.sessionManager.getSessionMembers(it.sid).toMutableList()
                                    if (list.size > 4) {
                                        memberIds.addAll(list.subList(0, 4))
                                    } else {
                                        memberIds.addAll(list)
                                    }
                                }
                            }
                            // Each conversation row also carries its member ids and the query.
                            vos.add(ConversationSearchVO(it.sid,
                                    it.conversationId, it.type,
                                    it.name, "",
                                    it.lastMsgDate, it.unReadMsgCount, it.isTop, it.isNotification, it.draft, memberIds, query))
                        }
                        result.addAll(vos)
                    }
                    it.onNext(result)
                    it.onComplete()
                }
                .map {
                    val result = mutableListOf<Any>()
                    result.add(SearchGroup("会话", SearchGroupType.CONVERSATION, false))
                    if (loadMore) {
                        result.addAll(it)
                    } else if (it.size == ITEM_PAGE_SIZE) {
                        result.addAll(it.subList(0, ITEM_PAGE_SIZE - 1))
                        result.add(More(MoreType.CONVERSATION))
                    } else {
                        result.addAll(it)
                    }
                    result.toMutableList()
                }
                .onErrorReturn {
                    mutableListOf()
                }
    }

    private fun searchMessageGroup(query: String): Observable<MutableList<Any>> {
        return Observable.create<MutableList<Any>> { emitter ->
            val result = mutableListOf<Any>()
            val pageSize = if (!loadMore) ITEM_PAGE_SIZE else Int.MAX_VALUE
            val messageGroups = IMClient.chatManager.searchMessageGroup("%$query%", pageSize, 0)
            // map is used only to loop; rows are collected into result through side effects.
            messageGroups.map {

                val ids = ArrayList<Long>()
                // Both one-to-one and FILE_HELP conversations resolve to a single target id here,
                // whereas searchConversation treats only SESSION_P2P that way.
                if (it.type == SessionType.SESSION_P2P.value || it.type == SessionType.FILE_HELP.value) {
                    val targetId = IDUtil.parseTargetId(IMClient.getCurrentUserId(), it.sid)
                    ids.add(targetId)
                } else {
                    val list = IMClient.sessionManager.getSessionMembers(it.sid).toMutableList()
                    if (list.size > 4) {
                        ids.addAll(list.subList(0, 4))
                    } else {
                        ids.addAll(list)
                    }
                }
                // A sid whose conversation was deleted (its messages kept) is left out.
                val conversation = IMClient.chatManager.getConversation(it.sid) ?: return@map
                // count is copied from the match into the row.
                val count = it.count
                result.add(SearchVM.SearchResult(1,
                        conversation, ids, count, query))
            }

            emitter.onNext(result)
            emitter.onComplete()
        }
                .map {
                    val result = mutableListOf<Any>()
                    // The paging rule is the same as in the other searchers, with a
                    // More(MoreType.HISTORY) marker.
                    result.add(SearchGroup("聊天记录", SearchGroupType.MESSAGE, false))
                    if (loadMore) {
                        result.addAll(it)
                    } else if (it.size == ITEM_PAGE_SIZE) {
                        result.addAll(it.subList(0, ITEM_PAGE_SIZE - 1))
                        result.add(More(MoreType.HISTORY))
                    } else {
                        result.addAll(it)
                    }
                    result.toMutableList()
                }
                .onErrorReturn {
                    mutableListOf()
                }
    }


    /**
     * Calls are debounced in init, and whitespace-only keywords never reach the searchers.
     */
    fun onTextChanged(keyword: String) {
        mSubject.onNext(keyword)
    }


    fun onSelectUser(t: User) {
        // Adds without checking whether the user is already selected.
        selectedUserList.add(t)
    }

    fun onRemoveUser(t: User) {
        selectedUserList.remove(t)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters callBack so that bridge replies stop reaching this ViewModel once it is
        // cleared.
        IBridge.uRegisterMessengerCallBack(callBack)
    }
}
