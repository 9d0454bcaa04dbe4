/*
 * Declares the HTTP calls for file download and upload, request signing and sensitive-word
 * reporting, each returning an RxJava Observable that Retrofit fills from the response. Every
 * method takes a full target address through @Url, so the endpoint is chosen per call. The
 * transfer calls carry file metadata and a sign in request headers rather than in the body.
 */
package com.pelsanex.im.core.http

import com.pelsanex.im.core.bean.HttpResp

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    /**
     * 二进制下载
     */
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * Returns the whole Response rather than just the body so the caller can read the status code
     * and headers of a ranged download; Retrofit omits any header whose argument is null, so a
     * null range requests the whole file.
     */
    @Streaming
    @POST
    fun downloadFile(@Url url: String,
                     @retrofit2.http.Header("Range") range: String?,
                     @retrofit2.http.Header("type") type: Int,
                     @retrofit2.http.Header("token") fileToken: String?,
                     @retrofit2.http.Header("size") size: Long?,
                     @retrofit2.http.Header("name") filename: String?,
                     @retrofit2.http.Header("source") source: Boolean?,
                     @retrofit2.http.Header("userCode") userCode: String?,
                     @retrofit2.http.Header("terminal") terminal: Int = 2,
                     @retrofit2.http.Header("account") account: String,
                     @retrofit2.http.Header("sign") sign: String): Observable<Response<ResponseBody>>


    /**
     * The map is written as the request body by the converter configured on the Retrofit instance.
     */
    @POST
    fun getSign(@Url url: String, @Body params: Map<String, String>): Observable<HttpResp>

    /**
     * 初始化文件上传
     */
    @POST
    fun uploadInit(
            @Url url: String,
            @retrofit2.http.Header("type") type: Int,
            @retrofit2.http.Header("token") fileMD5: String? = null,
            @retrofit2.http.Header("size") fileSize: Long? = null,
            @retrofit2.http.Header("name") fileName: String? = null,
            @retrofit2.http.Header("userCode") userCode: String? = null,
            @retrofit2.http.Header("terminal") terminal: Int = 2,
            @retrofit2.http.Header("account") account: String,
            @retrofit2.http.Header("sign") sign: String): Observable<Api.FResp>

    /**
     * 文件上传
     */
    @Multipart
    @POST
    fun uploadFile(
            @Url url: String,
            @retrofit2.http.Header("type") type: Int,
            @retrofit2.http.Header("token") fileMD5: String? = null,
            @retrofit2.http.Header("size") fileSize: Long? = null,
            @retrofit2.http.Header("name") fileName: String? = null,
            @retrofit2.http.Header("userCode") userCode: String? = null,
            @retrofit2.http.Header("terminal") terminal: Int = 2,
            @retrofit2.http.Header("account") account: String,
            @retrofit2.http.Header("sign") sign: String,
            @Part file: MultipartBody.Part): Observable<Api.FResp>

    /**
     * The defaults let the converter build an instance when fields are absent from the reply.
     */
    data class FResp(var status: Int = 0, var message: String = "") {
        // Only status 0 counts as success; for example status 1 gives false.
        val isSuccess: Boolean
            get() = status == 0
    }

    /**
     * 上报检测敏感词
     */
    @POST
    fun saveViolate(@Url url: String, @Body params: ViolateParam): Observable<DataResp<String>>

    /**
     * terminal defaults to 2, the same value the header-based calls send.
     */
    data class ViolateParam(
            val sign: String,
            val type: Int,
            val code: String,
            val sendeId: Long,
            val terminal: Int = 2,
            val timeStamp: Long,
            val sendTime: Long,
            val msg: String,
            val words: String)

    /**
     * The body is delivered as a String, which needs a converter able to produce that type.
     */
    @POST
    fun testBaidu(@Url url: String): Observable<String>
}
