package meeting.confcloud.cn.bizaudiosdk.webServiceAPI;

import io.reactivex.Observable;
import meeting.confcloud.cn.bizaudiosdk.bean.BeanAudience;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Webinar calls on the video_api server; form fields as in APIService's webinar calls.
 */
public interface HttpAPIWebinarApi {

    @FormUrlEncoded
    @POST("appapi/webinarApi/visitors")
    Observable<BeanAudience> visitors(@Field("webinarNo") String meetingNo, @Field("timeStamp") String timestamp,
                                      @Field("sign") String sign, @Field("pageNo") String pageNo,
                                      @Field("pageSize") String pageSize);
}
