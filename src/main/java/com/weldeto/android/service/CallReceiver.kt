/*
 * Receives a broadcast carrying call-room details and opens the voice chat screen with the same
 * extras. If the app's process is already in the foreground, the screen opens at once. Otherwise
 * the receiver asks the system to bring the app's task forward, then polls once a second up to
 * three times and opens the screen on the first poll that finds the app in front. The fields hold
 * the last broadcast's values, and toActivity reads them, so they must be filled before it runs.
 */
package com.weldeto.android.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pelsanex.im.utils.Log
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CallReceiver : BroadcastReceiver() {
    private var sid=""
    private var createrid=0L
    private var roomId=0
    private var userSig=""
    private var sdkAppId=0
    private var chatType=0
    private var joinType=0
    /**
     * Replaced only when the broadcast carries the array; otherwise ids from an earlier broadcast
     * to this receiver instance stay.
     */
    private val chooseIds = ArrayList<Long>()
    private val joinIds = ArrayList<Long>()
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("aaa我收到了通知")
        // Absent extras fall back to an empty string or zero, since the intent may be null or lack
        // a key.
        sid = intent?.getStringExtra("sid").orEmpty()
        createrid = intent?.getLongExtra("createrid",0L)?:0L
        roomId = intent?.getIntExtra("roomid",0)?:0
        userSig = intent?.getStringExtra("usersig").orEmpty()
        sdkAppId = intent?.getIntExtra("sdkappid",0)?:0
        chatType = intent?.getIntExtra("chatType",0)?:0
        joinType = intent?.getIntExtra("joinType",0)?:0
        intent?.getLongArrayExtra("chooseIds")?.let {
            chooseIds.clear()
            chooseIds.addAll(it.toList())
        }
        intent?.getLongArrayExtra("joinIds")?.let {
            joinIds.clear()
            joinIds.addAll(it.toList())
        }
        if (isAppRunningForeground(context!!)) {
            toActivity(context)
        } else {
            moveAppToFront(context)
            //如果app还没有从后台回到前台，那么就每隔1s检测一下，一共检测3次，如果到了3次还没有从后台回到前台，那么就不跳转了
            Observable
                .intervalRange(1, 3, 1, 1, TimeUnit.SECONDS)
                .subscribe(object : Observer<Long> {
                    lateinit var disposable: Disposable
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        if (isAppRunningForeground(context)) {
                            // Disposing before starting stops later ticks, so the screen is
                            // started at most once.
                            disposable.dispose()
                            toActivity(context)
                        } else {
                            moveAppToFront(context)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })

        }

    }

    private fun toActivity(context: Context?) {
        val intent =
            Intent(
                context,
                VoiceChatActivity::class.java
            )
        intent.putExtra("sid", sid)
        intent.putExtra("createrid", createrid)
        intent.putExtra("roomid", roomId)
        intent.putExtra("sdkappid", sdkAppId)
        intent.putExtra("usersig", userSig)
        intent.putExtra("chatType", chatType)
        intent.putExtra("joinType", joinType)
        // The lists go out as long arrays under the same keys and types the broadcast used, so the
        // activity reads them the same way.
        intent.putExtra("chooseIds",chooseIds.toLongArray())
        intent.putExtra("joinIds",joinIds.toLongArray())
        // The context here is not an activity, so the start must open a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /**
     * app是否在前台
     */
    private fun isAppRunningForeground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcessInfoList = activityManager.runningAppProcesses
        if (runningProcessInfoList != null) {
            for (appProcess: ActivityManager.RunningAppProcessInfo in runningProcessInfoList) {
                // Only a process marked foreground whose name equals this app's process name
                // counts; a null list means not in front.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (appProcess.processName == context.applicationInfo.processName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /*
     * 把APP从后台弄到前台
     * */
    @SuppressLint("MissingPermission")
    private fun moveAppToFront(context: Context) {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans up to 100 tasks and brings forward the first whose top activity belongs to this
        // package; if none matches, nothing moves.
        val appTasks: List<ActivityManager.RunningTaskInfo> = activityManager.getRunningTasks(100)
        for (appTask: ActivityManager.RunningTaskInfo in appTasks) {
            if (appTask.topActivity!!.packageName.equals(context.packageName)) {
                activityManager.moveTaskToFront(appTask.id, 0)
                break
            }
        }
    }
}
