/*
 * Plain stand-in for Umeng's analytics service. The served analytics package needs Umeng's common package,
 * whose classes fail the JVM's bytecode verification, and there is no analytics service here: page visits
 * and events are dropped.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }
}
