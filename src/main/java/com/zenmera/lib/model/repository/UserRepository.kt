/*
 * Forwards user requests to the injected Api, passing login and user-list results through check
 * before returning them; getUserList then unwraps UserListResp into its bare users list.
 */
package com.zenmera.lib.model.repository

import com.zenmera.lib.common.ext.check
import com.zenmera.lib.model.bean.Resp
import com.zenmera.lib.model.bean.User
import com.zenmera.lib.net.Api

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(private var api: Api) {

    /**
     * Unlike the other two methods, logout's result skips check and reaches the caller as the Api
     * returns it.
     */
    fun logout(): Observable<Resp> {
        return api.logout()
    }

    fun login(userName: String,password:String): Observable<User> {
        return api.login(userName,password).check()
    }

    fun getUserList(): Observable<List<User>> {
        return api.getUserList()
            .check().map { it.users }
    }
}
