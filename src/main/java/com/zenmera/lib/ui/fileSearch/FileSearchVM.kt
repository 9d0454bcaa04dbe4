package com.zenmera.lib.ui.fileSearch

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.MessageFile
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The files sent and received in all chats, filtered by name as the user types; an empty keyword
 * lists them all.
 */
class FileSearchVM @Inject constructor() : ViewModel() {

    // keeps the latest keyword for the search, which subscribes later, on an io thread
    private val subject: BehaviorSubject<String> = BehaviorSubject.create()
    private val disposable: Disposable

    val files = MutableLiveData<List<MessageFile>>()

    var pageSize: Int = 200

    init {
        // Only the latest keyword's search is kept running.
        disposable = subject.debounce(300, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .switchMap { doSearch(it) }
                .scheduler()
                .subscribeEx { files.value = it }
    }

    fun onTextChanged(keyword: String) {
        subject.onNext(keyword)
    }

    private fun doSearch(keyword: String): Observable<List<MessageFile>> =
            Observable.fromCallable { IMClient.chatManager.searchMessageFile("%$keyword%", pageSize, 0) }
                    .onErrorReturn { emptyList() }

    override fun onCleared() {
        disposable.dispose()
    }
}
