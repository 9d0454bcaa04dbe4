/*
 * Shows the activity_float layout without requiring login, then reads the "action" extra from the
 * launching intent and compares it with SettingFest.action_Meeting.
 */
package com.weldeto.android.activity;

import android.os.Bundle;

import com.weldeto.android.R;
import com.maxrocky.settinglibrary.SettingFest;

public class FloatActivity extends BaseFragmentActivity {
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float);
        isNeedLogin = false;
        String action = getIntent().getStringExtra("action");
            if (action.equals(SettingFest.action_Meeting)) {
            }
    }



}
