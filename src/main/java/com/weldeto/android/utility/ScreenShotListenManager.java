package com.weldeto.android.utility;

/**
 * 截屏监听的时间窗：应用回到前台时记下开始时间，进入后台时记下停止时间；
 * 只有在窗内产生的截图才算本应用内的截屏。
 */
public class ScreenShotListenManager {
    public static long mStartListenTime;
    public static long mStopListenTime;
}
