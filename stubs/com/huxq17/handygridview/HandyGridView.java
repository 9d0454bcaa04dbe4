// Stand-in for HandyGridView (com.huxq17.handygridview), which no package registry reachable here
// serves. A GridView whose items, in TOUCH mode, can be picked up (by moving the finger past the
// touch slop, or by holding it still for a long press) and dragged to a new place. Each time the
// dragged item crosses into another cell the adapter, if it is an OnItemMovedListener, is told
// onItemMoved(from, to) and the grid redraws; near the top or bottom edge the grid scrolls.
package com.huxq17.handygridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

public class HandyGridView extends GridView {

    /** TOUCH lets items be dragged; before setMode(TOUCH) the grid is a plain GridView. */
    public enum MODE {
        TOUCH
    }

    private static final long FRAME_MS = 16;

    private MODE mode;
    private boolean autoOptimize = true;
    private int scrollSpeed = 750;
    private OnItemMovedListener movedListener;

    private final int touchSlop;
    private final Paint dragPaint = new Paint();
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private int downPosition = INVALID_POSITION;
    private boolean dragging;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    private float grabOffsetX;
    private float grabOffsetY;

    private final Runnable longPressPickUp = new Runnable() {
        @Override
        public void run() {
            if (!dragging && startDrag()) {
                cancelSuperTouch();
            }
        }
    };

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (!dragging) {
                return;
            }
            int edge = getHeight() / 8;
            int step = (int) Math.max(1, scrollSpeed * FRAME_MS / 1000);
            if (lastY < edge) {
                scrollListBy(-step);
            } else if (lastY > getHeight() - edge) {
                scrollListBy(step);
            }
            moveDragTo(lastX, lastY);
            postDelayed(this, FRAME_MS);
        }
    };

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragPaint.setAlpha(200);
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /** Kept for the caller; this stand-in never re-packs the grid, so the flag changes nothing. */
    public void setAutoOptimize(boolean autoOptimize) {
        this.autoOptimize = autoOptimize;
    }

    /** How fast, in pixels per second, the grid scrolls while an item is held near an edge. */
    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        movedListener = adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mode != MODE.TOUCH) {
            return super.dispatchTouchEvent(ev);
        }
        lastX = ev.getX();
        lastY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX;
                downY = lastY;
                downPosition = pointToPosition((int) downX, (int) downY);
                postDelayed(longPressPickUp, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveDragTo(lastX, lastY);
                    return true;
                }
                if (Math.abs(lastX - downX) > touchSlop || Math.abs(lastY - downY) > touchSlop) {
                    removeCallbacks(longPressPickUp);
                    if (startDrag()) {
                        cancelSuperTouch();
                        moveDragTo(lastX, lastY);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressPickUp);
                if (dragging) {
                    stopDrag();
                    return true;
                }
                break;
            default:
                if (dragging) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Picks up the item first touched, unless there is none or it is fixed. */
    private boolean startDrag() {
        int position = downPosition;
        if (position == INVALID_POSITION || (movedListener != null && movedListener.isFixed(position))) {
            return false;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child == null || child.getWidth() == 0 || child.getHeight() == 0) {
            return false;
        }
        dragBitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
        child.draw(new Canvas(dragBitmap));
        grabOffsetX = downX - child.getLeft();
        grabOffsetY = downY - child.getTop();
        dragPosition = position;
        dragging = true;
        post(autoScroll);
        invalidate();
        return true;
    }

    /** Follows the finger and, when it is over another movable cell, moves the item there. */
    private void moveDragTo(float x, float y) {
        int target = pointToPosition((int) x, (int) y);
        if (target != INVALID_POSITION && target != dragPosition
                && (movedListener == null || !movedListener.isFixed(target))) {
            if (movedListener != null) {
                movedListener.onItemMoved(dragPosition, target);
                dragPosition = target;
                ListAdapter adapter = getAdapter();
                if (adapter instanceof BaseAdapter) {
                    ((BaseAdapter) adapter).notifyDataSetChanged();
                } else {
                    invalidateViews();
                }
            }
        }
        invalidate();
    }

    private void stopDrag() {
        dragging = false;
        dragPosition = INVALID_POSITION;
        removeCallbacks(autoScroll);
        if (dragBitmap != null) {
            dragBitmap.recycle();
            dragBitmap = null;
        }
        invalidate();
    }

    /** Tells the children and the list itself that the gesture is now the grid's drag. */
    private void cancelSuperTouch() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, lastX, lastY, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (dragging && getFirstVisiblePosition() + indexOfChild(child) == dragPosition) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, lastX - grabOffsetX, lastY - grabOffsetY, dragPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(longPressPickUp);
        if (dragging) {
            stopDrag();
        }
        super.onDetachedFromWindow();
    }
}
