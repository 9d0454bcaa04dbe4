/*
 * Stand-in for Tencent Mars xlog's log facade (com.tencent.mars.xlog.Log). No package registry reachable
 * here serves Mars, whose logger is native code. The app only closes its log appender when the process
 * ends; nothing is ever appended here, so there is nothing to flush or close.
 */
package com.tencent.mars.xlog;

public final class Log {

    private Log() {
    }

    /** Flushes and closes the log file; there is none. */
    public static void appenderClose() {
    }
}
