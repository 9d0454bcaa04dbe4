/*
 * Turns raw server response strings into models with Gson or JSONObject, writes them to local DAO
 * tables and the "HY_SP" SharedPreferences file, and reports back either by return value or by
 * posting a Message to a supplied Handler. It also builds URL-encoded form bodies for requests.
 * The methods are static and keep no state between calls, but several read the current user id
 * from LoginInfo, so they expect a logged-in user. Handler-based methods put the parsed data in
 * obj with a success code. They send a separate failure code when the server code is nonzero or
 * parsing throws.
 */
package com.weldeto.android.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.SubscriptionListModel;
import com.weldeto.android.DBmodel.SubscriptionModel;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.dbDao.SettingDao;
import com.weldeto.android.dbDao.SubscriptionDao;
import com.weldeto.android.dbDao.SubscriptionListDao;
import com.weldeto.android.model.GestureLockEntity;
import com.weldeto.android.model.HomeEntity;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.model.MyProfileEntity;
import com.weldeto.android.model.Setting;
import com.weldeto.android.model.SubscriptionAltEntity;
import com.weldeto.android.model.SubscriptionEntity;
import com.weldeto.android.model.SubscriptionListEntity;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.maxrocky.settinglibrary.SettingFest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 *  功能：网络请求返回后，解析数据、写入本地缓存，并通过Handler发送消息通知界面
 */
public class ResponseManager {

    /**
     * Log tag for every message here except saveSettings, which logs under "SettingLogic".
     */
    private static final String TAG = "ResponseManager";


    //解析基本请求体
    public static void updateUserInfo(String response){
        // Only logs the server message. Nothing is stored or returned, and an empty response skips
        // parsing entirely.
        if(!response.isEmpty()){
            RequestBaseResult baseInfo =new Gson().fromJson(response,RequestBaseResult.class);

            Log.log(TAG,"修改个人信息" + baseInfo.msg);
        }
    }

    /**
     * 功能描述:拼接表单请求体
     * @param paramMap 参数的Map对象
     * @return 参数之间用&拼接的表单RequestBody
     */
    public static RequestBody getRequestBody(HashMap<String, String> paramMap) {
        // Collects "key=value&" pairs. The trailing '&' is cut off after the loop.
        StringBuffer sbf = new StringBuffer();
        if (paramMap != null && paramMap.size() > 0) {
            // HashMap iteration order is unspecified, so field order in the body can differ
            // between calls. A server that reads fields by name sees the same form.
            for (Map.Entry<String, String> parm : paramMap.entrySet()) {
                String key = parm.getKey();
                String value = parm.getValue();
                // a form body: each name and value URL-encoded (a Base64 password's '+' and '=', a title's '&')
                try {
                    // A null value is sent as an empty field. For example, {"a":"x y","b":null}
                    // yields "a=x+y&b=" (in either order), since URLEncoder turns a space into
                    // '+'.
                    sbf.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(value == null ? "" : value, "UTF-8")).append("&");
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this only wraps the checked
                    // exception.
                    throw new IllegalStateException(e);
                }
            }
        }
        //去掉末尾的&
        String raw = sbf.length() > 0 ? sbf.substring(0, sbf.length() - 1) : "";
        // A null or empty map gives an empty body that still carries the form content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), raw);
        return body;
    }

    //解析MessagesResult
    public static MessagesResult getMessageResult(String response){
        // The default object is returned only when fromJson throws. An empty response makes Gson
        // return null, and that null is what the caller gets.
        MessagesResult result = new MessagesResult();
        try {
            result = new Gson().fromJson(response,MessagesResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
        }
        return result;
    }
    //请求错误解析
    public static RequestBaseResult getErrorResult(ApiException e){
        // Copies the code and display text out of the library's ApiException.
        RequestBaseResult baseInfo = new RequestBaseResult();
        try {
            baseInfo.error = e.getCode();
            baseInfo.msg = e.getDisplayMessage();
        } catch (Exception e1) {
            e1.printStackTrace();
            // Fallback values, used only if reading the exception itself throws.
            baseInfo.error = 10000;
            baseInfo.msg = "请求错误";
        }
        return baseInfo;
    }
    //保存更新配置
    public static void saveSettings(Context context,int[] settingEnum){
        SettingDao dao = new SettingDao(context);

        // Every row is deleted first, so the table ends up holding exactly the ids passed in. The
        // delete result is only logged.
        Log.log("SettingLogic", "删除设置表中所有数据" + dao.deleteSetting());

        //插入数据库
        for (int i = 0; i < settingEnum.length; i++) {
            // Each row gets an empty name and 0, and only the third field varies. A failed insert
            // is logged and not retried.
            boolean saved = dao.saveSetting(new Setting("",0,settingEnum[i]));
            Log.log("SettingLogic", "插入设置数据" + saved + ":" + settingEnum[i]);
        }
    }
    //解析工作台内容
    public static boolean saveDeskTopData(Context context,String result){
        java.util.List<Desktop> dataResult;
        DesktopDao mDao = new DesktopDao(context);
        // Rows are deleted before parsing, so an empty or unparsable result leaves the desktop
        // table empty and returns false.
        mDao.delete();

        dataResult = new ArrayList<>();

        Gson gson = new Gson();
        if (!TextUtils.isEmpty(result)) {
            try {
                dataResult = gson.fromJson(result, new TypeToken<List<Desktop>>() {}.getType());

                // The parsed rows are tagged with the current user id.
                mDao.insert(dataResult, LoginInfo.getCurrentUserID(context));
                return true;
            } catch (Exception e) {
                OALogUtil.w(TAG,"解析失败："+e.toString());
                return false;
            }
        }else{
            return false;
        }
    }

    //解析标记数内容
    public static boolean saveMarkNumData(Context context,String result){
        Map<String, String> marks;
        try {
            Gson gson = new Gson();
            // Expects an object mapping a desktop key to its count string, such as {"k":"3"}.
            marks = gson.fromJson(result, new TypeToken<HashMap<String, String>>() {}.getType());

            DesktopDao mDao = new DesktopDao(context);

            // An empty result makes Gson return null, and this check keeps keySet from being read
            // on null. Keys with no stored desktop are skipped, and true is returned even when
            // nothing was updated.
            if (!TextUtils.isEmpty(result)) {
                Set<String> keys = marks.keySet();
                for (String key : keys) {
                    Desktop d = mDao.getDesktop(key);
                    if (d != null) {
                        d.num = marks.get(key);
                        mDao.update(d);
                    }
                }
            }

            return true;
        } catch (Exception e) {
            OALogUtil.w(TAG,"解析失败："+e.toString());
            e.printStackTrace();
            return false;
        }
    }
    //解析首页数据
    public static void setHome(String result, final Handler mHandler){
        // Starts empty so that an empty parse still yields a list to append to.
        List<HomeModuleEntity> dataResult = new ArrayList<HomeModuleEntity>();

        HomeEntity home = new HomeEntity();
        Log.log(TAG, "首页数据：" + result);

        Gson gson = new Gson();
        try {
            // Any parse exception sets home to null, which sends 302 with no data.
            home.data = gson.fromJson(result, new TypeToken<List<HomeModuleEntity>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
            home = null;
        }

        if (home == null) {//解析失败
            Message m = new Message();
            m.what = 302;
            mHandler.sendMessage(m);
        } else {
            // Gson returns null for an empty result. In that case the empty list is kept, so only
            // the "+" entry is sent.
            if (home.data != null) {
                dataResult = home.data;
            }

            // Counts modules that are neither hidden nor the add entry.
            int num = 0;

            for (int i = 0; i < dataResult.size(); i++) {
                HomeModuleEntity t = dataResult.get(i);

                // For three modules where one has is_hide 1, num ends at 2.
                if (t.is_hide == 0 && t.is_add == 0) {
                    num++;
                }
            }

            //在最后一个菜单插入“+”，最后一个为编辑
            HomeModuleEntity tv = new HomeModuleEntity();
            // The appended entry always goes last, and its id is set to num. With the example
            // above its id is 2.
            tv.type = 901;
            tv.id = num;
            tv.can_edit=0;
            tv.is_add = 1;
            dataResult.add(tv);

            Message m = new Message();
            m.what = 301;
            // obj is the parsed list itself with the extra entry added, or a fresh one-element
            // list when Gson gave null.
            m.obj = dataResult;
            mHandler.sendMessage(m);
        }
    }

    //获取个人详情，并保存
    public static void keepProfile(Context context,String response,HttpManager httpManager){

        ContactDao dao = new ContactDao(context);//联系人操作数据库

        // The same "HY_SP" file the subscription methods write their update time to.
        SharedPreferences mSharedPreferences = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP",
                Context.MODE_PRIVATE);//偏好设置

        Gson gson = new Gson();
        try {
            // The whole body is inside one try, and each edit commits on its own. An exception
            // partway leaves every write made before it in place.
            MyProfileEntity me = gson.fromJson(response, MyProfileEntity.class);
            if(me != null){

                // The background image is written only when non-empty, so an older value survives
                // an empty one. The strings below are written as given, and putString with null
                // removes the key.
                if (me.circle_backimg != null && !me.circle_backimg.isEmpty()) {//sp信息
                    mSharedPreferences.edit().putString("circle_backimg", me.circle_backimg).commit();
                }
                // Each line commits its own editor. The values are independent keys read elsewhere
                // by name.
                mSharedPreferences.edit().putInt("workcirl_point_num", me.workcirl_point_num).commit();
                mSharedPreferences.edit().putInt("RED_PACKET_IS_CARD", me.is_card).commit();
                mSharedPreferences.edit().putString("RED_PACKET_CARD_PASS", me.card_pass).commit();
                mSharedPreferences.edit().putString("RED_PACKET_UID", me.uid).commit();
                mSharedPreferences.edit().putString("RED_PACKET_TEL", me.mobile).commit();
                mSharedPreferences.edit().putString("RED_PACKET_CARD_DETAIL", me.card_detail).commit();
                mSharedPreferences.edit().putString("yunpan_online_url", me.gokuai_sso_url).commit();
                mSharedPreferences.edit().putString("yunpan_im_icon_show", me.im_cloud_switch).commit();
                //是否开启人脸登陆
                mSharedPreferences.edit().putString("isOpenFace", me.isOpenFace).commit();
                // OA待办剩余时间
                mSharedPreferences.edit().putString("oa_todo_remaining_time", me.oa_todo_remaining_time).commit();

                //修改手机号码的地址
                mSharedPreferences.edit().putString("modify_phone_url", me.modify_phone_url).commit();
                // Stored as an int flag, unlike the string flags above.
                mSharedPreferences.edit().putInt("is_external_person", me.is_external_person).commit();


                //保存联系人
                Contact c = dao.queryUserIdData(me.id);
                // Looks up the contact by the profile id and inserts it or updates it in place.
                if (c==null) {//插入
                    dao.insertProfile(me);
                } else {//更新
                    dao.updateProfile(c,me);
                }

                // Loads the current login row so the avatar and any new cookie are saved together
                // in the single update below.
                LoginDao loginDao = new LoginDao(context);//登录操作数据库--保存头像
                LoginInfo loginInfo = loginDao.getCurrentUser();
                loginInfo.userIcon = me.avatar;

                // The stored cookie is replaced only when reset_cookie is 1 and the list is
                // present. Otherwise the previous cookie and its expiry stay.
                if(me.reset_cookie==1){
                    StringBuffer sb = new StringBuffer();
                    if (me.cookie != null) {
                        for (int i = 0; i < me.cookie.size(); i++) {//保存cookie
                            // Pairs are joined as "key=value;". For example, [{a,1},{b,2}] gives
                            // "a=1;b=2;" with a trailing separator.
                            sb.append(me.cookie.get(i).key+"="+me.cookie.get(i).value);
                            sb.append(";");
                        }
                        loginInfo.cookie = sb.toString();
                        loginInfo.cookieExpire = me.cookie_expires_in;
                    }
                }

                //更新当前用户的头像和cookie
                loginDao.update(loginInfo);
                //判断是否需要重新开启手势密码
                mSharedPreferences.edit().putLong("gesturelock_time", -1).commit();

                //保存权限级别
                SettingFest.jobLevel = me.level_auth;
                // the current user's name, which the watermarks read
                SettingFest.currentAllName = me.fullName;
                // The key is suffixed with the user id taken from BaseConstants.loginInfo, not
                // from the context-based LoginInfo used above.
                mSharedPreferences.edit().putInt("level_auth"+BaseConstants.loginInfo.userID, me.level_auth).commit();

                //开启相应手势密码
                if(me.gesture!=null){//本地保存手势密码的解锁密码 && 本地存储手势密码的数据*******
                    // Stores both the gesture secret and the whole gesture object as JSON.
                    GestureLockEntity ge = me.gesture;
                    mSharedPreferences.edit().putString("gesturelock", ge.secret_key).commit();
                    //保存手势密码数据
                    mSharedPreferences.edit().putString("module_list_lock",new Gson().toJson(ge)).commit();
                }else{
                    // Without gesture data, both keys are removed, so a stale lock is not kept.
                    mSharedPreferences.edit().remove("gesturelock").commit();
                    mSharedPreferences.edit().remove("module_list_lock").commit();
                }

                // Marks the session as logged in after a successful profile load.
                mSharedPreferences.edit().putBoolean("sp_is_login_out",false).commit();
                mSharedPreferences.edit().putInt("reset_todo",me.reset_todo).commit();
                mSharedPreferences.edit().putInt("auto_login_date",me.auto_login_date).commit();
                //是否开启人脸登陆
                mSharedPreferences.edit().putInt("is_face",me.is_face).commit();
                // Saves the profile's person id under "CurrentUser".
                mSharedPreferences.edit().putString("CurrentUser",me.person_id_mdm).commit();

                //有变化时更新并保存
                if(!me.hotline.equals(Constants.hotline)){
                    // The static value and its preference are written only when the server's value
                    // differs, which keeps the two in step.
                    Constants.hotline=me.hotline;
                    mSharedPreferences.edit().putString("hotline",Constants.hotline).commit();
                }
                // The same change-only update, applied to update_pass.
                if(!me.update_pass.equals(Constants.update_pass)){
                    Constants.update_pass=me.update_pass;
                    mSharedPreferences.edit().putString("update_pass",Constants.update_pass).commit();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
        }
    }

    /**
     * 请求订阅号列表回来后，处理
     */
    public static void saveSubscriptionList(Context context,String response, final Handler handler) {


        try {

            // Every row read or written below is scoped to this user id.
            int uid = LoginInfo.getCurrentUserID(context);

            JSONObject jobj = new JSONObject(response);
            // A missing code or data field throws a JSONException, which ends in the catch and
            // sends 302.
            int code = jobj.getInt("code");
            if (code == 0) {
                String data_str = jobj.getString("data");

                List<SubscriptionListEntity> data = null;

                if (!TextUtils.isEmpty(data_str)) {
                    Gson gson = new Gson();
                    data = gson.fromJson(data_str, new TypeToken<List<SubscriptionListEntity>>() {
                    }.getType());

                    //保存到本地数据库
                    SubscriptionListDao mDao = new SubscriptionListDao(context);

                    SubscriptionDao mSubDao = new SubscriptionDao(context);

                    // A subscription with is_delete 0 has its messages merged in. Any other value
                    // deletes the subscription row and all its stored messages.
                    for (SubscriptionListEntity t : data) {
                        SubscriptionListModel mOld = mDao.getSubscription(uid, t.id);
                        if (t.is_delete == 0) {
                            //对返回的每一条消息进行判断
                            int unreadAdd = 0;//新增未读数
                            for (SubscriptionEntity e : t.message) {
                                SubscriptionModel m = mSubDao.getSubscription(uid, e.id);
                                // A deleted message is removed only if it was stored locally.
                                if (e.is_delete == 1) {
                                    if (m != null) {
                                        mSubDao.deleteSubscription(m);
                                    }
                                } else {
                                    if (m != null) {
                                        //原本有数据，更新
                                    } else {
                                        // Only messages not yet stored raise the unread count.
                                        // Updates to stored messages do not.
                                        unreadAdd++;//+1
                                        m = new SubscriptionModel();
                                    }
                                    m.id = e.id;
                                    m.cover_pic = e.cover_pic;
                                    m.small_cover_pic = e.small_cover_pic;
                                    m.is_share = e.is_share;
                                    m.message_type = e.message_type;
                                    m.open_url = e.open_url;
                                    m.subscription_id = e.subscription_id;
                                    m.title = e.title;
                                    m.update_time = e.update_time;
                                    m.userID = uid;
                                    // New and existing messages both go through saveSubscription,
                                    // after every field is overwritten from the response.
                                    mSubDao.saveSubscription(m);
                                }
                            }
                            if (mOld != null) {
                                //原本有数据，更新
                            } else {
                                mOld = new SubscriptionListModel();
                            }
                            mOld.id = t.id;
                            // Unread accumulates. With 3 already unread and two new messages, it
                            // becomes 5.
                            mOld.unread += unreadAdd;
                            mOld.userID = uid;
                            mOld.subscription_name = t.subscription_name;
                            mOld.auto_reply = t.auto_reply;
                            mOld.describe = t.describe;
                            mOld.pic = t.pic;
                            // The response's mute flag is stored as is_no_disturbing.
                            mOld.is_no_disturbing = t.mute;

                            mDao.saveSubscription(mOld);
                        } else {
                            mDao.deleteSubscription(mOld);

                            mSubDao.deleteSubscription(uid, t.id);
                        }
                    }
                }

                // The server's update_time is saved per user after all rows are processed. A
                // missing field throws after the database writes are already done.
                String update_time = jobj.getString("update_time");

                SharedPreferences mSP = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP",
                        Context.MODE_PRIVATE);

                mSP.edit().putString("subscription_time" + uid, update_time).commit();

                //通知界面，刷新
                if (handler != null) {
                    // Success carries no obj, unlike the history method.
                    Message m = new Message();
                    m.what = 301;
                    handler.sendMessage(m);
                }
            } else {
                if (handler != null) {
                    Message m = new Message();
                    m.what = 302;
                    handler.sendMessage(m);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
            //通知界面，在做判断
            if (handler != null) {
                Message m = new Message();
                m.what = 302;
                handler.sendMessage(m);
            }
        }
    }

    /**
     * 请求订阅号消息记录回来后，处理
     */
    public static void saveSubscriptionHistory(Context context,String response, final Handler handler) {
        try {

            int uid = LoginInfo.getCurrentUserID(context);

            JSONObject jobj = new JSONObject(response);
            int code = jobj.getInt("code");
            if (code == 0) {
                // Stays empty when data is empty, so the UI still gets a list.
                List<SubscriptionModel> retData = new ArrayList<>();

                String data_str = jobj.getString("data");

                List<SubscriptionEntity> data = null;

                if (!TextUtils.isEmpty(data_str)) {
                    Gson gson = new Gson();
                    data = gson.fromJson(data_str, new TypeToken<List<SubscriptionEntity>>() {
                    }.getType());

                    //保存到本地数据库
                    SubscriptionDao mDao = new SubscriptionDao(context);

                    for (SubscriptionEntity e : data) {
                        // Every message is saved as a new model through saveSubscription. No
                        // subscription's unread count changes here.
                        SubscriptionModel m = new SubscriptionModel();
                        m.id = e.id;
                        m.cover_pic = e.cover_pic;
                        m.small_cover_pic = e.small_cover_pic;
                        m.is_share = e.is_share;
                        m.message_type = e.message_type;
                        m.open_url = e.open_url;
                        m.subscription_id = e.subscription_id;
                        m.title = e.title;
                        m.update_time = e.update_time;
                        m.userID = uid;
                        mDao.saveSubscription(m);

                        // The list sent to the UI keeps the response's order.
                        retData.add(m);
                    }
                }

                //通知界面，刷新
                if (handler != null) {
                    Message m = new Message();
                    m.what = 301;
                    m.obj = retData;
                    handler.sendMessage(m);
                }
            } else {
                if (handler != null) {
                    Message m = new Message();
                    m.what = 302;
                    handler.sendMessage(m);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
            //通知界面，在做判断
            if (handler != null) {
                Message m = new Message();
                m.what = 302;
                handler.sendMessage(m);
            }
        }
    }

    //订阅号单个消息
    public static void saveSubscriptionMessage(Context context,String response, final Handler handler) {
        try {

            int uid = LoginInfo.getCurrentUserID(context);

            JSONObject jobj = new JSONObject(response);
            int code = jobj.getInt("code");
            if (code == 0) {
                // This model is sent with 211 even when data is empty or Gson returns null, and in
                // that case it is left blank.
                SubscriptionModel retData = new SubscriptionModel();

                String data_str = jobj.getString("data");

                SubscriptionEntity data = null;

                if (!TextUtils.isEmpty(data_str)) {
                    Gson gson = new Gson();
                    data = gson.fromJson(data_str, SubscriptionEntity.class);

                    if (data != null) {

                        //保存到本地数据库
                        SubscriptionDao mDao = new SubscriptionDao(context);

                        // The id is taken from the response.
                        retData.id = data.id;
                        retData.cover_pic = data.cover_pic;
                        retData.small_cover_pic = data.small_cover_pic;
                        retData.is_share = data.is_share;
                        retData.message_type = data.message_type;
                        retData.open_url = data.open_url;
                        retData.subscription_id = data.subscription_id;
                        retData.title = data.title;
                        retData.update_time = data.update_time;
                        retData.userID = uid;
                        mDao.saveSubscription(retData);
                    }

                }
                //通知界面，刷新
                if (handler != null) {
                    Message m = new Message();
                    // This method signals with 211 for success and 212 for failure.
                    m.what = 211;
                    m.obj = retData;
                    handler.sendMessage(m);
                }
            } else {
                if (handler != null) {
                    Message m = new Message();
                    m.what = 212;
                    handler.sendMessage(m);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
            //通知界面，在做判断
            if (handler != null) {
                Message m = new Message();
                m.what = 212;
                handler.sendMessage(m);
            }
        }
    }

    //保存订阅号菜单列表
    public static void saveSubscriptionMenuList(Context context,int id,String response, final Handler handler) {
        try {

            int uid = LoginInfo.getCurrentUserID(context);

            JSONObject jobj = new JSONObject(response);
            int code = jobj.getInt("code");
            if (code == 0) {
                // Replaced by the parsed list when data is non-empty. Gson may set it to null.
                List<SubscriptionAltEntity> retData = new ArrayList<>();//解析结果后，传给UI做界面显示使用

                String data_str = jobj.getString("data");//需要保存的菜单列表字符串

                List<SubscriptionAltEntity> data = null;

                //保存到本地数据库
                SubscriptionListDao mDao = new SubscriptionListDao(context);

                if (!TextUtils.isEmpty(data_str)){
                    Gson gson = new Gson();
                    data = gson.fromJson(data_str, new TypeToken<List<SubscriptionAltEntity>>() {
                    }.getType());
                    retData = data;
                }

                //将json串保存到本地数据库
                SubscriptionListModel mOld = mDao.getSubscription(uid, id);

                if (mOld != null) {
                    // The raw JSON string is stored, not the parsed list, so readers must parse it
                    // again.
                    mOld.menulist = data_str;
                    mDao.updateSubscription(mOld);
                }

                //通知界面，刷新
                if (handler != null) {
                    Message m = new Message();
                    // This method reports success with 201 and a nonzero server code with 202.
                    m.what = 201;
                    m.obj = retData;
                    handler.sendMessage(m);
                }

            } else {
                if (handler != null) {
                    Message m = new Message();
                    m.what = 202;
                    handler.sendMessage(m);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG,"解析失败："+e.toString());
            //通知界面，在做判断
            if (handler != null) {
                Message m = new Message();
                // A parse exception reports 302 here, not 202, so callers must handle both failure
                // codes.
                m.what = 302;
                handler.sendMessage(m);
            }
        }
    }

}
