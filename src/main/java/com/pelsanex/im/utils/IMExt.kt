package com.pelsanex.im.utils

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.Rsp
import com.pelsanex.im.core.toIMException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun ChatMessage.isFromMySelf(): Boolean = fromid == IMClient.currentUserId

/** Fails with the response's own error unless its result is 0. */
fun <T : Rsp> Single<T>.check(): Single<T> = map { if (it.isSuccess) it else throw it.toException() }

/** Works on the io threads, answers on the main thread (Observable has its own, in zenmera's ext). */
fun <T> Single<T>.scheduler(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.scheduler(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

private val printError: (Long, String) -> Unit = { code, msg -> Log.e("$code $msg") }

/** Subscribes with the error turned into its IM code and message. */
fun <T> Single<T>.subscribeEx(onSuccess: (T) -> Unit, onError: (code: Long, msg: String) -> Unit): Disposable =
        subscribe(onSuccess, { val e = it.toIMException(); onError(e.code, e.message ?: "") })

fun Completable.subscribeEx(onComplete: () -> Unit, onError: (code: Long, msg: String) -> Unit): Disposable =
        subscribe(onComplete, { val e = it.toIMException(); onError(e.code, e.message ?: "") })

/** A lone (trailing) lambda is the success handler; errors are logged. */
fun <T> Single<T>.subscribeEx(onSuccess: (T) -> Unit): Disposable = subscribeEx(onSuccess, printError)

fun Completable.subscribeEx(onComplete: () -> Unit): Disposable = subscribeEx(onComplete, printError)
