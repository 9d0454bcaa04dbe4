/*
 * Hosts the attendance screens: a sign-in fragment plus two web view tabs for statistics and
 * department attendance, switched from a bottom tab bar. onCreate adds the sign-in fragment at
 * once, while each web fragment is created and added the first time its tab is chosen; switching
 * hides all created fragments and shows one in the same transaction. curFragmentIndex is 0 on the
 * sign-in tab and 1 on either web tab, and both the on-screen back control and the back key use it
 * to either finish or return to sign-in. A stored is_external_person value decides which tabs
 * appear.
 */
package com.weldeto.android.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragmentActivity;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.webview.WebViewFragment;

public class AttendanceMainActivity extends BaseFragmentActivity implements View.OnClickListener {
    SignInFragment signInFragment;
    WebViewFragment webViewFragment, webViewDeptFragment;
    /**
     * 0 while the sign-in fragment is shown, 1 for both web tabs; no other value is ever set.
     */
    int curFragmentIndex;

    private ImageView iv_tab_sign_in, iv_tab_statistics, iv_tab_dept;
    private TextView tv_tab_sign_in, tv_tab_statistics, tv_tab_dept;
    private LinearLayout ll_attendance_tab, layout_sign_in, layout_statistics, layout_dept;

    private String TAG = "AttendanceMainActivity";
    boolean hasAddWebFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialized before setContentView so it is ready before the layout is
        // inflated.
        SDKInitializer.initialize(app);
        setContentView(R.layout.activity_attendance_main);

        StatusBarUtils.with(this).init();

        ll_attendance_tab = (LinearLayout) findViewById(R.id.ll_attendance_tab);
        layout_sign_in = (LinearLayout) findViewById(R.id.layout_sign_in);
        layout_statistics = (LinearLayout) findViewById(R.id.layout_statistics);
        layout_dept = (LinearLayout) findViewById(R.id.layout_dept);

        iv_tab_sign_in = (ImageView) findViewById(R.id.iv_tab_sign_in);
        iv_tab_statistics = (ImageView) findViewById(R.id.iv_tab_statistics);
        iv_tab_dept = (ImageView) findViewById(R.id.iv_tab_dept);
        tv_tab_sign_in = (TextView) findViewById(R.id.tv_tab_sign_in);
        tv_tab_statistics = (TextView) findViewById(R.id.tv_tab_statistics);
        tv_tab_dept = (TextView) findViewById(R.id.tv_tab_dept);

        layout_sign_in.setOnClickListener(this);
        layout_statistics.setOnClickListener(this);
        layout_dept.setOnClickListener(this);

        signInFragment = new SignInFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment, signInFragment);
        transaction.commit();
        // Matches the sign-in fragment just added; no tab styling is applied here, so the tab bar
        // starts as the layout defines it.
        curFragmentIndex = 0;

        LinearLayout mainBack = (LinearLayout) findViewById(R.id.main_bt_back);
        mainBack.setVisibility(View.VISIBLE);
        mainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From a web tab the back control returns to sign-in instead of leaving the
                // activity.
                if (curFragmentIndex == 0) {
                    finish();
                } else if (curFragmentIndex == 1) {
                    showSignInFragment();
                }

            }
        });

        isNeedLogin = false;

        // 0 shows the tab bar without the department tab, 1 hides the whole bar and 2 shows all
        // three tabs; any other value leaves both as the layout defines them, and a missing value
        // counts as 0.
        switch (getSaveIntData("is_external_person", 0)) {
            case 0:
                ll_attendance_tab.setVisibility(View.VISIBLE);
                layout_dept.setVisibility(View.GONE);
                break;
            case 1:// 外部人员
                ll_attendance_tab.setVisibility(View.GONE);
                break;
            case 2:
                ll_attendance_tab.setVisibility(View.VISIBLE);
                layout_dept.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Returns true only when the installed version is lower than curVersion. Compares numeric
     * parts left to right over the parts both versions have, and a non-numeric part throws
     * NumberFormatException. Example: installed 1.2.0 against 1.3 returns true at the second part.
     */
    public boolean compareLowestVersion(String curVersion) throws Exception {
        String lowestVersion = curVersion;//最低版本
        String currentVersion = Utils.getVersionName();//当前版本
        String[] lowArray = lowestVersion.split("\\."); //定版
        String[] curArray = currentVersion.split("\\."); //当前版本
        for (int i = 0; i < curArray.length && i < lowArray.length; i++) {
            int low = Integer.parseInt(lowArray[i]);
            int cur = Integer.parseInt(curArray[i]);
            if (cur == low) {
                continue;
            } else if (cur > low) {
                return false;
            } else {
                return true;
            }
        }

        // Versions that are equal over the shared parts count as not lower, so installed 1.2
        // against 1.2.1 returns false, as does installed 1.2.1 against 1.2.
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_sign_in:
                showSignInFragment();
                break;
            case R.id.layout_statistics:
                showStatisticsFragment();
                break;
            case R.id.layout_dept:
                showDeptFragment();
                break;
        }
    }

    /**
     * Each show method sets the index, colors its own tab as selected and the other two as normal,
     * then hides every created fragment and shows its own.
     */
    private void showSignInFragment() {
        curFragmentIndex = 0;
        iv_tab_sign_in.setImageResource(R.drawable.attendance_tab_sign_in);
        tv_tab_sign_in.setTextColor(getResources().getColor(R.color.bottom_text_s));
        iv_tab_statistics.setImageResource(R.drawable.attendance_tab_statistics_disable);
        tv_tab_statistics.setTextColor(getResources().getColor(R.color.bottom_text_n));
        iv_tab_dept.setImageResource(R.drawable.attendance_tab_dept_disable);
        tv_tab_dept.setTextColor(getResources().getColor(R.color.bottom_text_n));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        transaction.show(signInFragment);
        transaction.commit();
    }

    private void showStatisticsFragment() {
        curFragmentIndex = 1;
        iv_tab_sign_in.setImageResource(R.drawable.attendance_tab_sign_in_disable);
        tv_tab_sign_in.setTextColor(getResources().getColor(R.color.bottom_text_n));
        iv_tab_statistics.setImageResource(R.drawable.attendance_tab_statistics);
        tv_tab_statistics.setTextColor(getResources().getColor(R.color.bottom_text_s));
        iv_tab_dept.setImageResource(R.drawable.attendance_tab_dept_disable);
        tv_tab_dept.setTextColor(getResources().getColor(R.color.bottom_text_n));

        // The web fragment gets no arguments; its URL, title and type ID go on the activity's own
        // intent, and each web tab overwrites the same keys, so the intent holds the values of the
        // tab chosen last.
        getIntent().putExtra("gotoURL", UrlConstants.onAppServer("https://app.company.example/api/attendance/calendar"));
        getIntent().putExtra("title", "考勤打卡统计");
        getIntent().putExtra("typeID", 101);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added on first use only; later calls reuse the hidden instance instead of adding
        // another.
        if (null == webViewFragment) {
            webViewFragment = new WebViewFragment();
            transaction.add(R.id.fragment, webViewFragment);
        }
        // Hiding right after the add is fine, because all steps commit together and the final show
        // wins for this fragment.
        hideFragment(transaction);
        transaction.show(webViewFragment);
        transaction.commit();
    }

    private void showDeptFragment() {
        // The department tab also uses index 1, so back from it returns to sign-in.
        curFragmentIndex = 1;
        iv_tab_sign_in.setImageResource(R.drawable.attendance_tab_sign_in_disable);
        tv_tab_sign_in.setTextColor(getResources().getColor(R.color.bottom_text_n));
        iv_tab_statistics.setImageResource(R.drawable.attendance_tab_statistics_disable);
        tv_tab_statistics.setTextColor(getResources().getColor(R.color.bottom_text_n));
        iv_tab_dept.setImageResource(R.drawable.attendance_tab_dept);
        tv_tab_dept.setTextColor(getResources().getColor(R.color.bottom_text_s));

        getIntent().putExtra("gotoURL", UrlConstants.onAppServer("https://app.company.example/api/attendance/group/member/list"));
        getIntent().putExtra("title", "部门考勤");
        getIntent().putExtra("typeID", 101);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null == webViewDeptFragment) {
            webViewDeptFragment = new WebViewFragment();
            transaction.add(R.id.fragment, webViewDeptFragment);
        }
        hideFragment(transaction);
        transaction.show(webViewDeptFragment);
        transaction.commit();
    }

    /**
     * Null checks skip web fragments not created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (null != signInFragment)
            transaction.hide(signInFragment);
        if (null != webViewFragment)
            transaction.hide(webViewFragment);
        if (null != webViewDeptFragment)
            transaction.hide(webViewDeptFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on sign-in finishes; on a web tab it returns to sign-in. The method reports every
        // key, back included, as unhandled by returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (curFragmentIndex) {
                case 0:
                    finish();
                    break;
                case 1:
                    showSignInFragment();
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the sign-in fragment whichever tab is shown.
        signInFragment.onActivityResult(requestCode, resultCode, data);
    }
}
