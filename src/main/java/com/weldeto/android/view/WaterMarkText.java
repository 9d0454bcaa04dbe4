/*
 * A TextView that draws its text rotated by an angle taken from the WaterMarkText styleable or
 * from setDegree. It adds 80 px to its measured height so the rotated text has room.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.weldeto.android.R;

public class WaterMarkText extends TextView {
    private int mDegree;

    public WaterMarkText(Context context) {
        this(context, null);
    }

    public WaterMarkText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public WaterMarkText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        TypedArray lArray = context.obtainStyledAttributes(attrs,
                R.styleable.WaterMarkText, defStyleAttr, 0);

        int lIndexCount = lArray.getIndexCount();

        for (int i = 0; i < lIndexCount; i++) {
            // Index 0 is the first attribute declared in the WaterMarkText styleable; it is read
            // as an integer angle in degrees, with a default of 0.
            int lIndex = lArray.getIndex(i);
            //设置旋转角度_我们的需求
            if (lIndex == 0) {
                mDegree = lArray.getInt(lIndex, 0);
            }
        }
        // recycle returns the TypedArray to the framework pool, so it must not be read after this.
        lArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height grows; for example, a 40 px tall measure becomes 120 px while the width
        // is unchanged.
        int lWidth = getMeasuredWidth();
        int lHeight = getMeasuredHeight();
        //让控件加高80 (配合位移进行旋转显示)
        setMeasuredDimension(lWidth, lHeight + 80);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        //控件按内边距位移显示(配合修改的高度进行旋转显示)
        canvas.save();
        // The rotation pivot below is given after this shift, so in view coordinates it sits at
        // the centre plus the left and top padding.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        //按指定角度进行旋转
        canvas.rotate(mDegree, getWidth() / 2f, getHeight() / 2f);
        //让被旋转的画布将控制的内容进行显示
        super.onDraw(canvas);
        //恢复画布状态
        canvas.restore();
    }

    /**
     * Stores the angle for the next onDraw; this method does not itself request a redraw.
     */
    public void setDegree(int mDegree) {
        this.mDegree = mDegree;
    }
}
