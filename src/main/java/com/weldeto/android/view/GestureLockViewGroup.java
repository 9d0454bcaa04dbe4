package com.weldeto.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码。格子按行编号 1..9，画出的手势是经过格子编号连成的字符串。
 * 答案为 "-1" 时还没有手势：任一够长的手势都算匹配（由 {@link #resetGesture()} 记为答案）。
 * 每画错一次（有答案时手势太短也算）次数减一，并报告剩余次数。
 */
public class GestureLockViewGroup extends RelativeLayout {

    /** 手势至少连接的格子数 */
    private static final int MIN_POINTS = 4;

    private final List<Integer> mChoose = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mAnswer = "-1";
    private int mTryTimes = 5;
    private boolean mError;
    private OnGestureLockViewListener mListener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setAnswer(String answer) {
        mAnswer = answer;
    }

    /** 允许画错的次数 */
    public void setUnMatchExceedBoundary(int boundary) {
        mTryTimes = boundary;
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        mListener = listener;
    }

    /** 清除画出的手势 */
    public void reset() {
        mChoose.clear();
        mError = false;
        invalidate();
    }

    /** 把刚画出的手势记为答案并清除，返回该答案 */
    public String resetGesture() {
        mAnswer = pattern();
        reset();
        return mAnswer;
    }

    private String pattern() {
        StringBuilder sb = new StringBuilder();
        for (int id : mChoose) {
            sb.append(id);
        }
        return sb.toString();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int id) {
        return ((id - 1) % 3 + 0.5f) * cellSize();
    }

    private float centerY(int id) {
        return ((id - 1) / 3 + 0.5f) * cellSize();
    }

    private int hit(float x, float y) {
        float r = cellSize() * 0.35f;
        for (int id = 1; id <= 9; id++) {
            float dx = x - centerX(id), dy = y - centerY(id);
            if (dx * dx + dy * dy <= r * r) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                reset();
            case MotionEvent.ACTION_MOVE:
                int id = hit(event.getX(), event.getY());
                if (id != 0 && !mChoose.contains(id)) {
                    mChoose.add(id);
                    if (mListener != null) {
                        mListener.onBlockSelected(id);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishGesture();
                break;
        }
        invalidate();
        return true;
    }

    private void finishGesture() {
        if (mChoose.isEmpty()) {
            return;
        }
        boolean noAnswer = "-1".equals(mAnswer);
        if (mChoose.size() < MIN_POINTS) {
            mError = true;
            if (!noAnswer) {
                mTryTimes--;
            }
            if (mListener != null) {
                mListener.onUnderGesture(mTryTimes);
            }
            return;
        }
        boolean matched = noAnswer || mAnswer.equals(pattern());
        mError = !matched;
        if (!matched) {
            mTryTimes--;
        }
        if (mListener != null) {
            mListener.onGestureEvent(matched);
            if (!matched) {
                mListener.onUnmatchedExceedBoundary(mTryTimes);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = cellSize() * 0.3f;
        int line = mError ? Color.parseColor("#E53935") : Color.parseColor("#1E88E5");
        for (int id = 1; id <= 9; id++) {
            mPaint.setStyle(mChoose.contains(id) ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(mChoose.contains(id) ? line : Color.GRAY);
            canvas.drawCircle(centerX(id), centerY(id), mChoose.contains(id) ? r / 3 : r, mPaint);
        }
        mPaint.setColor(line);
        for (int i = 1; i < mChoose.size(); i++) {
            canvas.drawLine(centerX(mChoose.get(i - 1)), centerY(mChoose.get(i - 1)),
                    centerX(mChoose.get(i)), centerY(mChoose.get(i)), mPaint);
        }
    }

    public interface OnGestureLockViewListener {
        /** 选中一个格子 */
        void onBlockSelected(int cId);

        /** 手势画完：是否与答案一致 */
        void onGestureEvent(boolean matched);

        /** 画错，num 为剩余次数 */
        void onUnmatchedExceedBoundary(int num);

        /** 手势太短，num 为剩余次数 */
        void onUnderGesture(int num);
    }
}
