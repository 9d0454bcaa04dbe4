package com.weldeto.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.weldeto.android.adapter.WorkPlatformBaseAdapter;
import com.weldeto.android.R;
import com.weldeto.android.api.ADGetListApi;
import com.weldeto.android.api.DeviceTokenSendApi;
import com.weldeto.android.api.HomeSuspendApi;
import com.weldeto.android.api.LocationPostApi;
import com.weldeto.android.api.ResetCookieApi;
import com.weldeto.android.api.WorkRingGetDotApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.event.JpushSetAliasErrorEvent;
import com.weldeto.android.event.JumpHtmlViewEvent;
import com.weldeto.android.event.JumpIMEvent;
import com.weldeto.android.event.RefreshHomeListEvent;
import com.weldeto.android.event.WorkRingBidgeEvent;
import com.weldeto.android.event.WorkRingDotEvent;
import com.weldeto.android.fragment.FragmentDeskTop;
import com.weldeto.android.fragment.FragmentIM;
import com.weldeto.android.fragment.FragmentMe;
import com.weldeto.android.fragment.FragmentSlidingRightSetting;
import com.weldeto.android.fragment.FragmentWorkRing;
import com.weldeto.android.model.ADImageListEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.WorkRingResult;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.utility.ADUtility;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.utils.DbUtils;
import com.zenmera.lib.util.LoginUtilKt;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 主页面：首页、消息(IM)、工作平台、朋友圈、我的 五个标签，右侧抽屉为通知设置。
 * Tabs are added once and then shown or hidden, so each fragment's onHiddenChanged tells it when
 * it is on screen. The "tab" extra numbers them from 1 (首页) to 5 (我的); 2 is the IM tab.
 */
public class MainActivity extends BaseFragmentActivity {

    public final String TAG = "MainActivity";

    public static final int TAB_HOME = 1;
    public static final int TAB_IM = 2;
    public static final int TAB_DESKTOP = 3;
    public static final int TAB_WORKRING = 4;
    public static final int TAB_ME = 5;
    private static final String TAB_TAG = "main_tab_";

    /** 朋友圈红点：有新内容时为true，FragmentWorkRing显示时刷新并清除 */
    public static boolean isShowDot = false;

    private DrawerLayout dl_main;
    private FragmentSlidingRightSetting settingFragment;
    private final Fragment[] fragments = new Fragment[5];
    private final TextView[] tabs = new TextView[5];
    private View ringDot;
    private int currentTab = 0;
    private HttpManager manager;
    private LocationClient locationClient;
    private Disposable imLogin;
    private Disposable imState;

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new module message was notified: the home list reloads if it is on screen.
            if (FragmentHome.isShow) {
                EventBus.getDefault().post(new RefreshHomeListEvent());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldeToMOAApplication.isDestory = false; // a push tap now comes here, not through the splash (MyReceiver)
        setContentView(R.layout.activity_main);
        manager = new HttpManager(this, this);

        dl_main = (DrawerLayout) findViewById(R.id.dl_main);
        // Like MySetActivity's drawer: it opens only through open(), never by a swipe.
        dl_main.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl_main.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if (settingFragment != null) {
                    settingFragment.updateSetting();
                }
            }
        });
        int[] tabIds = {R.id.main_tab_home, R.id.main_tab_im, R.id.main_tab_desktop,
                R.id.main_tab_workring, R.id.main_tab_me};
        for (int i = 0; i < tabIds.length; i++) {
            final int tab = i + 1;
            tabs[i] = (TextView) findViewById(tabIds[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        ringDot = findViewById(R.id.main_workring_dot);
        if (savedInstanceState != null) {
            // Tabs the system restored are reused, not added a second time.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_TAG + (i + 1));
            }
        }

        EventBus.getDefault().register(this);
        registerReceiver(messageReceiver, new IntentFilter("action_message_receiver"));

        handleIntent(getIntent(), true);
        loginIM();
        listenKickedOut();
        manager.doHttpDeal(new DeviceTokenSendApi());
        manager.doHttpDeal(new ResetCookieApi());
        manager.doHttpDeal(new ADGetListApi());
        manager.doHttpDeal(new HomeSuspendApi());
        getWorkRingDot();
        postLocation();
        setAlias();

        // A share or meeting link that arrived before login is handled once the main screen is up.
        if (GlobalPamas.schemeIntent != null) {
            LoginUtilKt.toSendFileActivity(this, GlobalPamas.schemeIntent);
            GlobalPamas.schemeIntent = null;
        } else if (GlobalPamas.SCHEME != null) {
            zoomMeeting(GlobalPamas.SCHEME);
            GlobalPamas.SCHEME = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent, false);
    }

    /**
     * Reads the tab to show and the deep link to open. JUMP_TO_IM (2, from a push tap while in the
     * background) wins over "tab"; a fresh start without either shows the home tab.
     */
    private void handleIntent(Intent intent, boolean first) {
        int tab = intent.getIntExtra(BaseConstants.INTENT_Notification_TAB, first ? TAB_HOME : 0);
        if (intent.getIntExtra("JUMP_TO_IM", 0) == TAB_IM) {
            tab = TAB_IM;
        }
        if (intent.getBooleanExtra(BaseConstants.INTENT_Notification_TAG, false)) {
            GlobalPamas.Notification_TAG = true;
            GlobalPamas.Notification_TAB = tab;
        }
        if (tab >= TAB_HOME && tab <= TAB_ME) {
            selectTab(tab);
        } else if (currentTab == 0) {
            selectTab(TAB_HOME);
        }
        String gotoURL = intent.getStringExtra("gotoURL");
        if (!TextUtils.isEmpty(gotoURL)) {
            String moduleName = intent.getStringExtra("moduleName");
            gotoHtml(gotoURL, moduleName == null ? "" : moduleName, intent.getBooleanExtra("is_pc_handle", false));
            intent.removeExtra("gotoURL");
        }
        if (intent.getStringExtra("detail2deptlist") != null) {
            // ContactsDetailsActivity set GlobalPamas.deptID; the department list lives in the
            // address book.
            startActivity(new Intent(this, AddressBookActivity.class));
            intent.removeExtra("detail2deptlist");
        }
    }

    private Fragment newTab(int tab) {
        switch (tab) {
            case TAB_HOME:
                return new FragmentHome();
            case TAB_IM:
                return new FragmentIM();
            case TAB_DESKTOP:
                return new FragmentDeskTop();
            case TAB_WORKRING:
                return FragmentWorkRing.newInstance();
            default:
                return new FragmentMe();
        }
    }

    public void selectTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
        Fragment fragment = fragments[tab - 1];
        if (fragment == null) {
            fragment = newTab(tab);
            fragments[tab - 1] = fragment;
            transaction.add(R.id.main_fragment, fragment, TAB_TAG + tab);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab - 1);
        }
        currentTab = tab;
        if (tab == TAB_WORKRING) {
            ringDot.setVisibility(View.GONE);
        }
        tabLog(tabs[tab - 1].getText().toString());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** 打开右侧通知设置抽屉（首页右上角按钮） */
    public void open() {
        settingFragment = new FragmentSlidingRightSetting();
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_main_right, settingFragment)
                .commitAllowingStateLoss();
        dl_main.openDrawer(5);
    }

    public void close() {
        dl_main.closeDrawer(5);
    }

    /** A pushed link: handled on the PC (a notice only) or opened in the web container. */
    private void gotoHtml(String url, String moduleName, boolean isPcHandle) {
        Intent intent = new Intent();
        if (isPcHandle) {
            intent.setClass(this, TransparentActivity.class);
            intent.putExtra(TransparentActivity.TS_TAG, TransparentActivity.TS_IS_PC);
            intent.putExtra("is_pc_handle", true);
        } else {
            intent.setClass(this, HtmlViewActivity.class);
            intent.putExtra("gotoURL", url);
            intent.putExtra("moduleName", moduleName);
        }
        startActivity(intent);
    }

    /** IM login into com.pelsanex.im with the account the user signed in with. */
    private void loginIM() {
        if (Constants.loginInfo == null || TextUtils.isEmpty(Constants.loginInfo.userName)) {
            return;
        }
        // The account's IM data opens with the host's login, so a chat opens while IM is offline too.
        DbUtils.INSTANCE.switchToUser(this, Constants.loginInfo.userName);
        // The password the user last logged in with, kept with the login (LoginInfo).
        if (TextUtils.isEmpty(Constants.loginInfo.userPWD)) {
            return;
        }
        imLogin = LoginUtilKt.login2(Constants.loginInfo.userName, Constants.loginInfo.userPWD)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permission) {
                        Log.log(TAG, "IM登录成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        OALogUtil.w(TAG, "IM登录失败：" + e);
                    }
                });
    }

    /**
     * A login of this account elsewhere kicks this one out of IM (the IM library's screens close): the
     * user is told and logs in again, as when the server ends the login. The state at subscription
     * (a kick-out before this login) is skipped.
     */
    private void listenKickedOut() {
        imState = IMClient.INSTANCE.userStateListener().skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IMClient.UserState>() {
                    @Override
                    public void accept(IMClient.UserState state) {
                        if (state == IMClient.UserState.KICKED_OUT) {
                            RequestBaseResult res = new RequestBaseResult();
                            res.error = 100000;
                            res.msg = getString(R.string.text_kicked_out);
                            dealErrorMsg(getString(R.string.text_tishi), res, false);
                        }
                    }
                });
    }

    private void setAlias() {
        if (Constants.loginInfo != null) {
            JPushInterface.setAlias(this, 1, String.valueOf(Constants.loginInfo.userID));
        }
    }

    private void getWorkRingDot() {
        if (Constants.loginInfo == null) {
            return;
        }
        int userID = Constants.loginInfo.userID;
        manager.doHttpDeal(new WorkRingGetDotApi(
                getSaveStringData("WORK_RING_ARTICLELIST_TIME" + userID, ""),
                getSaveStringData("WORK_RING_MESSAGE_LIST_TIME" + userID, "")));
    }

    /** One location fix is logged to the server, then the client stops. */
    private void postLocation() {
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                locationClient.stop();
                if (location != null && location.getAddrStr() != null) {
                    manager.doHttpDeal(new LocationPostApi(location.getAddrStr(),
                            location.getLongitude(), location.getLatitude()));
                }
            }
        });
        locationClient.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkToken();
    }

    @Override
    public void onNext(String result, String method) {
        switch (method) {
            case "1.0/ad/adlist":
                // The splash screen picks its ad from this list next time; analyzing it now
                // fetches the images into the ad cache.
                saveData("admag", result);
                try {
                    new ADUtility().analyzeAD(new Gson().fromJson(result, ADImageListEntity.class), this, getSP());
                } catch (Exception e) {
                    OALogUtil.w(TAG, "广告解析失败：" + e);
                }
                break;
            case "suspendbutton":
                if (fragments[TAB_HOME - 1] instanceof FragmentHome) {
                    ((FragmentHome) fragments[TAB_HOME - 1]).onNext(result, method);
                }
                break;
            case "article/remind":
                try {
                    WorkRingResult dot = new Gson().fromJson(result, WorkRingResult.class);
                    EventBus.getDefault().post(new WorkRingDotEvent(dot.remind_count));
                } catch (Exception e) {
                    OALogUtil.w(TAG, "朋友圈提醒解析失败：" + e);
                }
                break;
            default:
                super.onNext(result, method);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJumpHtmlView(JumpHtmlViewEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        gotoHtml(event.url, event.moduleName, event.is_pc_handle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpIM(JumpIMEvent event) {
        selectTab(TAB_IM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkRingDot(WorkRingDotEvent event) {
        if (event.data > 0) {
            isShowDot = true;
            ringDot.setVisibility(currentTab == TAB_WORKRING ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkRingBidge(WorkRingBidgeEvent event) {
        getWorkRingDot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushSetAliasError(JpushSetAliasErrorEvent event) {
        setAlias();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dl_main.isDrawerOpen(5)) {
                close();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the gesture a locked module of the work platform asked for
        WorkPlatformBaseAdapter.unlocked(requestCode, resultCode);
    }

    @Override
    protected void onDestroy() {
        WeldeToMOAApplication.isDestory = true;
        EventBus.getDefault().unregister(this);
        unregisterReceiver(messageReceiver);
        if (locationClient != null) {
            locationClient.stop();
        }
        if (imLogin != null) {
            imLogin.dispose();
        }
        if (imState != null) {
            imState.dispose();
        }
        super.onDestroy();
    }
}
