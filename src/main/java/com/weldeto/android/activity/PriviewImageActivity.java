/*
 * Image preview screen built on GPreviewActivity: it supplies its own layout resource and, on
 * back, calls finish() before the library's back handling runs.
 */
package com.weldeto.android.activity;

import com.weldeto.android.R;
import com.previewlibrary.GPreviewActivity;

/**
 * 预览图片的类
 */

public class PriviewImageActivity extends GPreviewActivity {

    private static String TAG = "PriviewImageActivity";

    /**
     * 这里将下层的界面关闭，执行退出此页面的动画效果
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * 布局id
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

}
