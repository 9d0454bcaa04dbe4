/*
 * Fetches one user for the info screen and posts it, wrapped in a Resource, to userInfo. The user
 * property and both permission checks read whatever value was posted last.
 */
package com.zenmera.lib.ui.userinfo

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.Resource

import io.reactivex.Observable

import javax.inject.Inject

class UserInfoVm @Inject constructor() : ViewModel() {
    val userInfo = MutableLiveData<Resource<User>>()

    val user: User?
        get() = userInfo.value?.data

    /**
     * 加载用户信息
     * @param userId 用户Id
     */
    @SuppressLint("CheckResult")
    fun loadUserInfo(userId: Long) {
        // defer runs only on subscription, so the local lookup happens on the scheduler
        // chosen by scheduler().
        val localObservable = Observable.defer<User> {
            val localUser = IMClient.getUserManager().getUserById(userId)
            if (localUser != null) Observable.just(localUser) else Observable.empty<User>()
        }
        // The remote call is built here, but concat below subscribes to it only after the local
        // source completes.
        val remoteObservable = IMClient.getUserManager().getUserInfoAsync(userId).toObservable()

        // A cached user is posted first and then overwritten by the fetched one; with no cache
        // only the remote result arrives, and an error from either source posts Resource.error
        // instead.
        Observable.concat(localObservable, remoteObservable).scheduler().subscribeEx(onNext = { item ->
            userInfo.value = Resource.success(item)
        }, onError = { userInfo.value = Resource.error(it) })
    }

    /**
     * 是否有发送消息的权限
     */
    fun haveMsgPermission(): Boolean {
        // Before any load has posted a value, this passes null.
        return IMClient.canCommunication(userInfo.value?.data)
    }

    /**
     * 是否有获取用户电话信息
     */
    fun havePhonePermission(): Boolean {
        return IMClient.canReadUserPhone(userInfo.value?.data)
    }
}
