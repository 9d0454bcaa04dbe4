/*
 * Boots the app process and tracks its activities. onCreate installs a default TLS socket factory,
 * configures RxRetrofitApp with an interceptor, image loading and crash handling, and registers
 * lifecycle callbacks. It then calls init, so the static applicationContext and the acts list
 * exist, and afterwards starts push, the notification channel, the web engine and the IM
 * user-search bridge. The callbacks share the static count of started activities: the start that
 * lifts it from zero means returning to the foreground and may demand the gesture lock, and the
 * stop that drops it to zero marks the background. The finish methods walk acts from the
 * last-added entry downward.
 */
package com.weldeto.android.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.activity.GestureLockActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.LoginActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.SplashActivity1;
import com.weldeto.android.activity.WelcomeActivity;
import com.weldeto.android.apiService.ApiService;
import com.weldeto.android.apiService.MyInterceptor;
import com.weldeto.android.attendance.AttendanceRuntimeData;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ScreenShotListenManager;
import com.weldeto.android.view.MyImageLoader;
import com.weldeto.android.web.SonicRuntimeImpl;
import com.maxrocky.settinglibrary.SettingFest;
import com.zenmera.lib.MyApplication;
import com.previewlibrary.ZoomMediaLoader;
import com.sjtu.yifei.AbridgeMessengerCallBack;
import com.sjtu.yifei.IBridge;
import com.tencent.bugly.beta.Beta;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class WeldeToMOAApplication extends MyApplication {

    public final String TAG = "WeldeToMOAApplication";

    public static WeldeToMOAApplication applicationContext;
    /**
     * Filled through addActivity and emptied through removeActivity, in add order. The finish
     * methods treat the last index as the most recently added activity.
     */
    public ArrayList<Activity> acts;
    public ApiService apiService = null;
    private AttendanceRuntimeData attendanceRuntimeData;

    private String channelId = "hy.jpush";

    /**
     * Starts true and flips together with SettingFest.isBackground in the lifecycle callbacks.
     * count below is the number of activities started but not yet stopped.
     */
    public static boolean isBackground = true;
    public static int count;
    public static boolean isDestory = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, so HttpsURLConnection instances opened during the rest of start-up already
        // get the new default factory.
        handleSSLHandshake();
        // 初始化api服务类
        RxRetrofitApp.init(this, true);
        RxRetrofitApp.setInterceptor(new MyInterceptor());
        ZoomMediaLoader.getInstance().init(new MyImageLoader());
        initCrashhandle();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                //app 进入后台
                //全局变量isBackground状态改变
                count--;
                // Only the stop that brings count to zero marks the background. When moving
                // between activities, the new one starts before the old one stops, so count stays
                // above zero.
                if (count == 0) {
                    OALogUtil.w(TAG, "**********切到后台**********");
                    Log.log("vergo", "**********切到后台**********");
                    ScreenShotListenManager.mStopListenTime = System.currentTimeMillis();
                    isBackground = true;
                    SettingFest.isBackground = true;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //app 进入前台
                //全局变量isBackground状态改变
                if (count == 0) {
                    // Checked before the increment below. This branch therefore runs on the first
                    // start after every activity has stopped, including the very first activity of
                    // the process, and that activity is the one asked for the gesture lock.
                    OALogUtil.w(TAG, "**********切到前台**********");
                    Log.log("vergo", "**********切到前台**********");
                    askGestureLock(activity);
                    ScreenShotListenManager.mStartListenTime = System.currentTimeMillis();
                    isBackground = false;
                    SettingFest.isBackground = false;
                }
                count++;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                //进入相应的Activity了
                //消除所有通知
                int userID = LoginInfo.getCurrentUserID(activity);
                // With userID -1 the preference reset is skipped, and only the notifications below
                // are cleared.
                if (userID != -1) {
                    SharedPreferences sharedPreferences = getSharedPreferences("HY_SP", Context.MODE_PRIVATE);//指定操作的文件名称
                    // The set under "sp_module_num" + userID lists module IDs. For user 7 holding
                    // {"3"}, the loop writes 0 to "7sp_module_num3", then the set key
                    // "sp_module_num7" is removed, so the next resume finds an empty set.
                    Set<String> iterator = sharedPreferences.getStringSet("sp_module_num" + userID, new HashSet<>());
                    for (String moduleId : iterator) {
                        if (!TextUtils.isEmpty(moduleId)) {
                            Integer.parseInt(moduleId);
                            sharedPreferences.edit().putInt(userID + "sp_module_num" + moduleId, 0).commit();
                        }
                    }
                    sharedPreferences.edit().remove("sp_module_num" + userID).commit();
                }
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                // Runs on every resume, with or without a user, and clears all of this app's shown
                // notifications.
                notificationManager.cancelAll();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                //离开了相应的Activity了
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }
        });

        // Runs after the callbacks are registered but still inside onCreate, so applicationContext
        // and acts exist before any activity can call addActivity.
        init();

        //极光初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.setLatestNotificationNumber(this, 100);
        android.util.Log.d("JIGUANNG", "RegistrationID: " + JPushInterface.getRegistrationID(this));
        initChannel();
        closeAndroidPDialog();

        /**初始化Sonic引擎*/
        if (!SonicEngine.isGetInstanceAllowed()) {
            // Creates the Sonic engine only when none exists yet, so a second onCreate in the same
            // process does not build another one.
            SonicEngine.createInstance(new SonicRuntimeImpl(this), new SonicConfig.Builder().build());
        }
        // The IM library's searches ask the host for the users matching a keyword.
        IBridge.registerMessengerCallBack(USER_SEARCH);
    }

    /**
     * Answers the IM library's user search over IBridge: message 1001 carries the keyword and the
     * asker's handle; 1002 returns both with the IM ids (imkey) of the contacts that match by name,
     * pinyin or mobile. One instance, so a second Application in the process doesn't answer twice.
     */
    private static final AbridgeMessengerCallBack USER_SEARCH = new AbridgeMessengerCallBack() {
        @Override
        public void receiveMessage(Message message) {
            // Only arg1 1001 is a search request. Messages that arrive before init has set
            // applicationContext are dropped with no reply.
            if (message.arg1 != 1001 || applicationContext == null) {
                return;
            }
            List<Contact> found = new ContactDao(applicationContext).getContactSearchResultPerson(message.getData().getString("keyword"));
            // One entry per matched contact, in result order. No match gives an empty array, which
            // is still sent back.
            long[] ids = new long[found.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = found.get(i).imkey;
            }
            Message answer = Message.obtain();
            answer.arg1 = 1002;
            // Copying the request bundle sends the keyword and the asker's handle back unchanged,
            // and userID is added to the copy rather than to the incoming message.
            answer.setData(new Bundle(message.getData()));
            answer.getData().putLongArray("userID", ids);
            IBridge.sendMessengerMessage(answer);
        }
    };

    private void initChannel() {
        // Notification channels exist only from Android 8.0 (API 26); on older versions nothing is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            // The group is registered before the channel that refers to it through setGroup.
            NotificationChannelGroup group = new NotificationChannelGroup("MyGroupId", "自定义通知组");
            notificationManager.createNotificationChannelGroup(group);
            CharSequence name = "离线消息提醒";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setGroup("MyGroupId");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN); //指示灯颜色
            mChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100});
            mChannel.shouldVibrate();
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mChannel.setSound(alarmSound, null);
            // Creating a channel whose ID already exists on a later launch does not reset the
            // importance, sound or vibration the user may have changed. These settings apply only
            // when the channel is first created.
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private void initCrashhandle() {
        CrashHandle.getInstance().init(getApplicationContext()); //崩溃处理
    }

    /*
     * 有已启动的Activity（count不为0）时返回true
     * */
    public static boolean isBackground() {
        return count == 0 ? false : true;
    }

    /*
     * 初始化成员变量
     * */
    private void init() {
        acts = new ArrayList<>();
        applicationContext = this;
        attendanceRuntimeData = new AttendanceRuntimeData();
    }

    /**
     * @param base 上下文参数
     */
    /**
     * 回到前台时（登录中且设了手势密码）先要手势解锁；启动、登录和解锁界面本身不问。
     * GestureLockActivity 的默认方式（错太多次则重新登录）只在这里用。
     */
    private void askGestureLock(Activity activity) {
        SharedPreferences sp = getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
        // A missing sp_is_login_out counts as true and a missing gesturelock as "-1". So unless
        // both values are stored, no lock screen is started.
        if (activity instanceof SplashActivity1 || activity instanceof WelcomeActivity || activity instanceof LoginActivity
                || activity instanceof GestureLockActivity || sp.getBoolean("sp_is_login_out", true)
                || "-1".equals(sp.getString("gesturelock", "-1"))) {
            return;
        }
        // Started from the returning activity, so the lock screen opens on top of it.
        activity.startActivity(new Intent(activity, GestureLockActivity.class));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files can load
        // during onCreate; Beta.installTinker follows it.
        MultiDex.install(this);
        Beta.installTinker();
    }

    /*
     * 返回自己
     * */
    public static Context getAppContext() {
        return applicationContext;
    }

    public void addActivity(Activity activity) {
        acts.add(activity);
        Log.log(TAG, "Activity进栈" + acts.size());
        OALogUtil.w(TAG, "添加页面" + activity.getLocalClassName());
    }

    public void removeActivity(Activity activity) {
        // Only tracked activities are removed, so removing one twice, or one never added, does
        // nothing.
        if (acts.contains(activity)) {
            OALogUtil.w(TAG, "移除页面" + activity.getLocalClassName());
            Log.log(TAG, "Activity栈内" + acts.size());
            acts.remove(activity);
            Log.log(TAG, "Activity出栈" + acts.size());
        }
    }

    public void finishAllActivity() {
        // Walks from the last index down. finish() only requests finishing and does not touch
        // acts, so indices stay valid during the loop and entries remain until removeActivity is
        // called for them.
        for (int i = acts.size() - 1; i >= 0; i--) {
            Activity activity = acts.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void finishWebActivity() {
        // Stops at index 2 and keeps the two oldest entries: with five entries it finishes indices
        // 4, 3 and 2.
        for (int i = acts.size() - 1; i >= 2; i--) {
            Activity activity = acts.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void finishWebActivityForCount(int count) {
        // Finishes the last count entries: with six entries and count 2, num is 3, so indices 5
        // and 4 are finished. A count above size - 1 falls back to finishWebActivity, which keeps
        // two entries; a count of 0 or less finishes nothing.
        int num = acts.size() - 1 - count;
        if (count > acts.size() - 1) {
            finishWebActivity();
        } else {
            for (int i = acts.size() - 1; i > num; i--) {
                Activity activity = acts.get(i);
                if (activity != null) {
                    activity.finish();
                }
            }
        }

    }

    public void finishNoMainActivity() {
        Log.log(TAG, "关掉所有非MainActivity");
        for (int i = acts.size() - 1; i >= 0; i--) {
            // Skips only the last index, so the most recently added activity survives whatever its
            // type: with entries [A, B, C] it finishes A and B.
            if (i != acts.size() - 1) {
                Activity activity = acts.get(i);
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    public void finishHtmlViewActivity() {
        for (int i = acts.size() - 1; i >= 0; i--) {
            // instanceof also matches subclasses of HtmlViewActivity, both here and in the count
            // below.
            if (acts.get(i) instanceof HtmlViewActivity) {
                acts.get(i).finish();
            }
        }
    }

    public int getHtmlViewActivitySize() {
        int size = 0;
        for (int i = acts.size() - 1; i >= 0; i--) {
            if (acts.get(i) instanceof HtmlViewActivity) {
                size++;
            }
        }
        return size;
    }

    /*
     * 判断栈内是否存在MainActivity
     * */
    public boolean isInstanceofMain() {
        for (int i = 0; i < acts.size(); i++) {
            if (acts.get(i) instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    /*
     * 通过反射关闭Android P上调用隐藏API时的警告弹窗
     * */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets ActivityThread's mHiddenApiWarningShown to true, so the platform treats its
            // hidden-API warning dialog as already shown. Each try block fails on its own and only
            // prints the stack trace.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 设置默认的https连接使用系统默认的证书和主机名校验
     * */
    public static void handleSSLHandshake() {
        try {
            // With null key and trust managers, init uses the platform defaults. On any failure,
            // the previous default factory stays in place.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishVoiceActivity() {
    }

    /**
     * Created in init, so this returns null before onCreate has run.
     */
    public AttendanceRuntimeData getAttendanceRuntimeData() {
        return attendanceRuntimeData;
    }
}
