package com.weldeto.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在相机预览上的一层：按预览帧坐标画出人脸框（随镜像、旋转换算到视图坐标）。
 */
public class CameraGLSurfaceView extends View {

    private final GLES2Render mRender = new GLES2Render();
    private int mFrameWidth = 1, mFrameHeight = 1;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLES2Render getGLES2Render() {
        return mRender;
    }

    public void setRenderConfig(int rotate, boolean mirror) {
        mRender.setViewAngle(mirror, rotate);
    }

    void setFrameSize(int width, int height) {
        mFrameWidth = Math.max(1, width);
        mFrameHeight = Math.max(1, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect[] rects = mRender.rects;
        if (rects == null) {
            return;
        }
        boolean swap = mRender.rotate % 180 != 0;
        float sx = (float) getWidth() / (swap ? mFrameHeight : mFrameWidth);
        float sy = (float) getHeight() / (swap ? mFrameWidth : mFrameHeight);
        for (Rect r : rects) {
            float l = swap ? r.top : r.left, t = swap ? r.left : r.top, rr = swap ? r.bottom : r.right, b = swap ? r.right : r.bottom;
            if (mRender.mirror) {
                float w = swap ? mFrameHeight : mFrameWidth;
                float nl = w - rr;
                rr = w - l;
                l = nl;
            }
            canvas.drawRect(l * sx, t * sy, rr * sx, b * sy, mRender.paint);
        }
    }

    /** 人脸框的画法 */
    public class GLES2Render {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Rect[] rects;
        private boolean mirror;
        private int rotate;

        GLES2Render() {
            paint.setStyle(Paint.Style.STROKE);
        }

        public void draw_rect(Rect[] rects, int color, int thickness) {
            this.rects = rects;
            paint.setColor(color);
            paint.setStrokeWidth(thickness);
            postInvalidate();
        }

        public void setViewAngle(boolean mirror, int rotate) {
            this.mirror = mirror;
            this.rotate = rotate;
            postInvalidate();
        }
    }
}
