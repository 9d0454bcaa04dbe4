package com.weldeto.android.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;

/**
 * Every override logs before delegating to the HMS base class and, where the call returns void,
 * again after it, so a missing second log line shows the base call did not return.
 */
public class MyHuaWeiPushReceiver extends PushReceiver {
    private final String TAG = "MyPushReceiver";

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        Log.d(TAG, "onEvent");
        super.onEvent(context, event, extras);
        Log.d(TAG, "onEvent1");
    }


    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Log.d(TAG, "onToken");
        super.onToken(context, token, extras);
        Log.d(TAG, "onToken1");
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        Log.d(TAG, "onPushMsg");
        // The base result is returned unchanged, so this receiver adds no handling of its own for
        // the message.
        return super.onPushMsg(context, msg, bundle);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        Log.d(TAG, "onPushMsg1");
        super.onPushMsg(context, msg, token);
        Log.d(TAG, "onPushMsg2");
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Log.d(TAG, "onPushState");
        super.onPushState(context, pushState);
        Log.d(TAG, "onPushState1");
    }

    @Override
    public void onToken(Context context, String token) {
        Log.d(TAG, "onToken");
        super.onToken(context, token);
        Log.d(TAG, "onToken1");

    }

}
