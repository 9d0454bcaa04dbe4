/*
 * Tracks whether any activity of the app is started, and which one resumed last. It tells
 * registered callbacks when that foreground state flips. init must run with the Application before
 * any state changes are seen. Its lifecycle callbacks count starts and stops and push the result
 * into a subject, which drops repeated values before passing each change to the listener list.
 */
package com.zenmera.lib.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

object AppUtils {
    /**
     * Held weakly so a finished activity can still be garbage collected; currentActivity then
     * returns null.
     */
    private var mCurrentActivity: WeakReference<Activity?>? = null
    /**
     * Counts activities between start and stop; any value above zero means the app is in the
     * foreground.
     */
    private var mActivityCount = AtomicInteger(0)

    private val listeners: MutableList<((Boolean) -> Unit)> = mutableListOf()
    private val status: PublishSubject<Boolean> = PublishSubject.create()

    fun init(context: Application) {
        // Only forward actual foreground/background transitions to the listeners
        status.distinctUntilChanged()
            .subscribe(
                { isFront -> listeners.forEach { it(isFront) } },
                Throwable::printStackTrace
            )
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                mActivityCount.getAndAdd(1)
            }
            override fun onActivityResumed(activity: Activity?) {
                mCurrentActivity = WeakReference(activity)
                // Resume also emits, so the first resume after a start reports true;
                // distinctUntilChanged drops the repeats.
                status.onNext(isMyProcessInTheForeground)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity?) {
                mActivityCount.getAndDecrement()
                // When moving from A to B, B starts (count 2) and A stops (count 1), so true
                // repeats and is dropped; only the last stop reaches false.
                status.onNext(isMyProcessInTheForeground)
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun addAppStatusChangeListener(callback: ((Boolean) -> Unit)) {
        listeners.add(callback)
    }

    fun removeAppStatusChangeListener(callback: ((Boolean) -> Unit)) {
        // Removal matches by equality, so pass the same lambda instance that was added.
        listeners.remove(callback)
    }

    val isMyProcessInTheForeground: Boolean
        get() = mActivityCount.get() > 0
    val currentActivity: Activity?
        get() = mCurrentActivity?.get()
}
