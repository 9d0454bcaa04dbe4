package com.weldeto.android.utility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/** 用其他应用打开本地文件的 Intent */
public class IntentUtil {

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    private Intent view(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            android.app.Application app = com.blankj.utilcode.util.Utils.getApp();
            uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        intent.setDataAndType(uri, type);
        return intent;
    }

    public Intent getWordFileIntent(String path) {
        return view(path, "application/msword");
    }

    public Intent getExcelFileIntent(String path) {
        return view(path, "application/vnd.ms-excel");
    }

    public Intent getPptFileIntent(String path) {
        return view(path, "application/vnd.ms-powerpoint");
    }

    public Intent getPdfFileIntent(String path) {
        return view(path, "application/pdf");
    }

    public Intent getTextFileIntent(String path) {
        return view(path, "text/plain");
    }

    public Intent getImageFileIntent(String path) {
        return view(path, "image/*");
    }
}
