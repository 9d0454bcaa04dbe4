/*
 * Declares an activity that only adds a log tag to its base class.
 */
package com.weldeto.android.activity;

public class MyCollectActivity extends BaseSwipeActivity {
    public static final String TAG = "MyCollectActivity";
}
