// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A plain LinearLayout; the callers only find it in a layout and set a click listener on it.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUILinearLayout extends LinearLayout {

    public QMUILinearLayout(Context context) {
        super(context);
    }

    // Used when the view is inflated from a layout file.
    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
