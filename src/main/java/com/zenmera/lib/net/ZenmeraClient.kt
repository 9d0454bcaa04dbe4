package com.zenmera.lib.net

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory2
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * The portal's service: home page sections, all apps, the portal's login cookies and the list of
 * sensitive words. The host comes from the zenmera.portal.baseUrl setting.
 */
object ZenmeraClient {
    private interface PortalApi {
        @GET("home/data")
        fun homeData(@Query("account") account: String, @Query("depts") depts: String): Observable<List<HomeData>>

        @GET("home/all")
        fun allData(@Query("type") type: String, @Query("account") account: String, @Query("depts") depts: String): Observable<List<HomeItem>>

        @GET("home/cookies")
        fun cookies(): Observable<List<AppCookies>>

        @GET("home/violate")
        fun violateText(): Observable<List<String>>
    }

    private val api: PortalApi by lazy {
        Retrofit.Builder()
                .baseUrl(System.getProperty("zenmera.portal.baseUrl", "https://api.portal.example/"))
                .addConverterFactory(GsonConverterFactory2.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).addNetworkInterceptor(SignatureInterceptor()).build())
                .build().create(PortalApi::class.java)
    }

    fun getHomeData(account: String, depts: LongArray): Observable<List<HomeData>> =
            api.homeData(account, depts.joinToString(","))

    fun getAllData(type: String, account: String, depts: LongArray): Observable<List<HomeItem>> =
            api.allData(type, account, depts.joinToString(","))

    fun getCookies(): Observable<List<AppCookies>> = api.cookies()

    val violateText: Observable<List<String>>
        get() = api.violateText()
}
