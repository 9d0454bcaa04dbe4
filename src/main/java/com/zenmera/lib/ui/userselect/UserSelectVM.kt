package com.zenmera.lib.ui.userselect

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The users one can pick: the frequent contacts until a keyword is typed, then the matches. Users
 * in `fixed` (already chosen by the caller) stay selected and can't be changed; oneself can't be
 * picked.
 */
class UserSelectVM @Inject constructor() : ViewModel() {

    val users = MutableLiveData<List<User>>()
    var fixed: Set<Long> = emptySet()
    var selectedIds: Set<Long> = emptySet()

    private val keyword = PublishSubject.create<String>()

    private val searching = keyword.debounce(300, TimeUnit.MILLISECONDS)
                .switchMap { q ->
                    Observable.fromCallable { if (q.isBlank()) mostOftenUsers() else IMClient.userManager.searchUser(q.trim(), PAGE_SIZE, 0) }
                            .map { mark(it) }
                            .subscribeOn(Schedulers.io())
                            .onErrorResumeNext(Observable.empty<List<User>>())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeEx { users.value = it }

    fun load() {
        Observable.fromCallable { mark(mostOftenUsers()) }.scheduler().subscribeEx { users.value = it }
    }

    fun onTextChanged(text: String) {
        keyword.onNext(text)
    }

    private fun mostOftenUsers(): List<User> =
            IMClient.userManager.getUserByIds(IMClient.userDataManager.getMostOftenUsers().blockingGet())

    private fun mark(list: List<User>): List<User> = list.onEach {
        it.myself = it.id == IMClient.getCurrentUserId()
        it.disabled = it.id in fixed
        it.selected = it.id in fixed || it.id in selectedIds
    }

    override fun onCleared() {
        searching.dispose()
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
