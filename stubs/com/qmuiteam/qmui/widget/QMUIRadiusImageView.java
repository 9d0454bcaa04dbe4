// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A plain ImageView; the callers only find it in a layout and set its image.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {

    public QMUIRadiusImageView(Context context) {
        super(context);
    }

    // Used when the view is inflated from a layout file.
    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
