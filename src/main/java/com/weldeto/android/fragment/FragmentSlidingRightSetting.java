/*
 * Shows desktop modules in a list, each with an on/off switch, under a header switch that turns
 * all of them off or on, and sends the IDs of switched-off modules to the server. On creation the
 * view is built, then a map from module ID to on/off is filled from the local desktops and the
 * stored settings, and it feeds the list adapter. updateSetting posts the disabled IDs through the
 * HTTP manager. A reply whose msg is "ok" rewrites the stored settings with those IDs and reloads
 * the list. The header switch state is kept under the saved key "all_switch".
 */
package com.weldeto.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.BaseFragmentActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.MySetActivity;
import com.weldeto.android.adapter.SlidingRightSettingAdapter;
import com.weldeto.android.api.SettingsDisableModulesApi;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.dbDao.SettingDao;
import com.weldeto.android.model.Setting;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.SettingsResult;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本功能模块开关设置
 */

public class FragmentSlidingRightSetting extends BaseFragment implements HttpOnNextListener {
    public final String TAG = "FragmentSlidingRightSetting";
    private View view;
    private ListView listView;
    private ImageView iv_all;
    /**
     * Sends requests and reports back to this fragment through onNext or onError.
     */
    private HttpManager manager;


    private List<Desktop> deskTops;
    private SlidingRightSettingAdapter srsAdapter;
    private int dtNum;

    @SuppressLint("UseSparseArrays")
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    /**
     * Overwritten in onCreateView by the saved "all_switch" value; true is used only when nothing
     * was saved.
     */
    private boolean allOn = true;//默认开启

    private SettingDao settingDao;
    private List<Setting> settings;
    private Desktop imDesktop = null;
    private int imID = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_sliding_right_setting,null);
        // The manager and settingDao must exist before initSettingData runs, since that method and
        // the request callbacks use them.
        manager = new HttpManager(this, (BaseFragmentActivity) getActivity());
        allOn = getSaveBooleanData("all_switch", true);
        settingDao = new SettingDao(getActivity());

        // initView must come first because initSettingData uses listView and iv_all, which it
        // assigns.
        initView();
        initSettingData();
        return view;
    }



    private void initView() {
        TextView tv = (TextView) view.findViewById(R.id.head_tv_title);
        LinearLayout backBtn = (LinearLayout) view.findViewById(R.id.head_bt_back);
        tv.setText(getString(R.string.slidingRightSetting_title));
        backBtn.setVisibility(View.VISIBLE);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).close();
                }else if(getActivity() instanceof MySetActivity){
                    ((MySetActivity) getActivity()).close();
                }
            }
        });

        listView = (ListView) view.findViewById(R.id.sliding_right_listView);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_msg_setting_allswitch, null);
        iv_all = (ImageView) headView.findViewById(R.id.msg_setting_all_switch);
        listView.addHeaderView(headView);
    }

    /**
     * Runs again after each successful save, so it rebuilds the map and adapter from scratch
     * rather than adding to them.
     */
    public void initSettingData(){
        deskTops = new DesktopDao(getActivity()).queryIsShowInSetting();
        settings = settingDao.getSettings();
        dtNum = deskTops.size();
        // Sets the header icon by comparing the number of stored settings with the number of
        // desktops.
        isAllopen(settings.size());
        map.clear();
        for (Desktop desktop : deskTops) {
            // Every shown desktop starts as on; module_id must be a decimal integer or parseInt
            // throws NumberFormatException.
            map.put(Integer.parseInt(desktop.module_id), true);
        }
        imDesktop = new DesktopDao(getActivity()).queryDeskTop(888);
        if(imDesktop != null){
            imID = Integer.parseInt(imDesktop.module_id);
        }

        // Stored settings are applied after the defaults, so a saved entry overrides the true set
        // above for the same key.
        for (Setting setting : settings) {
            map.put(setting.orderIndex, setting.isOpen == 1);
        }

        srsAdapter = new SlidingRightSettingAdapter(getContext(), deskTops, map, new OnItemSwitchClickListener());
        listView.setAdapter(srsAdapter);
        srsAdapter.notifyDataSetChanged();

        iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the saved flag and the icon, and writes the new state for every shown
                // desktop into the adapter's mapSet.
                if (allOn) {
                    allOn = false;
                    saveData("all_switch", false);
                    iv_all.setBackgroundResource(R.drawable.switch_off);
                    for (Desktop d : deskTops) {
                        srsAdapter.mapSet.put(Integer.parseInt(d.module_id),false);
                    }
                    srsAdapter.notifyDataSetChanged();
                } else {
                    allOn = true;
                    saveData("all_switch", true);
                    iv_all.setBackgroundResource(R.drawable.switch_on);
                    for (Desktop d : deskTops) {
                        srsAdapter.mapSet.put(Integer.parseInt(d.module_id),true);
                    }
                    srsAdapter.notifyDataSetChanged();
                }
            }
        });
    }


        /**
         * 获取开关关闭了的模块
         */
    public int[] getSwitchStatus(){
        // Collects every key switched off except key 0; for example {0:false, 3:true, 5:false}
        // gives [5].
        List<Object>  list = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            if(entry.getKey() != 0  && !entry.getValue()){
                list.add(entry.getKey());
            }
        }
        int[] array = new int[list.size()];
        for(int i=0;i<list.size();i++){
            array[i] = (Integer) list.get(i);
        }

        return array;
    }


    /**
     * 设置基本功能模块是否开启
     */
    public void updateSetting() {
        int[] closets = getSwitchStatus();
        JSONArray jsonArray = new JSONArray();
        // Builds a body such as {"disabled_modules":[5,7]}; with no module switched off the array
        // is empty.
        for(int m : closets){
            jsonArray.put(m);
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("disabled_modules", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer arrives in onNext or onError on this fragment.
        manager.doHttpDeal(new SettingsDisableModulesApi(jo.toString()));
    }

    private void isAllopen(int num){
        // With 4 desktops and a count of 4 the icon shows switch_off; any other count, 0 included,
        // shows switch_on.
        if (num == dtNum) {
            iv_all.setBackgroundResource(R.drawable.switch_off);
        } else {
            iv_all.setBackgroundResource(R.drawable.switch_on);
        }
    }

    public class OnItemSwitchClickListener implements SlidingRightSettingAdapter.OnSwitchClickListener {
        @Override
        public void onClick(int position, Desktop desktop) {
            // Relies on initSettingData having put every listed desktop's ID in the map; a missing
            // key returns null, and unboxing it throws NullPointerException.
            if (map.get(Integer.parseInt(desktop.module_id))) {
                map.put(Integer.parseInt(desktop.module_id), false);
            } else {
                map.put(Integer.parseInt(desktop.module_id), true);
            }
            srsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNext(String resulet, String method) {
        Gson gsons = new Gson();
        SettingsResult bean = gsons.fromJson(resulet, SettingsResult.class);
        if (bean != null) {
            if (bean.msg.equals("ok")) {
                // Stored settings are cleared and written again from the current map, so they
                // always hold only the modules that are off now.
                settingDao.deleteSetting();
                int[] closets = getSwitchStatus();
                isAllopen(closets.length);
                for (int i=0;i<closets.length;i++) {
                    Setting setting = new Setting("", 0, closets[i]);
                    settingDao.saveSetting(setting);
                }
                // The reload is skipped when the fragment is no longer attached, since it needs an
                // activity to query desktops.
                if(getActivity() != null){
                    initSettingData();
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String message) {
        RequestBaseResult meBase = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + message + ":" + meBase.toString());
        // Error details are logged under TAG before being passed on; the stored settings and the
        // map stay as they were.
        dealErrorMsg("", meBase, false);
    }
}
