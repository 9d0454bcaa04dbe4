@file:JvmName("CommonExtKt")

package com.zenmera.lib.common.ext

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.support.v4.content.ContextCompat
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.model.bean.Resp
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val TAG = "CommonExt"

/** A second click within this many milliseconds of the last handled one is dropped. */
private const val CLICK_INTERVAL = 500L

/** Runs block on click, ignoring repeated clicks that come faster than CLICK_INTERVAL. */
fun View.setOnClickListenerEx(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            block(it)
        }
    }
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

private val logError: (Throwable) -> Unit = { Log.e(TAG, "subscribeEx", it) }

/** A lone (trailing) lambda is the onNext handler; errors are logged. */
fun <T> Observable<T>.subscribeEx(onNext: (T) -> Unit = {}): Disposable = subscribeEx(onNext, logError)

fun <T> Observable<T>.subscribeEx(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        subscribe({ onNext(it) }, { onError(it) })

/** A lone (trailing) lambda is the onSuccess handler; errors are logged. */
fun <T> Single<T>.subscribeEx(onSuccess: (T) -> Unit = {}): Disposable = subscribeEx(onSuccess, logError)

fun <T> Single<T>.subscribeEx(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        subscribe({ onSuccess(it) }, { onError(it) })

/** A lone (trailing) lambda is the onNext handler; errors are logged. */
fun <T> Flowable<T>.subscribeEx(onNext: (T) -> Unit = {}): Disposable = subscribeEx(onNext, logError)

fun <T> Flowable<T>.subscribeEx(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        subscribe({ onNext(it) }, { onError(it) })

/** Works on the io thread and delivers on the main thread. */
fun <T> Observable<T>.scheduler(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.scheduler(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** As scheduler(), and disposed when owner's lifecycle ends. */
fun <T> Observable<T>.scheduler(owner: LifecycleOwner): Observable<T> = scheduler().bindToLifecycle(owner)

fun <T> Single<T>.scheduler(owner: LifecycleOwner): Single<T> = scheduler().bindToLifecycle(owner)

/** Observes while owner is active; a null value is not passed on. */
fun <T> LiveData<T>.onNext(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { it?.let(block) })
}

/** Puts each item of observable into liveData as a success and a failure as an error. */
fun <T> ViewModel.bindLiveData(observable: Observable<out T>, liveData: MutableLiveData<Resource<T>>): Disposable =
        observable.bindLiveData(liveData)

fun <T> Observable<out T>.bindLiveData(liveData: MutableLiveData<Resource<T>>): Disposable =
        subscribeEx({ liveData.value = Resource.success(it) }, { liveData.value = Resource.error(it) })

/** Fails the stream with the server's message when a response does not carry the success code. */
fun <T : Resp> Observable<T>.check(): Observable<T> = flatMap {
    if (it.code == Resp.SUCCESS) Observable.just(it) else Observable.error(RuntimeException(it.msg ?: "code ${it.code}"))
}

fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}

fun <T> List<T>.takeOrNull(index: Int): T? = getOrNull(index)

fun Int.getColorEx(): Int = ContextCompat.getColor(Ext.ctx, this)

@JvmName("getColorExOf")
fun getColorEx(resId: Int): Int = resId.getColorEx()

fun getStringEx(resId: Int, vararg args: Any): String = Ext.ctx.getString(resId, *args)

fun Int.getDimensionPixelOffset(): Int = Ext.ctx.resources.getDimensionPixelOffset(this)

fun dip2px(dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Ext.ctx.resources.displayMetrics) + 0.5f).toInt()

fun dp_i(dp: Float): Int = dip2px(dp)

fun ImageView.setUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Seconds as an audio length, "m:ss" (75 gives "1:15"). */
fun Number.formatToAudioTime(): String {
    val s = toLong()
    return "%d:%02d".format(s / 60, s % 60)
}

/** Plays the default notification sound once. */
fun defaultMediaPlayer(context: Context) {
    val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) ?: return
    val player = MediaPlayer.create(context, uri) ?: return
    player.setOnCompletionListener { it.release() }
    player.start()
}
