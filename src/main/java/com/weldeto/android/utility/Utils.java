package com.weldeto.android.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 通用工具：设备与版本信息、尺寸换算、日期、MD5/AES、文件。
 * 应用上下文取自 utilcode 的 Utils（应用启动时 init）。
 */
public class Utils {

    /** AES 密钥（16/24/32 字节）的设置名：System property，运行时读取。 */
    public static final String AES_KEY_PROPERTY = "weldeto.aes.key";
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static Context app() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    // ---------- 设备、版本 ----------

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName() {
        return app().getPackageName();
    }

    /** 手机型号 */
    public static String getDevice() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 设备号：IMEI，取不到（无权限或无电话功能）时为 ANDROID_ID */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
            id = tm == null ? null : tm.getDeviceId();
        } catch (Exception ignored) {
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /** 本机安装的唯一标识：首次生成后保存 */
    public static String getUuid() {
        android.content.SharedPreferences sp = app().getSharedPreferences("device", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    // ---------- 尺寸 ----------

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthDip(Context context) {
        return px2dip(context, context.getResources().getDisplayMetrics().widthPixels);
    }

    // ---------- 文字 ----------

    /** 中文姓名：姓在前 */
    public static String jointName(String lastName, String firstName) {
        return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
    }

    /** 链接中的中文等非 ASCII 字符按 UTF-8 编码 */
    public static String encodeChineseUrl(String url) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > 0x7f || c == ' ') {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8").replace("+", "%20"));
                } catch (Exception e) {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String encryptByMD5(String str) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * 解密服务器下发的 AES 密文（Base64，AES/ECB/PKCS5Padding），密钥取设置 {@link #AES_KEY_PROPERTY}。
     * 没有密钥或解不开时为 null。
     */
    public static String decryptAES(String data) {
        String key = System.getProperty(AES_KEY_PROPERTY);
        if (key == null || key.isEmpty() || data == null || data.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---------- 时间 ----------

    public static Long getTimeLong() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" 的毫秒数，解析不了为 0 */
    public static Long getTimeLong(String time) {
        Date d = stringToDate(time, FULL);
        return d == null ? 0L : d.getTime();
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /** 解析不了为 null */
    public static Date stringToDate(String str, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" 换成 format；解析不了为 "" */
    public static String getTimeString(String time, String format) {
        Date d = stringToDate(time, FULL);
        return d == null ? "" : dateToString(d, format);
    }

    public static String getStrTime(long millis, String format) {
        return dateToString(new Date(millis), format);
    }

    public static String getCurrentTime() {
        return dateToString(new Date(), FULL);
    }

    public static String getCurrentTime2() {
        return dateToString(new Date(), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /** 消息轮询时间：当前时间，定宽格式，可按字符串比较先后 */
    public static String getMessageTime() {
        return getCurrentTime();
    }

    /** 签名板上的日期 */
    public static String getSignDate() {
        return dateToString(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static String getSignDateSimple(String format) {
        return dateToString(new Date(), format);
    }

    /** 列表中的时间：今天为 HH:mm，今年为 MM-dd，更早为 yyyy-MM-dd */
    public static String getDateString(String time) {
        Date d = stringToDate(time, FULL);
        if (d == null) {
            return time == null ? "" : time;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return dateToString(d, "yyyy-MM-dd");
        }
        return dateToString(d, c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM-dd");
    }

    /** 今天 HH:mm、昨天 HH:mm，更早为 yyyy-MM-dd */
    public static String formatDateTime2(String time) {
        Date d = stringToDate(time, FULL);
        if (d == null) {
            return time == null ? "" : time;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        if (d.getTime() >= start) {
            return "今天 " + dateToString(d, "HH:mm");
        } else if (d.getTime() >= start - 24 * 3600 * 1000L) {
            return "昨天 " + dateToString(d, "HH:mm");
        }
        return dateToString(d, "yyyy-MM-dd");
    }

    /** 两个 "yyyy-MM-dd HH:mm:ss" 中较晚的一个 */
    public static String compareDate(String a, String b) {
        if (a == null || b == null) {
            return a == null ? b : a;
        }
        return getTimeLong(a) >= getTimeLong(b) ? a : b;
    }

    /** d1 - d2，单位 1 天、2 小时、3 分钟，其他为秒 */
    public static long dateDiff(Date d1, Date d2, int unit) {
        long diff = d1.getTime() - d2.getTime();
        switch (unit) {
            case 1:
                return diff / (24 * 3600 * 1000L);
            case 2:
                return diff / (3600 * 1000L);
            case 3:
                return diff / (60 * 1000L);
            default:
                return diff / 1000L;
        }
    }

    /** 两个 "yyyy-MM-dd HH:mm" 相隔多久，如 "5分钟前" */
    public static String dateDiff(String start, String end) {
        Date s = stringToDate(start, "yyyy-MM-dd HH:mm");
        Date e = stringToDate(end, "yyyy-MM-dd HH:mm");
        if (s == null || e == null) {
            return "刚刚";
        }
        return new DateUtils(null).dateDiff(s.getTime(), e);
    }

    public static boolean isTimeExceedD(long time, int days) {
        return System.currentTimeMillis() - time > days * 24 * 3600 * 1000L;
    }

    public static boolean isTimeExceedH(long time, int hours) {
        return System.currentTimeMillis() - time > hours * 3600 * 1000L;
    }

    /** Whether time is within the last minutes (its callers' window: the face check's, the gesture lock's); 0 or -1, never, is not. */
    public static boolean isTimeExceedM(long time, int minutes) {
        return System.currentTimeMillis() - time < minutes * 60 * 1000L;
    }

    // ---------- 文件 ----------

    public static boolean isSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 删除文件；目录则清空其中的文件，目录本身留着（之后的下载写进去） */
    public static void deleteFile(String path) {
        File f = new File(path);
        File[] children = f.listFiles();
        if (children == null) {
            f.delete();
            return;
        }
        for (File c : children) {
            delete(c);
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    /** 文件大小（字节）写成 B/KB/MB/GB */
    public static String getSize(long size) {
        DecimalFormat df = new DecimalFormat("0.0");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024.0 / 1024.0) + "MB";
        }
        return df.format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
    }

    /** 拍照输出文件的 Uri：7.0 起经应用的 FileProvider */
    public static Uri getPathUri(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(app(), app().getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }
}
