/*
 * Permission name strings kept as constants so code can use them instead of literals.
 */
package com.weldeto.android;

/**
 * 注册自定义权限的类。
 */
public final class Manifest {

    /**
     * App-scoped names share the MobileOA prefix. The others are standard android.permission
     * names.
     */
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.weldeto.MobileOA.permission.JPUSH_MESSAGE";
        public static final String READ = "com.weldeto.MobileOA.MyContentProvider.READ";
        public static final String MOUNT_UNMOUNT_FILESYSTEMS = "android.permission.MOUNT_UNMOUNT_FILESYSTEMS";
        public static final String READ_LOGS = "android.permission.READ_LOGS";
        public static final String CHANGE_CONFIGURATION = "android.permission.CHANGE_CONFIGURATION";
        public static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";

        /**
         * These two names are custom, so the manifest must declare them.
         */
        public static final String MIPUSH_RECEIVE = "com.weldeto.MobileOA.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG= "com.weldeto.MobileOA.permission.PROCESS_PUSH_MSG";
    }
}
