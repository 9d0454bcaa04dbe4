/*
 * Stand-in for FloatingPermissionCompat (com.linchaolong.android.floatingpermissioncompat). No
 * package registry reachable here serves it. It uses plain Android: check asks
 * Settings.canDrawOverlays (granted at install below API 23), apply opens the system "draw over
 * other apps" settings screen for this package, and isSupported is true.
 */
package com.linchaolong.android.floatingpermissioncompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class FloatingPermissionCompat {

    private static final FloatingPermissionCompat INSTANCE = new FloatingPermissionCompat();

    private FloatingPermissionCompat() {
    }

    public static FloatingPermissionCompat get() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean check(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    public void apply(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
