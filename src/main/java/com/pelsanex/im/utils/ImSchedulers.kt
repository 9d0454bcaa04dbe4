package com.pelsanex.im.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * File uploads run one at a time on their own thread; results come back on the main thread.
 */
object ImSchedulers {
    private val upload = Schedulers.from(Executors.newSingleThreadExecutor())

    fun fileUpload(): Scheduler = upload

    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
