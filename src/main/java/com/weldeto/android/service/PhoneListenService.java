package com.weldeto.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * 电话监听服务
 */
public class PhoneListenService extends Service {

    public static final String TAG = "PhoneListenService";
    TelephonyManager telephonyManager;
    CustomPhoneStateListener customPhoneStateListener;
    /**
     * Static so other components can check whether the service exists; set true on create and
     * false on destroy.
     */
    public static boolean isRunning = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        registerPhoneStateListener(); //在Service onCreate()注册电话状态监听器
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        // Broadcasting "jenly.autostart_action" on destroy lets a listener for that action start
        // the service again.
        Intent intent = new Intent("jenly.autostart_action");
        sendBroadcast(intent);
        super.onDestroy();
    }


    /**
     * 注册电话状态监听器
     */
    private void registerPhoneStateListener() {
        Log.d(TAG, "registerPhoneStateListener");
        // 实例化自定义的 电话状态监听器
        customPhoneStateListener = new CustomPhoneStateListener(this);
        // 获取系统服务 电话管理器
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // 通过 电话管理器 注册 电话状态监听器
        if (telephonyManager != null) {
            //PhoneStateListener.LISTEN_CALL_STATE,  电话状态(离线，响铃，通话中)
            telephonyManager.listen(customPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

}
