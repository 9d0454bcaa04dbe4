/*
 * Declares Retrofit endpoints returning RxJava Observables; the first three share the rs/invoke
 * path and differ only by the method query value, while downloadFile fetches whatever full URL it
 * is given.
 */
package com.zenmera.lib.net

import com.zenmera.lib.model.bean.Resp
import com.zenmera.lib.model.bean.User
import com.zenmera.lib.model.bean.wapper.UserListResp

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {
    @GET("rs/invoke?method=M2001")
    fun login(@Query("userName") userName:String, @Query("password") password: String): Observable<User>

    @GET("rs/invoke?method=M2002")
    fun logout(): Observable<Resp>

    @GET("rs/invoke?method=M2007")
    fun getUserList(): Observable<UserListResp>

    @Streaming
    @Headers("Custom-Exclude: true")
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
