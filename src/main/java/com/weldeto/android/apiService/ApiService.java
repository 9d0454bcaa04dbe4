/*
 * Declares the app's HTTP endpoints as a Retrofit interface: retrofit.create turns it into an
 * implementation, and each call returns an rx.Observable that performs the request when it is
 * subscribed. Methods with a path in the annotation resolve against the Retrofit base URL. Methods
 * whose first parameter is @Url take the whole address from the caller, as the WorkRing request
 * classes do. Requests carry @Field form pairs, a ready RequestBody, a @PartMap or only query
 * parameters. Every method except fileDownload returns the response body as a String for the
 * caller to parse.
 */
package com.weldeto.android.apiService;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Observable<String> results need an RxJava 1 call adapter and a converter that yields plain
 * strings on the Retrofit instance; without them, calling a method throws
 * IllegalArgumentException.
 */
public interface ApiService {
    //登录
    @FormUrlEncoded
    @POST("1.0/user/login")
    Observable<String> login(@Field("username") String username, @Field("password") String password, @Field("loginMode") int loginMode, @Field("osversion") String osversion,
                             @Field("isRedirectUpdatePassword") int isRedirectUpdatePassword, @Field("disableEncode") int disableEncode);

    /**
     * This overloads the parameterless getLocation further down, and Java picks between them by
     * argument count. This one takes its whole address from url and appends date as a query
     * parameter.
     */
    @GET
    Observable<String> getLocation(@Url String url, @Query("date") String date);

    @GET("login/getcaptcha")
    Observable<String> getcaptcha(@Query("mobile") String mobile);

    @GET("login/sendsms")
    Observable<String> sendsms(@Query("mobile") String mobile);

    /**
     * Sends mobile, code, pCode, loginMode and osversion as form fields; Retrofit drops a null
     * String field from the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("login/verifycode")
    Observable<String> tellogin(@Field("mobile") String mobile, @Field("code") String code, @Field("pCode") String PCode,
                                @Field("loginMode") int loginMode, @Field("osversion") String osversion);
    @GET("1.0/user/logout")
    Observable<String> logout();

    /**
     * tab is a query value, so a null tab sends the request without that parameter.
     */
    @GET("tab/log")
    Observable<String> settingsTabLog(@Query("tab") String tab);

    /**
     * No other parameter is added, so the caller's string must already be the complete address,
     * including any query.
     */
    @GET
    Observable<String> settingsWalletLog(@Url String method);

    //模拟登录
    @FormUrlEncoded
    @POST("simulate/load")
    Observable<String> simulate(@Field("username") String userName);

    @PUT("1.0/my/device_token")
    @FormUrlEncoded
    Observable<String> deviceToken(@Field("device_token") String device_token);
    //获取首页应用列表
    @GET("home/list")
    Observable<String> homeGet();
    //首页应用列表配置
    @POST("home/saveMyList")
    Observable<String> homeRedact(@Body RequestBody requestBody);
    //首页常用功能管理
    @POST("home/saveMyHomeShortcut")
    Observable<String> homeQuickRedact(@Body RequestBody requestBody);
    //消息备忘
    @GET("1.0/message")
    Observable<String> messageGet(@Query("date") String date);

    /**
     * The whole payload is one form field, so any structured data must already be serialized into
     * a single string by the caller.
     */
    @FormUrlEncoded
    @POST("1.0/message/newdiff")
    Observable<String> messageDiffData(@Field("data") String data);

    /**
     * module_id is an int, so it is always present in the PUT form body.
     */
    @FormUrlEncoded
    @PUT("1.0/message/allread")
    Observable<String> messageReadAll(@Field("module_id") int module_id);

    @FormUrlEncoded
    @PUT("1.0/message/read")
    Observable<String> messageReadById(@Field("id") int id);

    @GET
    Observable<String> moduleGet(@Url String method);

    //通讯录
    @GET("1.0/contact/versionnum")
    Observable<String> contactAll();

    //常用联系人
    @GET("1.0/frequentcontact/list")
    Observable<String> commonGet(@Query("date") String date);

    @FormUrlEncoded
    @POST("1.0/frequentcontact")
    Observable<String> commonPost(@Field("id") int id);

    /**
     * This DELETE carries no body, so id travels in the query string.
     */
    @DELETE("1.0/frequentcontact")
    Observable<String> commonDelete(@Query("id") int id);

    //个人信息修改
    @PUT("1.0/my/profile")
    Observable<String> profileUpdate(@Body RequestBody requestBody);

    @GET("1.0/my/profile")
    Observable<String> profileGet();

    /**
     * avatar is a plain form string; unlike filesUpload, nothing here is sent as multipart parts.
     */
    @FormUrlEncoded
    @POST("1.0/avatar/upload")
    Observable<String> profileUpdateIcon(@Field("avatar") String avatar);

    /**
     * views_person is an int and is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("contact/view/log")
    Observable<String> profilePostViewPerson(@Field("views_person") int views_person);

    /**
     * Retrofit form-encodes url and title itself, so callers pass them unencoded.
     */
    @FormUrlEncoded
    @POST("shareLog")
    Observable<String> profileShareLog(@Field("url") String url, @Field("title") String title);

    /**
     * id always appears in the query, while a null type is dropped.
     */
    @GET("1.0/ad/adclicks")
    Observable<String> adClicks(@Query("id") int id, @Query("type") String type);

    @GET("1.0/ad/adshowcount")
    Observable<String> adShowcount(@Query("id") int id);

    @GET
    Observable<String> desktopLog(@Url String method);

    //redpacket send
    @POST("redpacket/send")
    Observable<String> redPacketSend(@Body RequestBody requestBody);

    //redpacket detailPacket
    @POST("redpacket/detail")
    @FormUrlEncoded
    Observable<String> redPacketGetDetails(@Field("packet_id") int packet_id);

    //redpacket receive
    @POST("redpacket/receive")
    @FormUrlEncoded
    Observable<String> redPacketGrab(@Field("packet_id") String packet_id);

    //redpacket checkpwd
    @GET("user/check/pass")
    Observable<String> redPacketCheckPwd();

    //redpacket recharge
    @FormUrlEncoded
    @POST("user/recharge")
    Observable<String> redPacketRecharge(@Field("money") String money);

    //redpacket checkBalance 总余额
    @GET("user/money")
    Observable<String> redPacketCheckBalance();

    //redpacket transaction history
    @GET
    Observable<String> redPacketRecord(@Url String method);

    //redpacket check status
    @POST("redpacket/status")
    @FormUrlEncoded
    Observable<String> redPacketCheckStatus(@Field("packet_id") String packet_id);

    /**
     * money is converted with its toString text, so 12.5f is sent as 12.5; pass and article_id go
     * beside it as form fields.
     */
    @POST("article/money")
    @FormUrlEncoded
    Observable<String> redPacketArticleMoney(@Field("pass") String pwd, @Field("article_id") int article_id, @Field("money") float money);

    //获取未办
    @GET("1.0/message/todo")
    Observable<String> getMessageTodo(@Query("type") int type, @Query("page") int page, @Query("length") int length);

    //获取未读验证接口
    @GET("message/todo/refresh")
    Observable<String> messageRefreshToDo();

    @GET("1.0/desktop")
    Observable<String> desktopGet();

    //桌面小红点
    @GET("1.0/desktop/marknum")
    Observable<String> desktopMarkNum();

    /**
     * id is a String, so a null id sends the request with no id parameter.
     */
    @GET("1.0/desktop/relabel/read")
    Observable<String> desktopReableRead(@Query("id") String id);

    /**
     * This PUT has no body parameter, so Retrofit sends an empty request body.
     */
    @PUT("1.0/my/resetTodo")
    Observable<String> todoSend();

    //查询讨论组模块red_point值
    @GET("cp/meeting/message")
    Observable<String> desktopMeetingGet();

    //定位
    @POST("1.0/location/log")
    @FormUrlEncoded
    Observable<String> locationPost(@Field("address") String address, @Field("longt") double longt, @Field("lat") double lat);

//    图片上传
    @Multipart
    @POST
    Observable<String> filesUpload(@Url String method, @PartMap Map<String, RequestBody> body);

    //设置
    @GET("1.0/my/settings")
    Observable<String> settingsGet();

    /**
     * The caller builds the complete settings body, and Retrofit sends the RequestBody as is, with
     * the body's own media type.
     */
    @PUT("1.0/my/settings")
    Observable<String> settingsDisableModules(@Body RequestBody body);

    //    查询应用signature
    @GET
    Observable<String> signature(@Url String method);

    //签名
    @POST
    @FormUrlEncoded
    Observable<String> scanSign(@Url String method,@Field("xaxis") double xaxis, @Field("yaxis") double yaxis, @Field("position") String position);

//    扫描成功回调
    @GET("scansuccess")
    Observable<String> scanGet();

    @GET("suspendbutton")
    Observable<String> getSuspend();

    @GET("1.0/ad/adlist")
    Observable<String> getADList();

    @PUT("1.0/my/resetCookie")
    Observable<String> putResetCookieApi();

    @PUT("subscription/savesubscriptionremind")
    Observable<String> putSubscriptionMuteApi(@Body RequestBody body);

    /**
     * message_id is an int query value and is sent even when 0.
     */
    @GET("subscription/getmessage")
    Observable<String> getSubscriptionMessageApi(@Query("message_id") int message_id);

    @GET("subscription/history")
    Observable<String> getSubscriptionHistoryApi(@Query("subscription_id") int subscription_id, @Query("update_time") String update_time);

    @GET("subscription/menulist")
    Observable<String> getSubscriptionMenuListApi(@Query("subscription_id") int subscription_id);

    @GET("subscription/list")
    Observable<String> getSubscriptionListApi(@Query("update_time") String update_time);

    /**
     * Each content entry becomes a separate content form field in list order, while project is
     * sent once.
     */
    @FormUrlEncoded
    @POST
    Observable<String> imageUploadUrl(@Url String url,@Field("project") String project, @Field("content") ArrayList<String> content);


    @GET("getVoiceInfo")
    Observable<String> getVoiceInfo(@Query("conv_id") String conv_id);

//    UC todo
    @GET
    Observable<String> getUCTodo(@Url String method);

    /**
     * pageNum and pageSize are appended to the caller's address after any query string it already
     * holds; for example, pageNum 2 and pageSize 20 add pageNum=2&pageSize=20.
     */
    @GET
    Observable<String> getUCAllTodo(@Url String method, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET
    Observable<String> getUCTodoReader(@Url String method,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET
    Observable<String> getUCTodoHome(@Url String method);

//    voice
    @POST("yuyinshibie")
    Observable<String> voiceToText(@Body RequestBody body);

//    attendance
    @GET("clockIn/abnormal")
    Observable<String> attenceAbnormal();

    @GET("clockIn/attdata")
    Observable<String> attenceGet(@Query("type") String type,@Query("calendar") String calendar);

    @GET("clockIn/maxim")
    Observable<String> attenceMaxim();

    @POST("clockIn/submit")
    Observable<String> attenceSubmit(@Body RequestBody body);

    @GET
    Observable<String> attenceGetIP(@Url String method);

//收藏
    @POST("1.0/favorite")
    @FormUrlEncoded
    Observable<String> collectAdd(@Field("collectionTime") String collectionTime,@Field("detailUrl") String detailUrl,
                                  @Field("source")String source,@Field("title") String title,@Field("content") String content);

    //当前时间
    @POST
    Observable<String> remainingTime(@Url String url,@Body RequestBody type);

    //应用下载
    @Streaming
    @GET
    Observable<ResponseBody> fileDownload(@Url String url);

    //检查token
    @GET("check/token")
    Observable<String> checkToken();

    //微信相关
    @GET("cgi-bin/token")
    Observable<String> wechatGetAccessToken(@Query("grant_type") String grant_type, @Query("appid") String app_id, @Query("secret") String app_secret);

    /**
     * access_token is a query parameter, so it appears in the request URL rather than in a body.
     */
    @GET("cgi-bin/message/template/subscribe")
    Observable<String> wechatSubscribe(@Query("access_token") String access_token);


    /**
     * secret_key travels in the form body of the POST, not in the URL.
     */
    @FormUrlEncoded
    @POST("1.0/gesture/save")
    Observable<String> gestureLockSave(@Field("secret_key") String secret_key);


    //意见反馈
    @FormUrlEncoded
    @POST("1.0/message/feedback")
    Observable<String> feedback(@Field("icon") ArrayList<String> icon,@Field("content") String content);

    //版本检测
    @FormUrlEncoded
    @POST("version/check")
    Observable<String> versionCheck(@Field("access_token") String token);

    /**
     * This is the parameterless getLocation overload and is chosen when no url or date is passed.
     * Its relative path resolves against the Retrofit base URL.
     */
    @GET("api/attendance/location")
    Observable<String> getLocation();

    @GET("api/attendance/config")
    Observable<String> getLocationConfig();

    @GET("api/attendance/record")
    Observable<String> getRecord();

    @POST("api/attendance/add")
    Observable<String> postRecord(@Body RequestBody body);

    //工作圈

    //发布
    @FormUrlEncoded
    @POST
    Observable<String> workRingCreated(@Url String requestUrl, @Field("type") int type, @Field("content") String content, @Field("image[]") ArrayList<String> image, @Field("url") String url);

    //删除作品
    @GET
    Observable<String> workRingDeleted(@Url String requestUrl,@Query("article_id") int article_id);

    //全部列表
    @GET
    Observable<String> workRingAllList(@Url String requestUrl, @Query("time") String time, @Query("article_id") int article_id);

    //个人列表
    @GET
    Observable<String> workRingPersonalList(@Url String requestUrl, @Query("person_id") int person_id, @Query("article_id") int article_id);

    //点赞
    @FormUrlEncoded
    @POST
    Observable<String> workRingPoint(@Url String requestUrl, @Field("article_id") int article_id, @Field("point") int point);


    //评论
    @FormUrlEncoded
    @POST
    Observable<String> workRingComment(@Url String requestUrl, @Field("article_id") int article_id, @Field("parent_person_id") int parent_person_id, @Field("content") String content);

    //删除评论
    @GET
    Observable<String> workRingDeletedComment(@Url String requestUrl,@Query("comment_id") int comment_id);

    @GET
    Observable<String> workringGetDot(@Url String requestUrl,@Query("article_time") String article_time,@Query("msg_time") String msg_time);

    //消息提醒列表
    @GET
    Observable<String> workRingRemindList(@Url String requestUrl, @Query("time") String time);

    //    根据url获取参会会议室信息
    @GET("1.0/meeting/urlAnalysis")
    Observable<String> zoomMeetingGetMeetingId(@Query("url") String url);


}
