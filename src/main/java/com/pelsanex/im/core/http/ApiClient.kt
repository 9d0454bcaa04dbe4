package com.pelsanex.im.core.http

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.gson
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The IM core's HTTP calls (Api): the resource (file) server and the violation report. The server's
 * base URL is a setting of its own, the System property weldeto.im.apiUrl, read at each call (the Api
 * is built again when it changes); a call made without it fails.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "weldeto.im.apiUrl"

    private var built: Pair<String, Api>? = null

    val api: Api
        @Synchronized get() {
            val url = System.getProperty(BASE_URL_PROPERTY) ?: throw IllegalStateException("$BASE_URL_PROPERTY is not set")
            built?.takeIf { it.first == url }?.let { return it.second }
            return Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                    .also { built = url to it }
        }

    /** Reports a sensitive word in a message to fid (a user, or a group when isGroup is 1): the server signs the report, then takes it. */
    fun saveViolate(isGroup: Int, fid: String, content: String, words: String): Observable<DataResp<String>> {
        val now = TimeUtils.getServerTime()
        return Observable.defer { api.getSign("sign", mapOf("account" to IMClient.account, "timeStamp" to now.toString())) }
                .flatMap {
                    api.saveViolate("violate/save", Api.ViolateParam(it.result?.firstOrNull() ?: "", isGroup, fid,
                            IMClient.currentUserId, timeStamp = now, sendTime = now, msg = content, words = words))
                }
    }
}
