/*
 * Holds top-level session helpers. login2 chains login, saving user info, data sync,
 * sensitive-word loading and a permission fetch into one stream. logout tears down the chat
 * session and clearCache deletes the user cache directory. toSendFileActivity turns an incoming
 * share or view intent into a file path and opens ConversationChooseActivity. The login, logout
 * and sensitive-word streams do their work on the IO scheduler and deliver on the Android main
 * thread, so subscribers may touch views.
 */
@file:JvmName("LoginUtilKt")

package com.zenmera.lib.util

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.app.AppCompatActivity
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.LogoutRsp
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.SensitiveWordsUtils
import com.pelsanex.im.utils.gson
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.net.ZenmeraClient
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each stage starts only after the previous one emits. An error at any stage ends the whole
 * stream, and the emitted Boolean comes from the department permission call.
 */
fun login2(count: String, passWord: String): Observable<Boolean> {
    return IMClient.login(count, passWord)
            .doOnNext {
                // Runs once per login emission, before sync starts.
                saveUserInfo()
            }
            .flatMap {
                IMClient.syncData().toObservable()
            }
            .flatMap {
                // Subscribes on its own and returns at once, so login does not wait for the word
                // list, and a failure there is only logged.
                initSensitiveWords()

                IMClient.departmentManager.permission.toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }

}

/**
 * Loads the violation word list into SensitiveWordsUtils on the main thread and then calls
 * HeadTriggerConversationListener. On error nothing is initialised and the error is only logged.
 */
fun initSensitiveWords() {

    ZenmeraClient.violateText
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeEx({
                Log.e("aaa initSensitiveWords=${(gson.toJson(it))}")
                SensitiveWordsUtils.init(it)
                IMClient.getChatManager().HeadTriggerConversationListener()
            }, {
                Log.e("aaa initSensitiveWords onError=$it")
            })
}

fun logout(): Single<LogoutRsp>? {
    // These two calls run as soon as logout is invoked, even if the returned Single is never
    // subscribed.
    IMClient.logout()
    IMClient.getChatManager().clearConversationChangeListener()
    return IMClient.switchStateObservable(IMClient.UserState.OFFLINE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}


/**
 * Emits true only when the whole directory was removed. False means deletion may have been
 * partial.
 */
fun clearCache(): Observable<Boolean> {
    return Observable.fromCallable {
        StorageUtils.getUserCacheDir().deleteRecursively()

    }.scheduler()
}

/**
 * Handles only ACTION_SEND with an image MIME type and ACTION_VIEW. Any other action does nothing.
 */
fun toSendFileActivity(activity: AppCompatActivity, intent: Intent) {
    when (intent.action) {
        Intent.ACTION_SEND -> {
            // A missing MIME type or stream is skipped.
            if (intent.type?.startsWith("image/") == true) {
                (intent.extras?.get(Intent.EXTRA_STREAM) as? Uri)?.let {
                    val path = FilePathUtils().getPath(activity, it)
                    ConversationChooseActivity.startAction(activity, path)
                }
            }
        }
        Intent.ACTION_VIEW -> {
            val data: Uri? = intent.data
            val path = Uri.decode(data?.encodedPath)
            data?.let {
                Log.e("aaa ${it.toString()}")
                // Any URI string containing this text takes this branch. An exception from path
                // resolution is swallowed, so the user then sees neither a new screen nor a toast.
                if (it.toString().contains("com.tencent")) {
                    try {
                        val filePath = FilePathUtils.getFPUriToPath(activity, it)
                        if (filePath != null) {
                            ConversationChooseActivity.startAction(activity, filePath)
                        } else {
                            ToastUtils.showToast("文件不存在请重新选择")
                        }
                    } catch (e: Exception) {
                    }

                } else if (it.toString().contains("com.tencent.mtt.fileprovider")){
                    val path = it.path
                    if (path != null) {
                        ConversationChooseActivity.startAction(activity, path)
                    }
                } else {
                    // Above API 19 getPath is used. At 19 or lower, getRealPathFromURI resolves
                    // the path.
                    val filePath = if (Build.VERSION.SDK_INT > 19)
                        FilePathUtils().getPath(activity, it)
                    else
                        FilePathUtils().getRealPathFromURI(activity, it)
                    if (filePath != null) {
                        ConversationChooseActivity.startAction(activity, filePath)
                    } else {
                        ToastUtils.showToast("文件不存在请重新选择")
                    }
                }
            }
        }
    }
}
