/*
 * Builds one Retrofit client for the meeting service and exposes its calls as RxJava Singles.
 * login turns the username into an AES key, encrypts the password and sends it with the header map
 * from getHead. createMeeting runs a fresh login before each meeting request and keeps no token
 * between calls.
 */
package com.zenmera.lib.net

import android.os.Build
import com.pelsanex.im.core.IMClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

object ZoomApiClient {
    var client: ZoomApi
    init {
        val builder = OkHttpClient.Builder()
        builder
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .followSslRedirects(true)

        // The base URL comes from a system property with a built-in default. An unparsable value
        // makes the !! throw while the object initialises. Calls subscribe on the io scheduler.
        client = Retrofit.Builder()
            .baseUrl(HttpUrl.parse(System.getProperty("zenmera.zoom.baseUrl", "http://203.0.113.10:8380/"))!!)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(builder.build())
            .build().create(ZoomApi::class.java)
    }

    @Throws(Exception::class)
    fun login(username: String, password: String, clientVersion: String = "1.0.24"): Single<LoginResp> {
        val content = password.toByteArray(Charsets.UTF_8)
        // The password is AES-encrypted with the lowercase MD5 of the username as key
        val encryptResult = encryptAES(content, encryptByMD5(username).lowercase(Locale.getDefault()).toByteArray(Charsets.UTF_8))
        val body = LoginBody(username, encryptResult, Build.VERSION.RELEASE)
        return client.login(body, getHead(clientVersion))
    }

    @Throws(Exception::class)
    fun createMeeting(creater: String, uids: List<String>): Single<ZoomMeetingResult> {
        // Each meeting request logs in again first, and the returned access_token is added to a
        // fresh header map.
        return login(IMClient.getCurrentUserAccount() ?: "", IMClient.getPassword())
            .flatMap {
                val head = getHead()
                head["access_token"] = it.access_token
                // A non-successful HTTP response becomes a RuntimeException carrying the error
                // body text, which fails the Single.
                client.createMeeting(
                    MeetingInfo(
                        creater, uids.joinToString(",")
                    ),
                    head
                ).map { r ->
                    if (r.isSuccessful) r.body() else throw RuntimeException(r.errorBody()?.string())
                }
            }
    }

    /**
     * Returns a new map on each call, so callers can add keys such as access_token without
     * affecting other requests.
     */
    fun getHead(clientVersion: String = "1.0.24"): MutableMap<String, String> {
        return mutableMapOf(
            "device" to "android",
            "client_version" to clientVersion,
            "client_id" to getDevice(),
            "company" to "5",
            "language" to "zh"
        )
    }
}
