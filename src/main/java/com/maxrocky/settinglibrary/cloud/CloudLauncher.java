package com.maxrocky.settinglibrary.cloud;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 把文件交给云盘上传：启动声明了 ACTION_UPLOAD 的云盘界面，并带上文件路径。
 */
public class CloudLauncher {
    public static final String ACTION_UPLOAD = "com.weldeto.MobileOA.action.UPLOAD_CLOUD";
    public static final String EXTRA_PATH = "path";

    public static void UploadCloud(Context context, String path) {
        Intent intent = new Intent(ACTION_UPLOAD).putExtra(EXTRA_PATH, path);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "云盘不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
