/*
 * Rotates through dataSet as LiveData: on becoming active it posts the first notice, then advances
 * every three seconds, stopping on inactivity.
 */
package com.zenmera.lib.ui.home

import android.arch.lifecycle.LiveData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class NoticeLiveData : LiveData<Notice>() {
    var dataSet: List<Notice> = listOf()

    val disposable = CompositeDisposable()

    override fun onActive() {
        super.onActive()

        // dataSet must be non-empty before an observer becomes active.
        postValue(dataSet[0])

        // cycle through the notices every 3 seconds
        val disposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                .subscribe({
                    // interval ticks 0, 1, 2...; with three notices, tick 2 gives (3 rem 3) = 0,
                    // wrapping to the first.
                    postValue(dataSet[(it + 1).rem(dataSet.size).toInt()])
                }, {})
        disposable.let(this.disposable::add)
    }

    override fun onInactive() {
        super.onInactive()
        // clear disposes the timer but keeps the container usable for the next onActive.
        disposable.clear()
    }
}
