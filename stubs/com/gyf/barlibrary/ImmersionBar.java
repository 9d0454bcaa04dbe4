// Stand-in for ImmersionBar (com.gyf.barlibrary), which no package registry reachable here serves.
// Collects status-bar settings for an Activity (or a Fragment's Activity) and applies them on init():
// the window's status-bar colour, light or dark icons, and, when a title bar or status-bar view is
// given, a layout that draws under the status bar with that view making room for it.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** The top margin each title bar had before a status-bar height was added to it. */
    private static final Map<View, Integer> BASE_TOP_MARGINS = new WeakHashMap<>();

    private Activity activity;
    private int statusBarColorRes;
    private boolean colorSet;
    private boolean darkFont;
    private float darkFontAlpha;
    private View titleBar;
    private View statusBarView;

    private ImmersionBar(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("ImmersionBar needs an Activity");
        }
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** The status-bar colour, as a colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        colorSet = true;
        return this;
    }

    /**
     * Dark status-bar icons when true. Where the system cannot darken them (before Android 6.0) the
     * bar colour is darkened by mixing in this fraction of black instead.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkFontAlpha = statusAlpha;
        return this;
    }

    /** A title bar that gets the status-bar height added to its top margin. */
    public ImmersionBar titleBarMarginTop(View view) {
        titleBar = view;
        return this;
    }

    /** A placeholder view that is sized to the status bar and painted in its colour. */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int color = colorSet ? ContextCompat.getColor(activity, statusBarColorRes) : Color.TRANSPARENT;
        boolean lightIconsSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && !lightIconsSupported) {
            color = blendWithBlack(color, darkFontAlpha);
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);

        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightIconsSupported) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (titleBar != null || statusBarView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);

        int statusBarHeight = statusBarHeight();
        if (titleBar != null && titleBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
            Integer base = BASE_TOP_MARGINS.get(titleBar);
            if (base == null) {
                base = params.topMargin;
                BASE_TOP_MARGINS.put(titleBar, base);
            }
            params.topMargin = base + statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            if (params != null) {
                params.height = statusBarHeight;
                statusBarView.setLayoutParams(params);
            }
            statusBarView.setBackgroundColor(color);
        }
    }

    /** Lets go of the Activity and views; init() does nothing afterwards. */
    public void destroy() {
        activity = null;
        titleBar = null;
        statusBarView = null;
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int blendWithBlack(int color, float fraction) {
        float keep = 1f - Math.max(0f, Math.min(1f, fraction));
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }
}
