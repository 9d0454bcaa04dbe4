/*
 * Lets the user choose, from a side pane, which desktop modules the gesture lock covers. On
 * creation it reads the saved module list from the "module_list_lock" preference. It then builds a
 * row list of one built-in to-do entry plus every group from DesktopDao, and fills map with each
 * module id switched off except the saved ones. Row switches flip entries in map, and the header
 * switch turns all rows on or off and stores that choice under "all_gesturelock". updateSetting
 * compares the switched-on ids with the saved list through getSwitchStatus and writes a new list
 * only if they differ.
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
import com.weldeto.android.activity.SafetySetActivity;
import com.weldeto.android.adapter.SlidingRightGestureAdapter;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.model.GestureLockEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSlidingDeskTop extends BaseFragment {

    public static final String TAG = "FragmentSlidingDeskTop";
    private View view;
    private ListView listView;
    private List<Desktop> deskTops;
    private List<List<Desktop>> deskList;
    private ImageView iv_all;
    private SlidingRightGestureAdapter srsAdapter;
    /**
     * Module ids switched on as last saved; empty until a saved list is read, and replaced after
     * each save.
     */
    private int[] module_on = new int[0];
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Boolean> map = new HashMap<>();
    private boolean allOn = true;
    /**
     * Set by getSwitchStatus when the switched-on ids differ from module_on, and cleared only
     * after updateSetting has saved them.
     */
    private boolean isSave = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sliding_desktop, null);
        allOn = getSaveBooleanData("all_gesturelock", false);
        initView();
        initSettingData();
        return view;
    }

    private void initView() {
        TextView tv = (TextView) view.findViewById(R.id.head_tv_title);
        LinearLayout ll_back = (LinearLayout) view.findViewById(R.id.head_bt_back);
        tv.setText(getString(R.string.slidingDeskTop_title));
        ll_back.setVisibility(View.VISIBLE);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SafetySetActivity) {
                    ((SafetySetActivity) getActivity()).close();
                }
            }
        });
        listView = (ListView) view.findViewById(R.id.sliding_desktop_listView);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View header_view = inflater.inflate(R.layout.item_gesture_desk_allswitch, null);
        iv_all = (ImageView) header_view.findViewById(R.id.msg_setting_all_switch);
        // As a header, this row sits above the adapter rows and takes list position 0.
        listView.addHeaderView(header_view);
        if (allOn) {
            iv_all.setBackgroundResource(R.drawable.switch_on);
        } else {
            iv_all.setBackgroundResource(R.drawable.switch_off);
        }
    }

    public void initSettingData() {
        String module_list_str = getSaveStringData("module_list_lock", "");
        // An empty string means nothing has been saved yet, which leaves module_on as the empty
        // array.
        if (!module_list_str.equals("")) {
            GestureLockEntity gestureLockEntity = new Gson().fromJson(module_list_str, GestureLockEntity.class);
            if (gestureLockEntity.module_list != null) {
                module_on = gestureLockEntity.module_list;
            }
        }
        deskTops = new ArrayList<>();
        deskList = new DesktopDao(getActivity()).getListDesk();
        map.clear();

        // Built-in first row for the to-do and to-read entry, under id -1 so that it has a key in
        // map like the stored modules.
        Desktop desktop = new Desktop();
        desktop.module_id = "-1";
        desktop.type = 10;
        desktop.setGroup_name(getString(R.string.first_title));
        desktop.setName(getString(R.string.ToDoToRead_title));
        desktop.group_name_en = getString(R.string.first_title);
        desktop.name_en = getString(R.string.ToDoToRead_title);
        desktop.picurl = null;
        deskTops.add(desktop);


        for (int i = 0; i < deskList.size(); i++) {
            List<Desktop> desktops = deskList.get(i);
            // The first module of each group gets the same type 10 as the built-in row; each group
            // must have at least one entry, or get(0) throws.
            desktops.get(0).type = 10;
            deskTops.addAll(desktops);
        }


        for (Desktop deskTop : deskTops) {
            // Every module_id must parse as an integer, or NumberFormatException aborts the setup;
            // all rows start switched off here.
            map.put(Integer.parseInt(deskTop.module_id), false);
        }
        if (module_on != null) {
            // Saved ids are switched on afterwards, so they override the defaults; a saved id with
            // no row still gets a key.
            for (int anOn_status : module_on) {
                map.put(anOn_status, true);
            }
        }
        srsAdapter = new SlidingRightGestureAdapter(getActivity(), deskTops, map, new OnItemSwitchClickListener());
        listView.setAdapter(srsAdapter);
        srsAdapter.notifyDataSetChanged();

        iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (allOn) {
                    allOn = false;
                    saveData("all_gesturelock", false);
                    iv_all.setBackgroundResource(R.drawable.switch_off);
                    // Acts on srsAdapter.mapSet rather than on map, for every row including the
                    // built-in one.
                    for (Desktop d : deskTops) {
                        srsAdapter.mapSet.put(Integer.parseInt(d.module_id), false);
                    }
                    srsAdapter.notifyDataSetChanged();
                } else {
                    allOn = true;
                    saveData("all_gesturelock", true);
                    iv_all.setBackgroundResource(R.drawable.switch_on);
                    for (Desktop d : deskTops) {
                        srsAdapter.mapSet.put(Integer.parseInt(d.module_id), true);
                    }
                    srsAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    public int[] getSwitchStatus() {
        List<Integer> lists = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            // Key 0 is never reported as on, even when its switch is set.
            if (entry.getKey() != 0) {
                if (entry.getValue()) {
                    lists.add(entry.getKey());
                }
            }
        }
        int[] is = new int[lists.size()];
        //判断两个数组是否相同
        if (is.length != module_on.length) {
            isSave = true;
        }
        // With equal counts, the ids are compared position by position in map's iteration order
        // against the saved order, so the same ids in a different order also count as a change.
        for (int i = 0; i < lists.size(); i++) {
            if (module_on.length > i) {
                if (module_on[i] != lists.get(i)) {
                    isSave = true;
                }
            } else {
                isSave = true;
            }
            is[i] = lists.get(i);
        }
        return is;
    }

    /** On the drawer's close: the modules switched on are kept where the work platform reads them (as the profile's gesture is). */
    public void updateSetting() {
        int[] on = getSwitchStatus();
        if (isSave) {
            GestureLockEntity lock = new GestureLockEntity();
            // The saved entity keeps the stored "gesturelock" value, or "-1" if there is none,
            // next to the new module list.
            lock.secret_key = getSaveStringData("gesturelock", "-1");
            lock.module_list = on;
            saveData("module_list_lock", new Gson().toJson(lock));
            // Remembering the saved list lets the next call skip writing when nothing has changed.
            module_on = on;
            isSave = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class OnItemSwitchClickListener implements SlidingRightGestureAdapter.OnSwitchClickListener {

        @Override
        public void onClick(int postion, Desktop desktop) {
            // Every row was given a key in initSettingData, so get finds a value to unbox; the
            // click flips it.
            if (map.get(Integer.parseInt(desktop.module_id))) {
                map.put(Integer.parseInt(desktop.module_id), false);
            } else {
                map.put(Integer.parseInt(desktop.module_id), true);
            }
            srsAdapter.notifyDataSetChanged();
        }
    }


}
