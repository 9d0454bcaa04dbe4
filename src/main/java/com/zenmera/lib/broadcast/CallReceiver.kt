/*
 * Turns a call broadcast into the voice chat screen. onReceive copies the call's extras into the
 * fields, and toActivity copies them back into the intent that opens VoiceChatActivity. If the app
 * is already in the foreground, the screen opens at once. Otherwise the app's task is brought
 * forward and foreground state is checked once a second, three times.
 */
package com.zenmera.lib.broadcast

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CallReceiver:BroadcastReceiver() {

    private var sid = ""//通话唯一标识
    private var createrid =0L//创建者id
    private var roomId =0//房间号
    private var userSig =""

    private var sdkAppId =0

    private var chatType =0

    private var joinType =0

    /**
     * Both id lists are refilled only when the broadcast carries the matching array; a missing
     * extra leaves their earlier contents in place.
     */
    private val chooseIds = mutableListOf<Long>()

    private val joinIds = mutableListOf<Long>()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra or a null intent falls back to an empty string or zero, so toActivity
        // always has a value to forward.
        sid = intent?.getStringExtra("sid") ?: ""
        createrid=intent?.getLongExtra("createrid",0) ?:0
        roomId =intent?.getIntExtra("roomid",0) ?: 0
        userSig = intent?.getStringExtra("usersig") ?: ""
        sdkAppId =intent?.getIntExtra("sdkappid",0) ?: 0
        chatType =intent?.getIntExtra("chatType",0) ?:0
        joinType =intent?.getIntExtra("joinType",0) ?:0
        intent?.getLongArrayExtra("chooseIds")?.let {
            chooseIds.clear()
            chooseIds.addAll(it.toList())
        }
        intent?.getLongArrayExtra("joinIds")?.let {
            joinIds.clear()
            joinIds.addAll(it.toList())

        }
        if (isAppRunningForeground(context!!)){
            toActivity(context)
        }else{
            moveAppToFront(context)
            // Emits 1, 2 and 3 a second apart, starting one second after subscribing; if no tick
            // finds the app in front, the stream completes and the activity is never started.
            Observable.intervalRange(1, 3, 1, 1, TimeUnit.SECONDS)
                .subscribe(object :Observer<Long>{
                    lateinit var disposable:Disposable
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable =d
                    }

                    override fun onNext(t: Long) {
                          //每秒获取app前台状态
                        if (isAppRunningForeground(context!!)){
                            // Disposing stops the remaining ticks, so the activity is started only
                            // once.
                            disposable.dispose()
                            toActivity(context)
                        }else{
                        moveAppToFront(context)
                        }
                        }

                    override fun onError(e: Throwable) {

                    }

                })
        }

    }
    private fun toActivity(context: Context?){
        context?.startActivity(Intent(context,VoiceChatActivity::class.java).apply {
            putExtra("sid", sid)//通话唯一标识
            putExtra("createrid", createrid)//创建者id
            putExtra("roomid", roomId)//房间号
            putExtra("sdkappid", sdkAppId)
            putExtra("usersig", userSig)
            putExtra("chatType",chatType)
            putExtra("joinType",joinType)
            putExtra("chooseIds", chooseIds.toLongArray())
            putExtra("joinIds", joinIds.toLongArray())
            // A receiver's context can start an activity only in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
    private fun isAppRunningForeground(context: Context):Boolean{
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        val list = activityManager.runningAppProcesses ?: return false
        for (appProcessInfo in list){
            // Only a process at foreground importance whose name equals the application's process
            // name counts.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcessInfo.processName == context.applicationInfo.processName){
                return true
            }
        }
        return false
    }
    @SuppressLint("MissingPermission")
    private fun moveAppToFront(context: Context){
        val taskService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans up to 100 running tasks and brings forward the first one whose top activity
        // belongs to this package.
        for (appTask in taskService.getRunningTasks(100)){
            if(appTask.topActivity!!.packageName==context.packageName){
                taskService.moveTaskToFront(appTask.id,0);
                break
            }
        }
    }

}
