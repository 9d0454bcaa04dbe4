/*
 * Runs the attendance screen: a greeting and weekday header, a motto, an abnormal-record
 * indicator, a grid of days with the selected day's clock records, and the clock-in flow. onCreate
 * finds the views and starts a location client, then fires the motto, abnormal and attendance-data
 * requests; every reply comes back through onNext or onError and is routed by API name. Clock-in
 * is a chain: the sign button asks for camera permission, and the EventBus grant event calls sign.
 * sign may go through face detection and onActivityResult, then postSubmit sends an IP request
 * whose reply in onNext sends the submit with location, IP and device id. The location listener
 * and the IP branch both write into the one shared attenceSubmitApi, and the grid selection isday
 * decides which day both adapters show.
 */
package com.weldeto.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.R;
import com.weldeto.android.api.AttenceAbnormalApi;
import com.weldeto.android.api.AttenceGetApi;
import com.weldeto.android.api.AttenceGetIpApi;
import com.weldeto.android.api.AttenceMaximApi;
import com.weldeto.android.api.AttenceSubmitApi;
import com.weldeto.android.api.FilesUploadApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.ClockInDataModel;
import com.weldeto.android.model.DateListModel;
import com.weldeto.android.model.FormFileEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Downloader;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own HttpOnNextListener, so every request sent through manager reports back
 * here with the API name that picks the branch in onNext or onError.
 */
public class AttendanceActivity extends BaseSwipeActivity implements HttpOnNextListener {

    public static final String TAG = "AttendanceActivity";

    private TextView tv_greetings, tv_date, tv_week, tv_maxim;
    private ListView lv_day;
    private GridView gv_day;
    private RelativeLayout attendance_head;
    private RelativeLayout attendance_abnormal;
    private ImageView btn_right, attendance_err, iv_abnormal;
    /**
     * Days returned by the attendance request, in grid order; it is replaced as a whole on each
     * successful load.
     */
    private List<ClockInDataModel> cList;
    /**
     * Not a copy: it points at the list inside cList for the selected day, so records added to
     * that day's list show up here without reassigning it.
     */
    private List<DateListModel> clockInData;
    private LVDayAdapter lvDayAdapter;
    private GVDayAdapter gvDayAdapter;
    /**
     * Grid position of the selected day; 3 is the position the grid draws as today, so the screen
     * opens on today's records.
     */
    private int isday = 3;
    private Button attendance_sign;
    private TextView attendance_null;
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    private HttpManager manager;
    /**
     * One request object reused across clock-ins; the location listener keeps updating its place
     * and coordinates, and the IP branch of onNext fills in IP and device id just before sending
     * it.
     */
    private AttenceSubmitApi attenceSubmitApi;
    /**
     * Face check flag, "1" meaning on; it is loaded from saved data and refreshed by the motto
     * response.
     */
    public String isOpenFace;
    /**
     * Request codes for onActivityResult: 1001 comes back from face enrolment, 1002 from face
     * detection before submitting.
     */
    public final int pass_FaceRecord_Code = 1001;
    public final int pass_FaceGuide_Code = 1002;
    public String localResult;
    /**
     * Device identifier sent with the submit; it is set once the phone-state permission is granted
     * and again in the IP branch.
     */
    public String pmodel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        isNeedLogin = false;
        // The activity serves as both context and listener, so every response of this manager
        // lands in onNext and onError below.
        manager = new HttpManager(this, this);
        attenceSubmitApi = new AttenceSubmitApi();
        // init must run before initData, because initData sets adapters and texts on the views
        // that init looks up.
        init();
        initData();
        //注册EventBus订阅者
        EventBus.getDefault().register(this);
    }


    @Override
    public void onNext(String resulte, String apiName) {
        // Dispatches on apiName; names without a case are ignored.
        switch (apiName) {
            case "clockIn/attdata":
                try {
                    String data = new JSONObject(resulte).getString("data");
                    Gson gson = new Gson();
                    // Parses the data array into per-day models; if data is missing or not a list,
                    // the catch below shows the error icon and a dialog.
                    cList = gson.fromJson(data, new TypeToken<List<ClockInDataModel>>() {
                    }.getType());
                    // Keeps the current selection; if fewer than isday + 1 days come back, get
                    // throws and lands in the catch, e.g. a three-day answer while isday is 3.
                    clockInData = cList.get(isday).list;
                    if (clockInData.size() > 0) {
                        attendance_null.setVisibility(View.GONE);
                    } else {
                        attendance_null.setVisibility(View.VISIBLE);
                    }
                    // Both adapters read cList and clockInData when they draw, so the grid icons
                    // and the record list redraw together.
                    gvDayAdapter.notifyDataSetChanged();
                    lvDayAdapter.notifyDataSetChanged();
                    attendance_err.setVisibility(View.GONE);
                } catch (Exception e) {
                    attendance_err.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                    OALogUtil.w(TAG, "异常处理：" + e.toString());
                    showConfirmDialog("数据异常");
                }
                break;
            case "clockIn/maxim":
                try {
                    JSONObject json = new JSONObject(resulte);
                    String content = json.getString("content");
                    String person_name = json.getString("person_name");
                    // Saved so the next opening of the screen can read the face flag before this
                    // request returns; getString throws if a key is absent, and the motto text
                    // then stays unset.
                    isOpenFace = json.getString("isOpenFace");
                    saveData("isOpenFace", isOpenFace);
                    tv_maxim.setText(content + "——" + person_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "clockIn/abnormal":
                try {
                    JSONObject json = new JSONObject(resulte);
                    // Any positive count shows the abnormal bar with a white icon; zero hides the
                    // bar and restores the default tint.
                    if (json.getInt("totail") > 0) {
                        attendance_abnormal.setVisibility(View.VISIBLE);
                        iv_abnormal.setImageResource(R.drawable.doubt_w);
                        iv_abnormal.setColorFilter(getResources().getColor(R.color.white));
                    } else {
                        iv_abnormal.setImageResource(R.drawable.doubt);
                        iv_abnormal.setColorFilter(getResources().getColor(R.color.dots_quick));
                        attendance_abnormal.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "clockIn/submit":
                // Submit succeeded: the wait dialog from sign closes, the face image is uploaded,
                // and success is reported to analytics and in a full-screen toast.
                dismissDialog();
                pushFaceImage();
                MobclickAgent.onEvent(getApplicationContext(), "check_in_or_out_success");
                showScanToast("您已打卡成功！");
                // The empty hint is hidden even when a day other than today is selected.
                attendance_null.setVisibility(View.GONE);
                try {
                    // Guards index 3, today's slot; with three or fewer days nothing is appended.
                    if (cList.size() > 3) {
                        JSONObject jsonObject = new JSONObject(resulte);
                        JSONObject photo = jsonObject.getJSONObject("mobiledate");
                        String calendartime = photo.getString("calendartime");
                        String position = photo.getString("position");
                        DateListModel dateListModel = new DateListModel();
                        dateListModel.type = 1;
                        dateListModel.title = "打卡";
                        dateListModel.content = position;
                        dateListModel.time = calendartime;
                        // Type 1 gets the normal icon in LVDayAdapter. Because clockInData is this
                        // same list object when isday is 3, the new record appears at once; under
                        // another selection it shows only after tapping today again.
                        cList.get(3).list.add(dateListModel);
                        lvDayAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The reply text is split on '=' and the part after the first '=' is parsed as JSON
            // holding cip, e.g. a body x={"cip":"v"} sets the IP to v before the submit is sent.
            case "http://kaoqinip.example:81/ip.php":
                String[] ipResult = resulte.split("=");
                pmodel = Utils.getIMEI();
                try {
                    JSONObject jsonObject = new JSONObject(ipResult[1].toString());
                    String cip = jsonObject.getString("cip");
                    attenceSubmitApi.setIp(cip);
                    attenceSubmitApi.setPmodel(pmodel);
                    manager.doHttpDeal(attenceSubmitApi);
                } catch (Exception e) {
                    e.printStackTrace();
                    OALogUtil.w(TAG, "解析失败：" + e.toString());
                    attenceSubmitApi.setIp("");
                    attenceSubmitApi.setPmodel(pmodel);
                    manager.doHttpDeal(attenceSubmitApi);
                }
                break;
            case "PROFILE_FILES_UPLOAD":
                OALogUtil.w("打卡", "打卡上传图片成功");
                break;
        }
    }

    @Override
    public void onError(ApiException e, String apiName) {
        // Closes any wait dialog first, so a failed step of clock-in does not leave it open.
        dismissDialog();
        RequestBaseResult ret = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + apiName + ":" + ret.toString());
        switch (apiName) {
            // Only a failed attendance load shows the error icon; failures of the motto and
            // abnormal requests are only logged.
            case "clockIn/attdata":
                attendance_err.setVisibility(View.VISIBLE);
                dealErrorMsg("", ret, false);
                break;
            case "http://kaoqinip.example:81/ip.php":
                dealErrorMsg("", ret, false);
                break;
            case "clockIn/submit":
                dealErrorMsg("", ret, false);
                break;
            case "PROFILE_FILES_UPLOAD":
                OALogUtil.w("打卡", "打卡上传图片失败：" + ret.toString());
                break;
        }
    }

    private void init() {
        setHeadTitle("我的考勤");
        setHeadBackBtn();
        btn_right = findViewById(R.id.head_bt_right);
        btn_right.setImageResource(R.drawable.calendar);
        btn_right.setVisibility(View.VISIBLE);
        attendance_err = findViewById(R.id.attendance_err);
        iv_abnormal = findViewById(R.id.iv_abnormal);
        attendance_head = findViewById(R.id.attendance_head);
        attendance_abnormal = findViewById(R.id.attendance_abnormal);
        tv_greetings = findViewById(R.id.tv_greetings);
        tv_date = findViewById(R.id.tv_date);
        tv_week = findViewById(R.id.tv_week);
        tv_maxim = findViewById(R.id.tv_maxim);
        attendance_null = findViewById(R.id.attendance_null);
        attendance_sign = findViewById(R.id.attendance_sign);
        // The sign button stays half-transparent and disabled until MyLocationListener receives a
        // fix with an address while a provider is on.
        attendance_sign.setAlpha(.5f);
        attendance_sign.setEnabled(false);
        gv_day = findViewById(R.id.gv_day);
        lv_day = findViewById(R.id.lv_day);
        // The listener is registered and the options are set before start, so the first fix
        // already uses them.
        mLocationClient = new LocationClient(app);
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        mLocationClient.start();
        // The location and phone-state permissions are requested right after the client starts.
        getLocation();
        getIMEI();
    }

    //获取当前位置
    private void getLocation() {
        // Warns and keeps the button disabled when neither the GPS nor the network provider is on;
        // the permission request below still runs.
        if (!gpsIsOpen()) {
            showConfirmDialog("请打开系统定位开关");
            attendance_sign.setText("定位中");
            attendance_sign.setAlpha(.5f);
            attendance_sign.setEnabled(false);
            OALogUtil.w(TAG, "系统定位未开启");
        }
        // Code 10013 has no case in onEventGranted, so its grant triggers nothing further.
        checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 10013);
    }

    //获取设备标识码
    public void getIMEI() {
        // A grant arrives as code 10017 and fills pmodel.
        checkPermission(this, Manifest.permission.READ_PHONE_STATE, 10017);
    }

    //权限授予后的处理
    @Subscribe
    public void onEventGranted(PermissionEventGrantedEvent event) {
        // Reached through EventBus with the request code that was passed to checkPermission.
        int requestCode = event.requestCode;

        switch (requestCode) {
            case 10017:
                pmodel = Utils.getIMEI();
                break;
            // Camera grant from the sign button: clock-in goes on only while a location provider
            // is on, otherwise the user is told to switch it on.
            case 10014:
                if (!gpsIsOpen()) {
                    showConfirmDialog("请打开系统定位开关");
                    OALogUtil.w(TAG, "系统定位未开启");
                } else {
                    sign();
                }
                break;
        }
    }

    //初始化界面数据
    private void initData() {
        // The default "0" keeps the face check off until a motto response has saved a value.
        isOpenFace = getSaveStringData("isOpenFace", "0");
        // Empty lists let both adapters report zero items before any data arrives.
        cList = new ArrayList<ClockInDataModel>();
        clockInData = new ArrayList<DateListModel>();
        tv_date.setText(Utils.getSignDateSimple("yyyy/MM/dd"));
        attendance_sign.setText("定位中");
        gvDayAdapter = new GVDayAdapter();
        lvDayAdapter = new LVDayAdapter();
        gv_day.setAdapter(gvDayAdapter);
        lv_day.setAdapter(lvDayAdapter);
        gv_day.setOnItemClickListener(listener);
        setWeek();
        // The three loads run independently, and their replies can arrive in any order.
        getMaxim();
        getAbnormal();
        getAttdata();
    }

    //判断GPS是否开启
    public boolean gpsIsOpen() {
        // Either the GPS or the network provider counts as open.
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        isOpen = gpsProvider || networkProvider;

        return isOpen;
    }

    //设置界面数据星期数
    private void setWeek() {
        // The greeting depends on the hour: 6 to 8 is morning, 9 to 11 is forenoon, 12 to 17 is
        // afternoon, and anything else is evening. For example, 14 passes the first test, fails
        // the 9–12 test and meets hour >= 12.
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 18) {
            tv_greetings.setText("早晨好");
            if (hour >= 9 && hour < 12) {
                tv_greetings.setText("上午好");
            }
            if (hour >= 12) {
                tv_greetings.setText("下午好");
            }
            // The day banner covers hours 6 through 17 and the night banner the rest.
            attendance_head.setBackgroundResource(R.drawable.day_banner);
        } else {
            tv_greetings.setText("晚上好");
            attendance_head.setBackgroundResource(R.drawable.night_banner);
        }
        String week = "";
        // Calendar numbers days from 1 for Sunday to 7 for Saturday.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        tv_week.setText(week);
    }

    //获取考勤表数据
    private void getAttdata() {
        // Asks for attendance around today's date with the argument "7"; the grid treats index 3
        // of the answer as today.
        manager.doHttpDeal(new AttenceGetApi("7", Utils.getSignDateSimple("yyyy-MM-dd")));
    }

    //获取激励数据
    private void getMaxim() {
        manager.doHttpDeal(new AttenceMaximApi());
    }

    //获取异常数据
    private void getAbnormal() {
        manager.doHttpDeal(new AttenceAbnormalApi());
    }


    //GridView的点击
    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

        // Selecting a day points clockInData at that day's list and redraws the grid, so the new
        // selection gets its highlighted icon.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 打开对应日期的考勤
            isday = position;
            // The tapped position is within cList because the grid's count is cList.size().
            clockInData = cList.get(isday).list;
            if (clockInData.size() > 0) {
                attendance_null.setVisibility(View.GONE);

            } else {
                attendance_null.setVisibility(View.VISIBLE);
            }
            gvDayAdapter.notifyDataSetChanged();
            lvDayAdapter.notifyDataSetChanged();
        }
    };


    @Override
    protected void onClick(int viewId) {
        // One intent serves both web-page branches; for other ids it is built but never started.
        Intent intent = new Intent(this, HtmlViewActivity.class);
        switch (viewId) {
            case R.id.head_bt_right:    // 考勤主页
            case R.id.rl_abnormal:
                intent.putExtra("gotoURL", UrlConstants.ATTENDANCE_URL);
                intent.putExtra("moduleName", "我的考勤");
                startActivity(intent);
                break;
            case R.id.iv_abnormal:      // 异常处理
                intent.putExtra("gotoURL", UrlConstants.ATTENDANCE_ASKS_URL);
                intent.putExtra("moduleName", "我的考勤");
                startActivity(intent);
                break;
            case R.id.attendance_sign:  // 打卡签到
                // Clock-in continues only through the grant event with code 10014, handled in
                // onEventGranted.
                checkPermission(this, Manifest.permission.CAMERA, 10014);
                break;
        }
    }

    //打卡
    private void sign() {
        // The wait dialog opened here is closed by the submit reply, by an error, by a returned
        // face screen or by the enrolment prompt.
        showWaitDialog("");
        // Time of the last passed face detection, 0 if none was saved.
        Long time = (Long) getSaveLongData("FaceGuide_time", (long) 0);
        // Face detection runs only when the flag is "1" and Utils.isTimeExceedM(time, 5) returns
        // false; otherwise the submit chain starts directly.
        if (isOpenFace.equals("1") && !Utils.isTimeExceedM(time, 5)) {
            String face_filepath = Constants.FACE_PATH + Constants.loginInfo.userName + ".data";
            File faceFIle = new File(face_filepath);
            int isface = getSaveIntData("is_face", 0);
            // 判断本地是否存在数据
            if (isface == 1 && faceFIle.exists()) {
                Intent intent = new Intent(this, DetecterFaceActivity.class);
                intent.putExtra("isPushFace", true);
                // The result comes back with pass_FaceGuide_Code in onActivityResult.
                startActivityForResult(intent, pass_FaceGuide_Code);
            } else {
                dismissDialog();
                showAlertDialog(false, "", "请进入安全中心录入面部\n信息进行打卡", new String[]{"取消", "设置"}, new CustomAlertDialog.DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                        // Only the neutral callback opens face enrolment; the positive and
                        // negative callbacks just let the prompt close.
                        toFace();
                    }
                });
            }
        } else {
            postSubmit();
        }
    }

    //上传人脸数据
    private void pushFaceImage() {
        // The upload uses the image named after the saved CurrentUser value plus .jpg under
        // FACE_PATH, sent in the form field pictureFile; with nothing saved, the name is just
        // .jpg.
        String fileName = getSaveStringData("CurrentUser", "") + ".jpg";
        List<FormFileEntity> fileList = new ArrayList<>();
        FormFileEntity formFileEntity = new FormFileEntity();
        formFileEntity.mName = "pictureFile";
        formFileEntity.fileName = fileName;
        formFileEntity.filePath = Constants.FACE_PATH + formFileEntity.fileName;
        fileList.add(formFileEntity);
        OALogUtil.w("打卡", "打卡上传图片");
        manager.doHttpDeal(new FilesUploadApi(UrlConstants.onAppServer("https://app.example/1.0/faceUpload"), fileList));
    }

    private void toFace() {
        // Opens the security center in cover mode; on return onActivityResult only closes the
        // dialog, so the user taps sign again to clock in.
        Intent intent = new Intent(this, SecurityCenterActivity.class);
        intent.putExtra("isCover", true);
        startActivityForResult(intent, pass_FaceRecord_Code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pass_FaceGuide_Code:// 打开人脸识别界面返回
                if (resultCode == RESULT_OK) {
                    // Saving the pass time lets sign skip detection for as long as
                    // isTimeExceedM(time, 5) stays false.
                    saveData("FaceGuide_time", Utils.getTimeLong().longValue());
                    postSubmit();
                } else {
                    // Failed or cancelled detection sends no submit; instead, the user's face data
                    // is fetched again off the main thread.
                    dismissDialog();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                Downloader dl = new Downloader();
                                dl.downloadFaceData(false, Constants.loginInfo.userName, UrlConstants.DOWNLOAD_FACE_URL + "?person_id_mdm=" + Constants.loginInfo.userName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                OALogUtil.w(TAG, "异常抛出：" + e.toString());
                            }
                            return null;
                        }
                    }.execute();
                }
                break;
            case pass_FaceRecord_Code:
                dismissDialog();

                break;
        }
    }

    //上传打卡信息
    private void postSubmit() {
        // The submit always starts from the IP request: it goes out from onNext once the IP reply
        // is parsed or fails to parse, while an HTTP error only shows a message in onError.
        manager.doHttpDeal(new AttenceGetIpApi());
    }

    //显示打卡Toast
    private void showScanToast(String text) {
        // A custom toast layout stretched over the screen with Gravity.FILL and shown for the
        // short duration.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_clockin,
                null);
        TextView toast = (TextView) layout.findViewById(R.id.toast_clockin_tv);
        toast.setText(text);
        Toast toastStart = new Toast(getApplicationContext());
        toastStart.setGravity(Gravity.FILL, 0, 0);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setView(layout);
        toastStart.show();
    }

    //获取星期文字
    private String getWeek(int w) {
        // w is a day offset from today, and adding it to DAY_OF_WEEK moves the whole date; e.g. on
        // a Wednesday, w = -3 gives 周日 and w = 3 gives 周六.
        String week = "";
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        calendar.add(Calendar.DAY_OF_WEEK, w);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
        calendar.clear();
        return week;
    }

    //设置Locationlistener的相关属性
    private void initLocation() {
        // The 5000 ms scan span makes the listener fire repeatedly, so the button state and the
        // submit location keep following the latest fix.
        LocationClientOption option = new LocationClientOption();
        //可选，设置定位模式，默认高精度LocationMode.Hight_Accuracy：高精度；LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02，gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms,如果设置为0，则代表单次定位，即仅定位一次，默认为0
        option.setScanSpan(5000);
        //可选，设置是否需要地址信息
        option.setIsNeedAddress(true);
        //可选，设置是否使用gps，默认false
        option.setOpenGps(true);
        //可选，默认false,设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        //可选，设置是否需要位置描述信息，默认为不需要，即参数为false
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要周边POI信息，默认为不需要，即参数为false
        option.setIsNeedLocationPoiList(true);
        //可选，设置是否忽略缓存异常
        option.SetIgnoreCacheException(false);
        //可选，设置是否允许模拟GPS结果
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * Runs for every fix, and it is the only place that enables the sign button and fills in the
     * submit's address, longitude and latitude.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // With no address, the button goes back to disabled and the previous location values
            // are kept.
            if (location.getAddrStr() == null) {
                attendance_sign.setText("定位中");
                attendance_sign.setAlpha(.5f);
                attendance_sign.setEnabled(false);
                return;
            }
            // A provider switched off after a fix disables the button but still stores the new
            // coordinates.
            if (!gpsIsOpen()) {
                attendance_sign.setText("定位中");
                attendance_sign.setAlpha(.5f);
                attendance_sign.setEnabled(false);
            } else {
                attendance_sign.setText("点我签到");
                attendance_sign.setAlpha(1f);
                attendance_sign.setEnabled(true);
            }
            attenceSubmitApi.setLocation(location.getAddrStr());
            attenceSubmitApi.setLng(location.getLongitude());
            attenceSubmitApi.setLat(location.getLatitude());
        }

    }


    /**
     * Lists the records of the selected day; it reads clockInData at draw time, so reassigning
     * that field and calling notifyDataSetChanged is enough to switch days.
     */
    class LVDayAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (clockInData == null) {
                return 0;
            } else {
                return clockInData.size();
            }
        }

        @Override
        public Object getItem(int position) {
            if (clockInData.size() > 0) {
                return clockInData.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View view = LinearLayout.inflate(getApplicationContext(), R.layout.item_clockin_lv, null);
            ImageView icon = (ImageView) view.findViewById(R.id.clockin_icon);
            TextView title = (TextView) view.findViewById(R.id.clockin_title);
            TextView content = (TextView) view.findViewById(R.id.clockin_content);
            TextView time = (TextView) view.findViewById(R.id.clockin_time);
            // Types without a case here, such as 6, keep the icon from the row layout.
            switch (clockInData.get(position).type) {
                case 1:
                    icon.setImageResource(R.drawable.cid_normal);
                    break;
                case 2:
                    icon.setImageResource(R.drawable.cid_travel);
                    break;
                case 3:
                    icon.setImageResource(R.drawable.cid_leave);
                    break;
                case 4:
                    icon.setImageResource(R.drawable.cid_work);
                    break;
                case 5:
                    icon.setImageResource(R.drawable.cid_undata);
                    break;
                case 7:
                    icon.setImageResource(R.drawable.cid_abnormal);
                    break;
                case 8:
                    icon.setImageResource(R.drawable.cid_overtime);
                    break;
            }
            title.setText(clockInData.get(position).title);
            content.setText(clockInData.get(position).content);
            time.setText(clockInData.get(position).time);
            return view;
        }
    }

    /**
     * One cell per day in cList, labelled by its offset from index 3, which is today; each type
     * has a bright and a dimmed icon, chosen by comparing the position with isday.
     */
    class GVDayAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cList.size();
        }

        @Override
        public Object getItem(int position) {
            return cList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LinearLayout.inflate(getApplicationContext(), R.layout.item_clockin_gv, null);
            ImageView icon = (ImageView) view.findViewById(R.id.clockin_icon);
            TextView day = (TextView) view.findViewById(R.id.clockin_day);
            // Position 0 gets offset -3, three days back, and position 6 gets offset 3, three days
            // ahead.
            day.setText(getWeek(position - 3));
            // Today's cell ignores its type and always shows the today icon, bright only while it
            // is selected.
            if (position == 3) {
                if (position == isday) {
                    icon.setImageResource(R.drawable.ci_nowadays);
                } else {
                    icon.setImageResource(R.drawable.ci_nowadays_n);
                }
            } else {
                // Types without a case keep the layout's default icon.
                switch (cList.get(position).type) {
                    case 1:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_normal);
                        } else {
                            icon.setImageResource(R.drawable.ci_normal_n);
                        }
                        break;
                    case 2:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_travel);
                        } else {
                            icon.setImageResource(R.drawable.ci_travel_n);
                        }
                        break;
                    case 3:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_leave);
                        } else {
                            icon.setImageResource(R.drawable.ci_leave_n);
                        }
                        break;
                    case 4:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_work);
                        } else {
                            icon.setImageResource(R.drawable.ci_work_n);
                        }
                        break;
                    case 5:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_undata);
                        } else {
                            icon.setImageResource(R.drawable.ci_undata_n);
                        }
                        break;
                    case 6:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_null);
                        } else {
                            icon.setImageResource(R.drawable.ci_null_n);
                        }
                        break;
                    case 7:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_abnormal);
                        } else {
                            icon.setImageResource(R.drawable.ci_abnormal_n);
                        }
                        break;
                    case 8:
                        if (position == isday) {
                            icon.setImageResource(R.drawable.ci_overtime);
                        } else {
                            icon.setImageResource(R.drawable.ci_overtime_n);
                        }
                        break;
                }
            }
            return view;
        }


    }

    //界面销毁
    @Override
    protected void onDestroy() {
        // Stops the repeating location updates so the listener no longer touches the views of a
        // destroyed screen.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        //注销EventBus订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
