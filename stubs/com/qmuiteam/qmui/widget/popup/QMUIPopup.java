// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A PopupWindow on a white rounded card that shows its content view next to an anchor view,
// horizontally centred on it, above or below it; a tap outside dismisses it.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUIPopup extends PopupWindow {

    // Values for setPreferredDirection: 0 shows above the anchor, 1 below it, anything else
    // below when there is room and above otherwise. The other side is used when the preferred
    // one has no room.
    private static final int DIRECTION_ABOVE = 0;
    private static final int DIRECTION_BELOW = 1;

    private final Context popupContext;
    private int preferredDirection = -1;

    public QMUIPopup(Context context) {
        super(context);
        popupContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(QMUIDisplayHelper.dp2px(context, 6));
        setBackgroundDrawable(background);
        setElevation(QMUIDisplayHelper.dp2px(context, 6));
    }

    Context getPopupContext() {
        return popupContext;
    }

    // Any style value gives the platform's pop-in animation.
    public void setAnimStyle(int animStyle) {
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void setPreferredDirection(int direction) {
        preferredDirection = direction;
    }

    public void show(View anchor) {
        View content = getContentView();
        if (content == null) {
            return;
        }
        DisplayMetrics metrics = popupContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int margin = QMUIDisplayHelper.dp2px(popupContext, 8);

        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            int widthSpec = width > 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(0, screenWidth - 2 * margin),
                            View.MeasureSpec.AT_MOST);
            int heightSpec = height > 0
                    ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);
            content.measure(widthSpec, heightSpec);
            if (width <= 0) {
                width = content.getMeasuredWidth();
            }
            if (height <= 0) {
                height = content.getMeasuredHeight();
            }
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(margin, Math.min(x, screenWidth - width - margin));

        int above = location[1] - height;
        int below = location[1] + anchor.getHeight();
        boolean fitsAbove = above >= 0;
        boolean fitsBelow = below + height <= screenHeight;
        int y;
        if (preferredDirection == DIRECTION_ABOVE && fitsAbove) {
            y = above;
        } else if (fitsBelow) {
            y = below;
        } else if (fitsAbove) {
            y = above;
        } else {
            y = Math.max(0, (screenHeight - height) / 2);
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
