/*
 * Stand-in for the Huawei HMS push receiver (com.huawei.hms.support.api.push.PushReceiver). No
 * package registry reachable here serves it, and this machine has no HMS push service. It is a
 * BroadcastReceiver whose callbacks do nothing by default. No HMS service runs here; a token
 * broadcast (REGISTRATION with the token's UTF-8 bytes in "device_token"), when one comes, is handed
 * to onToken as HMS hands it, and onToken with extras passes it on to the plain onToken.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {

    /** Kind of push event handed to onEvent. */
    public enum Event {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] token = intent.getByteArrayExtra("device_token");
        if ("com.huawei.android.push.intent.REGISTRATION".equals(intent.getAction()) && token != null) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            onToken(context, new String(token, java.nio.charset.StandardCharsets.UTF_8), extras);
        }
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onToken(Context context, String token, Bundle extras) {
        onToken(context, token);
    }

    public void onToken(Context context, String token) {
    }

    /** Returns whether the message was handled; the base class handles none. */
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
