/*
 * A TextView that enlarges its measured box and draws its text turned 45 degrees counterclockwise.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class WaterMarkerTextView extends TextView {

    public WaterMarkerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WaterMarkerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkerTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int rate = 1;

        // Example: a natural 100 by 40 px measure gives temp 140, so the view becomes 140 px wide
        // and 98 px high; rate 1 leaves the width equal to temp.
        int temp = getMeasuredWidth() + getMeasuredHeight();

        int width = temp * rate;

        int height = (int) (0.7 * temp);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 140 by 98 px view the pivot is at (80, 14) using integer division; a negative
        // angle rotates the canvas counterclockwise.
        int middleishHeight = getMeasuredHeight() / 7;
        canvas.rotate(-45, getMeasuredWidth() * 4 / 7, middleishHeight);

        super.onDraw(canvas);
    }
}
