/*
 * Keeps a per-user, per-day text log on local storage and uploads finished log files to a server,
 * deleting each one after a successful upload. Each public method first rebuilds the directory and
 * file name from the logged-in user name, or a placeholder when nobody is logged in, and today's
 * date, then stores them in the static logFilePath and logPath fields. w appends entries to
 * today's file. isPushLogFile uploads every other file in the user's directory, and pushLogFile
 * uploads today's file. Uploads run through HttpManager with callbacks that handle cleanup or
 * error logging.
 */
package com.weldeto.android.utility;

import com.weldeto.android.api.FilesUploadApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.model.FormFileEntity;
import com.maxrocky.settinglibrary.SettingFest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OALogUtil {
    public static String logFilePath = "";
    public static String logPath = "";

    /**
     * f gives the day stamp in file names, so a new file starts each calendar day; df stamps each
     * entry line.
     */
    private static SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    private static SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);

    public static void isPushLogFile() {
        String user = "未登录";
        if (Constants.loginInfo != null && Constants.loginInfo.userName != null)
            user = Constants.loginInfo.userName;
        logFilePath = Constants.LOGFILEPHOT + user + "/";
        // File names follow the pattern user&yyyyMMdd.txt, so every user and day gets its own
        // file.
        String name = user + "&" + f.format(new Date()) + ".txt";
        logPath = logFilePath + name;

        File fileDir = new File(logFilePath);
        // A freshly created directory holds nothing to upload yet.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        } else {
            File[] files = fileDir.listFiles();
            for (File file : files) {
                // Today's file is skipped because w may still append to it; files from earlier
                // days are uploaded.
                if (!file.getName().equals(name))
                    pushLog(file);
            }
        }
    }

    public static void pushLogFile() {
        String user = "未登录";
        if (Constants.loginInfo != null && Constants.loginInfo.userName != null)
            user = Constants.loginInfo.userName;
        logFilePath = Constants.LOGFILEPHOT + user + "/";
        String name = user + "&" + f.format(new Date()) + ".txt";
        logPath = logFilePath + name;

        File file = new File(logPath);
        // Nothing is sent if no entry has been written today.
        if (file.exists())
            pushLog(file);
    }

    private static void pushLog(File logFile) {
        FormFileEntity l = new FormFileEntity();
        l.mName = "flowFile";
        l.fileName = logFile.getName();
        l.filePath = logFile.getPath();
        l.isZIP = true;
        List<FormFileEntity> files = new ArrayList<>();
        files.add(l);
        HttpManager manager = new HttpManager(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                // On success, any ".zip" file beside the log and the log itself are deleted. On
                // error both are kept, so a later call lists and uploads them again.
                File zipFile = new File(logFile.getPath() + ".zip");
                if (zipFile.exists())
                    zipFile.delete();
                logFile.delete();
            }

            @Override
            public void onError(ApiException e, String method) {
                Log.log("OALogUtil", ResponseManager.getErrorResult(e).toString());
            }
        });
        manager.doHttpDeal(new FilesUploadApi(UrlConstants.onAppServer("https://app.company.example/1.0/flowLogUpdate"), files));
    }

    public static void w(String tag, String s) {
        String user = "未登录";
        if (Constants.loginInfo != null && Constants.loginInfo.userName != null)
            user = Constants.loginInfo.userName;
        logFilePath = Constants.LOGFILEPHOT + user + "/";
        String name = user + "&" + f.format(new Date()) + ".txt";
        logPath = logFilePath + name;

        File fileDir = new File(logFilePath);
        if (!fileDir.exists())
            fileDir.mkdirs();
        File file = new File(logPath);
        StringBuilder sb = new StringBuilder();
        // The device and app header is written only when the file is new, that is, before the
        // first entry of the day for this user.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            sb.append("*系统名称：" + "Android" + "\n");
            sb.append("*系统版本：" + Utils.getSystemVersion() + "\n");
            sb.append("*设备类型：" + Utils.getDevice() + "\n");
            sb.append("*APP版本：" + Utils.getVersionName() + SettingFest.myBuild + "\n");
            sb.append("*当前用户：" + user + "\n");
            sb.append("*创建时间：" + f.format(new Date()) + "\n");
            sb.append("***************************\n");
        }
        // Each entry is one line of the form "MM-dd HH:mm:ss/ tag:  message".
        sb.append(df.format(new Date()) + "/ " + tag + ":  " + s + "\n");
        FileOutputStream fos;
        BufferedWriter writer = null;
        try {
            // Append mode keeps earlier entries. Open or write failures are only printed, and the
            // entry is lost.
            fos = new FileOutputStream(logPath, true);
            writer = new BufferedWriter(new OutputStreamWriter(fos));
            writer.write(sb.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the writer flushes its buffer and closes the underlying stream.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
