package com.weldeto.android.app;

import android.content.Context;

import com.weldeto.android.utility.OALogUtil;

/**
 * 未捕获异常：先写入日志，再交给系统原来的处理。
 */
public class CrashHandle implements Thread.UncaughtExceptionHandler {

    private static final CrashHandle INSTANCE = new CrashHandle();
    private Thread.UncaughtExceptionHandler mDefault;

    public static CrashHandle getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mDefault = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        OALogUtil.w("CrashHandle", android.util.Log.getStackTraceString(e));
        if (mDefault != null) {
            mDefault.uncaughtException(t, e);
        }
    }
}
