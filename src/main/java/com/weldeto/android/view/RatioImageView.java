/*
 * Image view that can derive its height from its width through a stored ratio, and that greys its
 * drawable while a touch is held. onMeasure divides the measured width by the ratio when the ratio
 * is non-zero. onTouchEvent tints on down and clears the tint on up or cancel, or when the
 * superclass does not handle the event.
 */
package com.weldeto.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.weldeto.android.R;

@SuppressLint("AppCompatCustomView")
public class RatioImageView extends ImageView {

    /**
     * Width divided by height; 0 leaves measuring entirely to ImageView.
     */
    private float mRatio = 0.f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Reads index 0 of the RatioImageView styleable, defaulting to 0 when the attribute is
        // absent. recycle hands the array back for reuse.
        mRatio = a.getFloat(0, 0);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setRatio(float ratio) {
        mRatio = ratio;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mRatio != 0) {
            // A 600 px width with ratio 1.5 gives an exact height of 400. The width spec passes
            // through unchanged.
            height = (int) (width / mRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //监听图片的点击事件设置过滤效果
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable mDrawable;
                if ((mDrawable = getDrawable()) != null) {
                    // mutate gives this view its own drawable state, so the multiply tint does not
                    // reach other views that share the same drawable.
                    mDrawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Drawable mDrawable2;
                if ((mDrawable2 = getDrawable()) != null) {
                    mDrawable2.mutate().clearColorFilter();
                }
                break;
        }
        boolean handled = super.onTouchEvent(event);
        Drawable mDrawable3;
        if (!handled && (mDrawable3 = getDrawable()) != null) {
            // Without the down event no up or cancel follows, so drop the grey tint here.
            mDrawable3.mutate().clearColorFilter();
        }
        return handled;
    }
}
