package com.weldeto.android.attendance;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.api.AttenceGetLocationApi;
import com.weldeto.android.api.AttenceGetLocationConfigApi;
import com.weldeto.android.api.AttenceGetRecordApi;
import com.weldeto.android.api.AttencePostRecordApi;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.model.AttendanceLocation;
import com.weldeto.android.model.AttendanceRecord;
import com.weldeto.android.model.response.AttendanceConfigResult;
import com.weldeto.android.model.response.AttendanceLocationResult;
import com.weldeto.android.model.response.AttendancePostRecordResult;
import com.weldeto.android.model.response.AttendanceRecordResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新考勤的“打卡”页：考勤配置、打卡地点（缓存并按时间增量更新）、今日打卡记录，定位后在范围内的地点可打卡。
 * The nearest available location decides the scope; the button signs in there, the first record
 * of the day as sign 1 and later ones as sign 2.
 */
public class SignInFragment extends BaseFragment implements HttpOnNextListener {

    private static final String TAG = "SignInFragment";

    private HttpManager manager;
    private LocationClient locationClient;
    private AttendanceLocationData locationData;
    private final List<AttendanceLocation> locations = new ArrayList<AttendanceLocation>();
    private List<AttendanceRecord> records = new ArrayList<AttendanceRecord>();
    private AttendanceLocation nearest;

    private TextView tv_time, tv_location;
    private LinearLayout ll_records;
    private Button btn_sign_in;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        tv_time = (TextView) view.findViewById(R.id.sign_in_tv_time);
        tv_location = (TextView) view.findViewById(R.id.sign_in_tv_location);
        ll_records = (LinearLayout) view.findViewById(R.id.sign_in_ll_records);
        btn_sign_in = (Button) view.findViewById(R.id.sign_in_btn);
        btn_sign_in.setEnabled(false);
        btn_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDoubleClick() && nearest != null) {
                    signIn();
                }
            }
        });
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));

        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        locationData = new AttendanceLocationData(getActivity());
        manager.doHttpDeal(new AttenceGetLocationConfigApi());
        loadLocations();
        manager.doHttpDeal(new AttenceGetRecordApi());
        startLocation();
        return view;
    }

    /** Cached locations are shown at once; the server is asked only for what changed since then. */
    private void loadLocations() {
        AttendanceLocationResult cache = null;
        try {
            cache = locationData.getLocationDataFromCache();
        } catch (Exception e) {
            OALogUtil.w(TAG, "读取考勤地点缓存失败：" + e);
        }
        if (cache != null && cache.addresslist != null) {
            setLocations(cache);
            manager.doHttpDeal(new AttenceGetLocationApi(cache.time));
        } else {
            manager.doHttpDeal(new AttenceGetLocationApi());
        }
    }

    private void setLocations(AttendanceLocationResult result) {
        locations.clear();
        locations.addAll(result.getAvailableAddressList());
    }

    private void startLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getActivity().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setScanSpan(5000);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null && getActivity() != null && (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                    onLocation(location.getLatitude(), location.getLongitude(), location.getAddrStr());
                }
            }
        });
        locationClient.start();
    }

    /** Finds the nearest available location and whether this position lies within its scope. */
    void onLocation(double lat, double lng, String address) {
        nearest = null;
        float[] distance = new float[1];
        for (AttendanceLocation loc : locations) {
            try {
                Location.distanceBetween(lat, lng, loc.getLatitudeDouble(), loc.getLongitudeDouble(), distance);
            } catch (Exception e) {
                continue;
            }
            loc.distance = (int) distance[0];
            loc.inScope = loc.distance <= loc.getScopeInteger();
            if (nearest == null || loc.distance < nearest.distance) {
                nearest = loc;
            }
        }
        boolean inScope = nearest != null && nearest.inScope;
        btn_sign_in.setEnabled(inScope);
        if (inScope) {
            tv_location.setText(getString(R.string.host_app_sign_in_in_scope, nearest.address_name));
        } else {
            tv_location.setText(getString(R.string.host_app_sign_in_out_scope, address == null ? "" : address));
        }
    }

    private void signIn() {
        showWaitDialog("");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        manager.doHttpDeal(new AttencePostRecordApi(0, nearest.id, signedCount() == 0, now));
    }

    private int signedCount() {
        int n = 0;
        for (AttendanceRecord record : records) {
            if (record.isSignedIn()) {
                n++;
            }
        }
        return n;
    }

    private void showRecords(List<AttendanceRecord> list) {
        records = list == null ? new ArrayList<AttendanceRecord>() : list;
        ll_records.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            AttendanceListItem item = new AttendanceListItem(getActivity(), null);
            item.fragment = this;
            item.updateUI(records.get(i), i);
            ll_records.addView(item);
        }
    }

    @Override
    public void onNext(String result, String method) {
        try {
            switch (method) {
                case "api/attendance/config":
                    WeldeToMOAApplication.applicationContext.getAttendanceRuntimeData()
                            .setConfigResult(new Gson().fromJson(result, AttendanceConfigResult.class));
                    break;
                case "api/attendance/location":
                case "attendance_time_location":
                    AttendanceLocationResult fresh = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                            .create().fromJson(result, AttendanceLocationResult.class);
                    if ("api/attendance/location".equals(method)) {
                        locationData.saveJsonData(result);
                    } else {
                        locationData.updateLocationData(fresh);
                    }
                    setLocations(locationData.getLocationDataFromCache());
                    break;
                case "api/attendance/record":
                    showRecords(new Gson().fromJson(result, AttendanceRecordResult.class).getRecordlist());
                    break;
                case "api/attendance/add":
                    dismissDialog();
                    AttendancePostRecordResult post = new Gson().fromJson(result, AttendancePostRecordResult.class);
                    showRecords(post.getRecordlist());
                    String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
                    new AttendanceAlertDialog.Builder(getActivity())
                            .createSignInSuccessDialog(time, post.tips, 1).show();
                    break;
            }
        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + method + "：" + e);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        RequestBaseResult res = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + method + ":" + res.toString());
        if ("api/attendance/add".equals(method) && getActivity() != null) {
            new AttendanceAlertDialog.Builder(getActivity())
                    .createSignInSuccessDialog(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()), res.msg, 0)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A page opened from here (a record's mark) may have changed today's records.
        if (resultCode == android.app.Activity.RESULT_OK) {
            manager.doHttpDeal(new AttenceGetRecordApi());
        }
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
