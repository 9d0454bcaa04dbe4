// Stand-in for the ImagePreview library (com.previewlibrary), which no package registry
// reachable here serves. Shows the images from its Intent in a ViewPager, one BasePhotoFragment
// (or the caller's subclass) per page, opened at the given index, with a "n/total" indicator.
// Views are built in code; a subclass may give its own layout through setContentLayout(), whose
// first ViewPager is then used.
package com.previewlibrary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {

    // Argument keys read by BasePhotoFragment, which lives in another package.
    private static final String ARG_ITEM = "com.previewlibrary.item";
    private static final String ARG_SINGLE_FLING = "com.previewlibrary.singleFling";

    private List<IThumbViewInfo> images;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        List<IThumbViewInfo> list = intent.getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        images = list != null ? list : new ArrayList<IThumbViewInfo>();
        final boolean singleFling = intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        final Class<? extends BasePhotoFragment> fragmentClass =
                fragmentClass(intent.getStringExtra(GPreviewBuilder.KEY_FRAGMENT));
        int index = intent.getIntExtra(GPreviewBuilder.KEY_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        int layoutId = setContentLayout();
        if (layoutId != 0) {
            getLayoutInflater().inflate(layoutId, root, true);
        }
        ViewPager viewPager = findViewPager(root);
        if (viewPager == null) {
            viewPager = new ViewPager(this);
            root.addView(viewPager, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (viewPager.getId() == View.NO_ID) {
            // The pager's fragments are attached to it by id.
            viewPager.setId(View.generateViewId());
        }
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        root.addView(indicator, indicatorParams);
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return newPage(fragmentClass, images.get(position), singleFling);
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        viewPager.setCurrentItem(index, false);
        showIndicator(index);
    }

    /**
     * The layout to show instead of the built-in one; 0 keeps the built-in one.
     */
    public int setContentLayout() {
        return 0;
    }

    private void showIndicator(int position) {
        if (images.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setText((position + 1) + "/" + images.size());
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    private static BasePhotoFragment newPage(Class<? extends BasePhotoFragment> fragmentClass,
            IThumbViewInfo item, boolean singleFling) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create preview page " + fragmentClass, e);
        }
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITEM, item);
        args.putBoolean(ARG_SINGLE_FLING, singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends BasePhotoFragment> fragmentClass(String name) {
        if (name != null) {
            try {
                Class<?> c = Class.forName(name);
                if (BasePhotoFragment.class.isAssignableFrom(c)) {
                    return (Class<? extends BasePhotoFragment>) c;
                }
            } catch (ClassNotFoundException e) {
                // fall back to the plain page below
            }
        }
        return BasePhotoFragment.class;
    }

    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findViewPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
