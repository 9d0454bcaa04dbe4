// Stand-in for the ImagePreview library (com.previewlibrary), which no package registry
// reachable here serves. Collects the images, start index, page fragment and options, and
// opens the preview activity with them as Intent extras.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    static final String KEY_IMAGES = "com.previewlibrary.images";
    static final String KEY_POSITION = "com.previewlibrary.position";
    static final String KEY_FRAGMENT = "com.previewlibrary.fragment";
    static final String KEY_SINGLE_FLING = "com.previewlibrary.singleFling";
    static final String KEY_TYPE = "com.previewlibrary.type";

    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent = new Intent();
    private Class<? extends GPreviewActivity> activityClass = GPreviewActivity.class;

    private GPreviewBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity, null);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(null, fragment);
    }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        this.activityClass = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<IThumbViewInfo>(list));
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> className) {
        intent.putExtra(KEY_FRAGMENT, className.getName());
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        if (fragment != null) {
            intent.setClass(fragment.getActivity(), activityClass);
            fragment.startActivity(intent);
        } else {
            intent.setClass(activity, activityClass);
            activity.startActivity(intent);
        }
    }
}
