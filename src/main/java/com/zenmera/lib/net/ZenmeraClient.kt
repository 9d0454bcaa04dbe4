package com.zenmera.lib.net

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The portal's service: home page sections, all apps, the portal's login cookies and the list of
 * sensitive words, and the text of voice clips. The host comes from the zenmera.portal.baseUrl setting.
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

        @Multipart
        @POST("voice/text")
        fun voiceToText(@Part file: MultipartBody.Part): Observable<ConversionText>
    }

    private val api: PortalApi by lazy {
        Retrofit.Builder()
                .baseUrl(System.getProperty("zenmera.portal.baseUrl", "https://api.portal.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).addNetworkInterceptor(SignatureInterceptor()).build())
                .build().create(PortalApi::class.java)
    }

    fun getHomeData(account: String, depts: LongArray): Observable<List<HomeData>> =
            api.homeData(account, depts.joinToString(","))

    fun getAllData(type: String, account: String, depts: LongArray): Observable<List<HomeItem>> =
            api.allData(type, account, depts.joinToString(","))

    fun getCookies(): Observable<List<AppCookies>> = api.cookies()

    /** The text of a recorded voice clip, as the portal's speech service hears it. */
    fun voiceToText(file: File): Observable<ConversionText> =
            api.voiceToText(MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("audio/amr"), file)))

    val violateText: Observable<List<String>>
        get() = api.violateText()
}
