package com.weldeto.android.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.weldeto.android.activity.DeskTopActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.SplashActivity1;
import com.weldeto.android.activity.TransparentActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.event.JumpHtmlViewEvent;
import com.weldeto.android.event.RefreshDeskTopEvent;
import com.weldeto.android.event.RefreshHomeListEvent;
import com.weldeto.android.fragment.FragmentDeskTop;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.api.DeviceTokenSendApi;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Logger;
import com.weldeto.android.utility.OALogUtil;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @SuppressLint("ApplySharedPref")
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // Kept as the device token DeviceTokenSendApi sends; sent now when logged in (the main screen is up).
                Constants.device_token = regId;
                if (!WeldeToMOAApplication.isDestory) {
                    new HttpManager(new HttpOnNextListener() {
                        @Override
                        public void onNext(String result, String method) {
                        }

                        @Override
                        public void onError(ApiException e, String method) {
                            Logger.d(TAG, "[MyReceiver] device token not sent: " + e.getMessage());
                        }
                    }).doHttpDeal(new DeviceTokenSendApi());
                }
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String stringExtra = bundle.getString("cn.jpush.android.EXTRA");
                // A missing or non-JSON extra throws JSONException here, which the outer catch
                // swallows, so no badge or refresh happens for that notification.
                JSONObject ex= new JSONObject(stringExtra);
                OALogUtil.w(TAG,"[MyReceiver] 离线消息: ");
                // The three branches are exclusive: a destroyed app counts the badge itself, a
                // backgrounded app delegates to BadgeUtils, and a foreground app only refreshes
                // visible pages.
                if (WeldeToMOAApplication.isDestory) {  // 被销毁
                    Logger.d(TAG, "[MyReceiver] 离线消息: ");
                    try {
                        // 读取上次的角标数字
                        SharedPreferences sp = context.getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
                        // The count persists in "HY_SP" because no in-memory state survives while
                        // the app is destroyed; it starts at 0 and grows by one per notification,
                        // e.g. 3 stored becomes 4.
                        int spBadgeNumber = sp.getInt("sp_badge_number", 0);
                        Logger.d(TAG, "[MyReceiver] 离线消息: "+spBadgeNumber);
                        spBadgeNumber++;
                        // commit() writes synchronously so the new count is on disk before the
                        // receiver returns.
                        sp.edit().putInt("sp_badge_number", spBadgeNumber).commit();
                        BadgeNumberManager.from(context).setBadgeNumber(spBadgeNumber);
                    }catch (Exception e){
                        Logger.d(TAG, "[MyReceiver] 离线消息: "+e.toString());
                        e.printStackTrace();
                    }


                } else if (WeldeToMOAApplication.isBackground) { //处于后台
                    BadgeUtils badgeUtils = new BadgeUtils(context);
                    badgeUtils.setBadgeNum();


                } else {                                   //处于前台


                    // getString throws when "url" is absent, so a foreground notification without
                    // a url skips every refresh, including the DeskTopActivity one below.
                    if (isActivityTop(MainActivity.class, context) && !ex.getString("url").isEmpty()) {
                        if (FragmentHome.isShow) {
                            Logger.d(TAG, "[MyReceiver] 刷新首页");
                            EventBus.getDefault().post(new RefreshHomeListEvent());
                        }

                        if (FragmentDeskTop.isShow) {
                            Logger.d(TAG, "[MyReceiver] 刷新工作平台");
                            EventBus.getDefault().post(new RefreshDeskTopEvent());
                        }
                    }

                    // Checked independently of the MainActivity branch; both post
                    // RefreshDeskTopEvent, but only one activity can be on top.
                    if(isActivityTop(DeskTopActivity.class,context)){
                        if (DeskTopActivity.isShow) {
                            Logger.d(TAG, "[MyReceiver] 刷新工作页");
                            EventBus.getDefault().post(new RefreshDeskTopEvent());
                        }
                    }


                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String stringExtra = bundle.getString("cn.jpush.android.EXTRA");
                JSONObject ex= new JSONObject(stringExtra);
                // A missing "tab" key throws and the tap is ignored by the outer catch.
                int tab = ex.getInt("tab");

                // Tab 2 only acts when the app is destroyed or backgrounded; in the foreground
                // nothing is started.
                if (tab == 2) {

                    // 跳转到消息页面
                    Intent intent1 = new Intent();

                    if(WeldeToMOAApplication.isDestory){//处于销毁状态
                        intent1.setClass(context, SplashActivity1.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }else if (WeldeToMOAApplication.isBackground){//处于后台
                        intent1.setClass(context, MainActivity.class);
                        // The tab value (always 2 here) is passed under "JUMP_TO_IM" for
                        // MainActivity to read.
                        intent1.putExtra("JUMP_TO_IM",tab);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(intent1);
                    }



                } else {

                    // "url", "module_name" and "pc_handle" are all required; any missing key
                    // throws before navigation.
                    String data = ex.getString("url").trim();
                    String moduleName = ex.getString("module_name");
                    String MANUFACTURER = Build.MANUFACTURER;


                    boolean is_pc_handle = false;
                    int pc = ex.getInt("pc_handle");
                    // Only the value 1 means pc handling; any other number leaves it false.
                    if (pc == 1) {
                        is_pc_handle = true;
                    }


                    if (ex.getString("url") == null || ex.getString("url").isEmpty()
                            || !ex.getString("url").startsWith("http")) {

                        Intent intent1 = new Intent();

                        if(WeldeToMOAApplication.isDestory){//处于销毁状态
                            intent1.setClass(context, SplashActivity1.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }else if (WeldeToMOAApplication.isBackground){//处于后台
                            intent1.setClass(context, MainActivity.class);
                            intent1.putExtra(Constants.INTENT_Notification_TAB, tab);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent1);
                        }


                    } else {
                        // On Huawei devices a running app receives the target through a sticky
                        // event, so a subscriber registered after posting still gets it.
                        if (MANUFACTURER.equalsIgnoreCase("Huawei")) {

                            if(WeldeToMOAApplication.isDestory){//处于销毁状态
                                Intent intent1 = new Intent();
                                intent1.setClass(context, SplashActivity1.class);
                                Bundle bundle2 = new Bundle();

                                bundle2.putString("moduleName",moduleName);
                                bundle2.putString("gotoURL",data);
                                bundle2.putBoolean("is_pc_handle",is_pc_handle);

                                intent1.putExtras(bundle2);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            }else {
                                EventBus.getDefault().postSticky(new JumpHtmlViewEvent(data,moduleName,is_pc_handle));
                            }

                        } else {

                            Intent intent1 = new Intent();
                            if(WeldeToMOAApplication.isDestory){//处于销毁状态
                                intent1.setClass(context, SplashActivity1.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("moduleName",moduleName);
                                bundle2.putString("gotoURL",data);
                                bundle2.putBoolean("is_pc_handle",is_pc_handle);
                                intent1.putExtras(bundle2);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            }else{
                                if(is_pc_handle){
                                    intent1.setClass(context, TransparentActivity.class);
                                    // In pc handling mode the url and module name are not
                                    // forwarded; TransparentActivity gets only the tag value 1 and
                                    // the flag.
                                    intent1.putExtra(TransparentActivity.TS_TAG, 1);
                                    intent1.putExtra("is_pc_handle",is_pc_handle);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }else {
                                    intent1.setClass(context, HtmlViewActivity.class);
                                    intent1.putExtra("gotoURL",data);
                                    if (!moduleName.isEmpty()) {
                                        intent1.putExtra("moduleName", moduleName);
                                    } else {
                                        intent1.putExtra("moduleName", "");
                                    }
                                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver context
                                    // is not an Activity.
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }

                            }

                        }

                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }




    }


    //判断 Activity 是否在栈顶
    private boolean isActivityTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the single top task; get(0) throws if the list is empty, which the caller's
        // catch absorbs.
        ComponentName name = manager.getRunningTasks(1).get(0).topActivity;
        return name.getClassName().equals(cls.getName());
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // A null bundle throws here, before any action is handled.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is skipped so the JSON parse below does not fail on it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each extra JSON field is logged as its own line under the EXTRA key.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    private void processCustomMessage(Context context, Bundle bundle) {

    }

}
