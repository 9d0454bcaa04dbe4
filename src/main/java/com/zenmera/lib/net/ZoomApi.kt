package com.zenmera.lib.net

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ZoomApi {
    @POST("api/login")
    fun login(@Body body: LoginBody, @HeaderMap head: Map<String, String>): Single<LoginResp>

    @POST("api/meeting/create")
    fun createMeeting(@Body info: MeetingInfo, @HeaderMap head: Map<String, String>): Single<Response<ZoomMeetingResult>>
}

data class LoginBody(val username: String, val password: String, val os_version: String)

data class MeetingInfo(val creater: String, val uids: String)

data class LoginResp(val access_token: String)
