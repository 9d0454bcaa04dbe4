/*
 * A TextView that draws its text rotated 45 degrees counterclockwise, with a larger measured box
 * to leave room for the tilted text.
 */
package com.zenmera.lib.util.water_marker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class WaterMarkerTextViewC extends TextView {


    public WaterMarkerTextViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WaterMarkerTextViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkerTextViewC(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width becomes measured width plus height, and height 0.7 of that sum; a 100 by 20 text
        // measures 120 by 84.
        setMeasuredDimension(1 * (getMeasuredWidth() + getMeasuredHeight()), (int) (0.7 * (getMeasuredWidth() + getMeasuredHeight())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating before the superclass draws makes the text itself come out tilted, around a
        // pivot at 4/7 of the width and 1/7 of the height.
        canvas.rotate(-45, getMeasuredWidth() * 4 / 7, getMeasuredHeight()*1 / 7);//旋转中心位置移动了
        super.onDraw(canvas);
    }
}
