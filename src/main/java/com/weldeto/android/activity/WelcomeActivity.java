/*
 * Shows a one-time, full-screen welcome guide of five image pages in a swipeable pager, then hands
 * off to SplashActivity1. onCreate checks permissions first, then reads the saved "wel" flag; when
 * it is set, the guide is skipped entirely. Otherwise the pager is built by initView, initData,
 * setAdapter and setListener in that order, because each step uses what the previous one created.
 * Leaving from the last page saves "wel" as true, so later launches go straight to the splash
 * screen. The class also holds helpers for the overlay permission, for routing based on the size
 * of app.acts, and for turning document URIs into file paths.
 */
package com.weldeto.android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.weldeto.android.R;
import com.weldeto.android.adapter.WelViewPagerAdapter;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.utility.Log;
import com.weldeto.android.view.JazzyViewPager;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = "WelcomeActivity";
    public ArrayList<String> filePaths;
    /**
     * Drawable ids of the guide pages in display order; the last index marks the page whose tap or
     * pass action ends the guide.
     */
    int[] images = {R.drawable.wel_one, R.drawable.wel_two, R.drawable.wel_three, R.drawable.wel_four, R.drawable.wel_five};
    private ArrayList<View> list;
    private JazzyViewPager vp_wel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView is called below; requesting
        // a window feature after content is set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Copies the launching intent's "tab" extra into static fields of GlobalPamas, read once
        // as an int defaulting to 1 and once as a boolean defaulting to false.
        GlobalPamas.Notification_TAB = getIntent().getIntExtra("tab",1);
        GlobalPamas.Notification_TAG = getIntent().getBooleanExtra("tab",false);

        setContentView(R.layout.activity_wel);
        // Runs on every launch, before the skip check below, so it also happens when the guide is
        // skipped.
        checkPers();
        // Once the guide has been completed "wel" is true, so go straight to the splash screen and
        // return so that none of the pager setup runs on a finishing activity.
        if (getSaveBooleanData("wel", false)) {
            startActivity(new Intent(this, SplashActivity1.class));
            finish();
            return;
        }

        // Reached only while the guide has not been completed; these flags are written before the
        // pager is shown.
        saveData("first_Import_database", true);
        saveData("isUpdateDB", false);
        Log.log(TAG, "no_wel");
        initView();
        initData();
        setAdapter();
        setListener();

    }

    private void checkPers() {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储文件的存储
                Manifest.permission.READ_EXTERNAL_STORAGE,//存储文件的读取
                Manifest.permission.READ_PHONE_STATE,//电话的权限，这个包括读取设备的唯一识别码，判断电话状态，去电，挂断电话
                Manifest.permission.ACCESS_COARSE_LOCATION,//地理位置
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG
        };
        // The request code and the six permissions above go to the inherited checkPermissions.
        checkPermissions(this, permission, 131088);
    }

    @SuppressLint("NewApi")
    public void checkDrawOverlayPermission() {
        /** 检查 android 6.0 以上 是否有 显示在顶部的悬浮窗权限. */
        android.util.Log.d("TAG", "弹窗权限申请");
        // The overlay permission is a runtime setting only from API 23, so nothing is requested
        // below that. When it is missing, the system overlay settings screen for this package
        // opens, and its result comes back with request code 10010.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /** get permission information from setting. */
            if (!Settings.canDrawOverlays(this)) {
                /** If setting does not have this permission 申请权限. */
                Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(permissionIntent, 10010);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        vp_wel = (JazzyViewPager) findViewById(R.id.vp_wel);
    }

    private void initData() {// 初始化数据
        // The effect is picked by its position in the TransitionEffect enum, so reordering that
        // enum changes the animation.
        vp_wel.setTransitionEffect(JazzyViewPager.TransitionEffect.values()[6]);// 设置动画效果
        list = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);// 保持宽高比例
            image.setScaleType(ScaleType.CENTER_CROP);// 扩大
            image.setImageResource(images[i]);// 设置图片引用
            // Only the last page gets a click handler; tapping it ends the guide.
            if (i == images.length - 1) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager's selected item is also checked, so a tap completes the guide
                        // only while the last page is current. HYVersion 1 and "wel" true are
                        // saved before leaving, so the next launch skips the guide.
                        if (vp_wel.getCurrentItem() == images.length - 1) {
                            saveData("HYVersion", 1);
                            saveData("wel", true);
                            Intent intent = new Intent(WelcomeActivity.this, SplashActivity1.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
            list.add(image);
        }
    }

    private void setAdapter() {
        // The adapter receives the page views and the pager itself, so list must be filled by
        // initData before this call.
        vp_wel.setAdapter(new WelViewPagerAdapter(WelcomeActivity.this, list, vp_wel));// 设置适配器
    }

    private void setListener() {
        vp_wel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int pixesl) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 在最后一页时进入启动页
     */
    public void clickPass(View view) {
        // Same last-page rule as the tap handler in initData, but only "wel" is saved here, not
        // HYVersion.
        if (vp_wel.getCurrentItem() == images.length - 1) {
            saveData("wel", true);
            startActivity(new Intent(this, SplashActivity1.class));
            finish();
        }
    }

    private void selectIntent() {
        // With fewer than two entries in app.acts this goes to the splash screen. Otherwise it
        // opens login when "sp_is_login_out" is true (also the default when unset), or main when
        // it is false, and then finishes all activities through app.
        if (app.acts.size() < 2) {
            Log.log(TAG, "跳转SplashActivity");
            Intent intent = new Intent(this, SplashActivity1.class);
            startActivity(intent);
            finish();
        } else {
            if (getSaveBooleanData("sp_is_login_out", true)) {
                Log.log(TAG, "跳转LoginActivity");
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Log.log(TAG, "跳转MainActivity");
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            app.finishAllActivity();
        }
    }

    /**
     * Android 4.4 版本后的 获取图片等文件的 URI 转化为实际的物理地址
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getRealFilePath(final Context context, final Uri uri) throws Exception {

        // A null uri gives null, and so does any scheme other than none, file or content, since
        // data then stays null.
        if (null == uri)
            return null;

        final String scheme = uri.getScheme();
        String data = null;

        if (scheme == null)
            data = uri.getPath();

        else if ("file".equals(scheme))
            data = uri.getPath();

        else if ("content".equals(scheme)) {
            String authority = uri.getAuthority();

            if ("com.android.externalstorage.documents".equals(authority)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:DCIM/a.jpg" splits into type "primary" and path
                // "DCIM/a.jpg", giving the external storage root plus "/DCIM/a.jpg". Other volume
                // types leave data null.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    data = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids have the form "type:rowId"; for example, "image:42" queries the images
                // table for the row whose _id is 42.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                Uri contentUri = null;
                if ("image".equals(type))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(type))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(type))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{split[1]};

                data = getDataColumn(context, contentUri, selection, selectionArgs);
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // The document id is parsed with Long.valueOf, so a non-numeric id throws
                // NumberFormatException out of this method.
                final String id = DocumentsContract.getDocumentId(uri);

                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                data = getDataColumn(context, contentUri, null, null);

            } else {
                // Any other content authority is queried directly for its _data column.
                data = getDataColumn(context, uri, null, null);
            }

        }

        return data;
    }

    /**
     * @param uri 其他分类的 URI
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        // Only the _data column is requested, and the value from the first matching row is
        // returned. The result is null when the query yields no cursor or no rows.
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {

            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            // getColumnIndexOrThrow throws IllegalArgumentException if the returned cursor has no
            // _data column.
            int index = cursor.getColumnIndexOrThrow(column);
            return cursor.getString(index);
        } finally {
            // The finally block closes the cursor on every path, including the early null return
            // and any exception.
            if (cursor != null)
                cursor.close();
        }
    }
}
