// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A title bar: a centred title and image buttons added from the right edge leftwards.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBar extends RelativeLayout {

    private final TextView titleView;
    private int lastRightButtonId = 0;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    // Used when the view is inflated from a layout file; a background set there is kept.
    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 56));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFF222222);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        int side = QMUIDisplayHelper.dp2px(context, 96);
        titleView.setPadding(side, 0, side, 0);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(titleView, params);
    }

    public TextView setTitle(int resId) {
        titleView.setText(resId);
        return titleView;
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    // Adds a 48dp-wide image button with the given view id at the right end, left of earlier ones.
    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId != 0 && viewId != NO_ID ? viewId : generateViewId());
        button.setImageResource(drawableResId);
        button.setScaleType(ImageView.ScaleType.CENTER);
        TypedValue ripple = new TypedValue();
        if (getContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless, ripple, true)
                && ripple.resourceId != 0) {
            button.setBackgroundResource(ripple.resourceId);
        } else {
            button.setBackground(null);
        }
        int size = QMUIDisplayHelper.dp2px(getContext(), 48);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_VERTICAL);
        if (lastRightButtonId == 0) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(LEFT_OF, lastRightButtonId);
        }
        addView(button, params);
        lastRightButtonId = button.getId();
        return button;
    }
}
