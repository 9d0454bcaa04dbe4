package com.weldeto.android.web;

import com.tencent.sonic.sdk.SonicSessionClient;

/** 网页页面与 VasSonic 会话之间的连接 */
public class SonicSessionClientImpl extends SonicSessionClient {
}
