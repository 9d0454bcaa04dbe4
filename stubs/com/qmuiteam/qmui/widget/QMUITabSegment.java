// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A horizontal strip of text tabs with an underline under the selected one; tapping a tab
// selects it and, once bound with setupWithViewPager, the ViewPager and the tabs follow each other.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {

    // setMode values: 1 makes the tabs share the width equally; anything else keeps each tab as
    // wide as its text, separated by the item space, and lets the strip scroll.
    private static final int MODE_FIXED = 1;

    public static class Tab {
        private final CharSequence text;
        private int normalColor = 0xFF666666;
        private int selectedColor = 0xFF1E88E5;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }
    }

    private final List<Tab> tabs = new ArrayList<Tab>();
    private final TabStrip strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private int mode = MODE_FIXED;
    private int itemSpace;
    private boolean hasIndicator = true;
    private boolean indicatorWidthAdjustContent = true;
    private int selectedIndex = -1;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedIndex) {
                selectTab(position);
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            loadTitles(newAdapter);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    // Used when the view is inflated from a layout file.
    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 44));
        indicatorHeight = QMUIDisplayHelper.dp2px(context, 2);
        itemSpace = QMUIDisplayHelper.dp2px(context, 16);
        strip = new TabStrip(context);
        addView(strip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
        rebuild();
    }

    public void setMode(int mode) {
        this.mode = mode;
        rebuild();
    }

    public void setItemSpaceInScrollMode(int itemSpace) {
        this.itemSpace = itemSpace;
        rebuild();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        strip.invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        this.indicatorWidthAdjustContent = adjustContent;
        strip.invalidate();
    }

    public void notifyDataChanged() {
        rebuild();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selectedIndex = index;
        updateTabColors();
        strip.invalidate();
        View child = strip.getChildAt(index);
        if (child != null && getWidth() > 0) {
            smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
        }
        if (viewPager != null && viewPager.getAdapter() != null
                && index < viewPager.getAdapter().getCount() && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    // Binds to the pager: page changes select tabs and tab taps change pages. With
    // useAdapterTitle the tabs are replaced by the adapter's page titles, now and on adapter change.
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        if (useAdapterTitle) {
            pager.addOnAdapterChangeListener(adapterListener);
            loadTitles(pager.getAdapter());
        }
        if (pager.getAdapter() != null) {
            selectTab(pager.getCurrentItem());
        }
    }

    private void loadTitles(PagerAdapter adapter) {
        tabs.clear();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabs.add(new Tab(title != null ? title : ""));
            }
        }
        if (selectedIndex >= tabs.size()) {
            selectedIndex = tabs.isEmpty() ? -1 : 0;
        }
        rebuild();
    }

    private void rebuild() {
        strip.removeAllViews();
        int padding = mode == MODE_FIXED ? QMUIDisplayHelper.dp2px(getContext(), 4) : 0;
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = new TextView(getContext());
            view.setText(tabs.get(i).text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setPadding(padding, 0, padding, 0);
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            LinearLayout.LayoutParams params;
            if (mode == MODE_FIXED) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.leftMargin = i > 0 ? itemSpace : 0;
            }
            strip.addView(view, params);
        }
        updateTabColors();
        strip.invalidate();
    }

    private void updateTabColors() {
        for (int i = 0; i < strip.getChildCount() && i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            ((TextView) strip.getChildAt(i)).setTextColor(
                    i == selectedIndex ? tab.selectedColor : tab.normalColor);
        }
    }

    // The row of tab views; draws the indicator under the selected one.
    private class TabStrip extends LinearLayout {

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!hasIndicator || selectedIndex < 0 || selectedIndex >= getChildCount()) {
                return;
            }
            TextView child = (TextView) getChildAt(selectedIndex);
            float left = child.getLeft();
            float right = child.getRight();
            if (indicatorWidthAdjustContent) {
                float textWidth = child.getPaint().measureText(child.getText().toString());
                float center = (left + right) / 2f;
                left = center - textWidth / 2f;
                right = center + textWidth / 2f;
            }
            indicatorPaint.setColor(tabs.get(selectedIndex).selectedColor);
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
