/*
 * Stand-in for Tencent MMKV's start-up call. The served MMKV package keeps its store in a native library
 * built only for Android devices, which the JVM here can't load. The app only starts it (nothing reads or
 * writes through MMKV), so this makes the store's root folder under the app's files and returns its path.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
