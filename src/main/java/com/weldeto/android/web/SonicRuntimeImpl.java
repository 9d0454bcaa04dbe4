package com.weldeto.android.web;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/** 应用给 VasSonic 网页加速引擎的运行环境 */
public class SonicRuntimeImpl extends SonicRuntime {
    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
