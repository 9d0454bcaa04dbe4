/*
 * Turns typed keywords into search results for one conversation. onTextChanged pushes each keyword
 * into the subject, and the pipeline built in init debounces and filters it. switchMap then runs
 * doSearch for the newest keyword only, and each result list is posted to msgList for observers.
 * sid, startTime and pageSize are read each time a search runs, so changing them affects later
 * searches only.
 */
package com.zenmera.lib.ui.messageSearch

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessageSearchVM @Inject constructor() : ViewModel() {

    var mSubject: PublishSubject<String> = PublishSubject.create()
    val msgList = MutableLiveData<List<ChatMessage>>()

    var sid: String = ""

    var pageSize: Int = 100

    var startTime: Long = TimeUtils.getServerTime()

    init {
        // Debounce typed keywords, skip blank ones, and keep only the latest search running
        val searchObservable = mSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { t -> t.trim().isNotEmpty() }
            .switchMap { doSearch(it) }

        searchObservable.scheduler().subscribeEx {
            msgList.value = it
        }
    }

    /**
     * Typing "h", "he" and "hel" less than 300 ms apart reaches doSearch only once, as "hel".
     */
    fun onTextChanged(keyword: String) {
        mSubject.onNext(keyword)
    }


    private fun doSearch(query: String): Observable<List<ChatMessage>> {
        // A failed query returns an empty list instead of an error, so the outer stream stays
        // subscribed and later keywords still get searched.
        return Observable.create<List<ChatMessage>> {
            // Wrap the keyword in wildcards for a "contains" match
            it.onNext(IMClient.chatManager.searchMessage(sid, "%" + query + "%", startTime, pageSize))
            it.onComplete()
        }.onErrorReturn { mutableListOf() }
    }
}
