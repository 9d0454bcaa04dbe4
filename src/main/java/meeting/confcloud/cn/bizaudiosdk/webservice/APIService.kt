/*
 * Declares the Retrofit endpoints of the conference service. Each one posts URL-encoded form
 * fields to a path under the base URL set in APITools and emits the decoded JSON reply through an
 * Observable.
 */
package meeting.confcloud.cn.bizaudiosdk.webservice

import io.reactivex.Observable
import meeting.confcloud.cn.bizaudiosdk.bean.CheckMuduBindingEntity
import meeting.confcloud.cn.bizaudiosdk.bean.WebinarBean
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIService {

    /**
     * The isHost argument is sent under the form field name "isStart".
     */
    @FormUrlEncoded
    @POST("appapi/getConfRemaindTime")
    fun getConfRemaindTime(@Field("meetingNumber") meetingNumber: String, @Field("isStart") isHost: String): Observable<ConfRemainedTimeEntity>

    /**
     * Shares its name with the method above, and Kotlin picks this one from its three String
     * arguments.
     */
    @FormUrlEncoded
    @POST("appapi/webinarApi/getWebinarTuiliu")
    fun getConfRemaindTime(@Field("webinarNo") webinarNo: String, @Field("timeStamp") timeStamp: String,@Field("token") token: String): Observable<WebinarBean>

    @FormUrlEncoded
    @POST("appapi/webinarApi/checkMudubinding")
    fun checkMudubinding(@Field("webinarNo") webinarNo: String, @Field("timeStamp") timeStamp: String,@Field("token") token: String): Observable<CheckMuduBindingEntity>


}
