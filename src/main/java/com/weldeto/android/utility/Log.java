/*
 * Logging helpers whose every method body is empty, so calls here log nothing.
 */
package com.weldeto.android.utility;

public class Log {

    public static void e(String tag, String error) {
    }

    public static void i(String tag, String error) {
    }

    public static void log(Class<?> cls, String info) {
    }

    public static void log(String tag, String info) {
    }

    public static void log(String tag, Exception e) {
    }
}
