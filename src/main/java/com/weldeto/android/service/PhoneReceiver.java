package com.weldeto.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

/**
 * 电话监听广播接收器
 */
public class PhoneReceiver extends BroadcastReceiver {
    private Context mcontext;
    private WindowManager wm;


    @Override
    public void onReceive(Context context, Intent intent) {
        mcontext = context;
        System.out.println("action" + intent.getAction());

        // 如果是拨打电话
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            Log.e("TAG", "拨出");
        } else { //如果是来电

            try {
                Intent phoneintent = new Intent(context, PhoneListenService.class);
                // Starting an already running service only calls onStartCommand again, so the
                // listener is registered once in onCreate.
                context.startService(phoneintent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // If a plain start is refused, API 26 and later retry as a foreground service;
                    // older versions simply retry startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(new Intent(context, PhoneListenService.class));
                    } else {
                        Intent phoneintent = new Intent(context, PhoneListenService.class);
                        context.startService(phoneintent);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
