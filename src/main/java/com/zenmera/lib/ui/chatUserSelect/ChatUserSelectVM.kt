package com.zenmera.lib.ui.chatUserSelect

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.safeDispose
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.model.bean.Resource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Users to add to a chat: found by keyword, a page at a time; those already in it (existIds) and
 * oneself show but can't be picked. Keeps the picked ones in the order picked.
 */
class ChatUserSelectVM @Inject constructor() : ViewModel() {
    private val PAGE_SIZE = 50

    var existIds: LongArray = LongArray(0)
    val users = MutableLiveData<Resource<List<User>>>()
    val selected = MutableLiveData<List<User>>()

    private var keyword = ""
    private val loaded = mutableListOf<User>()
    private var disposable: Disposable? = null

    /** A new keyword starts from the first page; the same one loads the next page. */
    fun search(keyword: String) {
        if (keyword != this.keyword) {
            synchronized(loaded) {
                this.keyword = keyword
                loaded.clear()
            }
        }
        disposable.safeDispose()
        val offset = synchronized(loaded) { loaded.size.toLong() }
        disposable = bindLiveData(Observable.fromCallable {
            val me = IMClient.currentUserId
            val picked = selected.value ?: emptyList()
            val page = IMClient.userManager.searchUser(keyword, PAGE_SIZE, offset).onEach { u ->
                u.myself = u.id == me
                u.disabled = existIds.contains(u.id)
                u.selected = u.disabled || picked.any { it.id == u.id }
            }
            synchronized(loaded) {
                if (keyword == this.keyword && loaded.size.toLong() == offset) loaded.addAll(page)
                loaded.toList()
            }
        }.scheduler(), users)
    }

    fun toggle(user: User) {
        if (user.myself || user.disabled) return
        val picked = (selected.value ?: emptyList()).toMutableList()
        user.selected = !user.selected
        if (user.selected) picked.add(user) else picked.removeAll { it.id == user.id }
        selected.value = picked
    }

    override fun onCleared() {
        super.onCleared()
        disposable.safeDispose()
    }
}
