package com.zenmera.lib.net

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The video meeting server: reserves an instant meeting for a user and reads a meeting's details.
 * Its host comes from the zenmera.bizconf.baseUrl setting; unset, every call fails.
 */
object BizConfVideoClient {
    private interface BizConfApi {
        @GET("conf/reservation")
        fun reservation(@Query("userId") userId: Long?, @Query("userName") name: String?): Single<BizConfResp<ConfReservationItem>>

        @GET("conf/detail")
        fun detail(@Query("confId") confId: String?, @Query("createrId") createrId: String?): Single<BizConfResp<ConfReservationItem>>
    }

    private val api: BizConfApi? by lazy {
        System.getProperty("zenmera.bizconf.baseUrl")?.let {
            Retrofit.Builder()
                    .baseUrl(it)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(OkHttpClient())
                    .build().create(BizConfApi::class.java)
        }
    }

    private fun <T> call(block: (BizConfApi) -> Single<T>): Single<T> =
            api?.let(block) ?: Single.error(IllegalStateException("zenmera.bizconf.baseUrl is not set"))

    fun getConfReservation(userId: Long?, name: String?): Single<BizConfResp<ConfReservationItem>> =
            call { it.reservation(userId, name) }

    fun getConfDetailByConfId(confId: String?, createrId: String?): Single<BizConfResp<ConfReservationItem>> =
            call { it.detail(confId, createrId) }
}
