package com.weldeto.android.utility;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用的数据库文件：从 assets 复制预置数据库，清除 WebView 的数据库（登录状态、缓存）。
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager mInstance;
    private final Application mApp;

    private AssetsDatabaseManager(Application app) {
        mApp = app;
    }

    public static void initManager(Application app) {
        if (mInstance == null) {
            mInstance = new AssetsDatabaseManager(app);
        }
    }

    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    /** 打开数据库；本地还没有时从 assets 中同名文件复制，assets 也没有时为 null */
    public SQLiteDatabase getDatabase(String name) {
        File file = mApp.getDatabasePath(name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = mApp.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
                return null;
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** 删除 WebView 的数据库（webview.db、webviewCache.db） */
    public void deleteWebViewDB() {
        mApp.deleteDatabase("webview.db");
        mApp.deleteDatabase("webviewCache.db");
    }
}
