/*
 * A RelativeLayout that detects the soft keyboard by comparing the window's visible height with
 * its own first known height. It moves a chosen input view up so it stays above the keyboard and
 * moves it back when the keyboard closes. setMoveView stores the view and, after a post, its
 * starting bounds. A global layout listener, added on attach and removed on detach, does the
 * moving and reports changes in keyboard state to an optional listener.
 */
package com.zenmera.lib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class InputRootRelativeLayout extends RelativeLayout {

    /**
     * Holds left, top, right and bottom of the input view as first laid out; the saved bottom
     * anchors every move.
     */
    private final int[] initialBounds = new int[4];
    private View mInputView;
    private boolean mIsCenterH = false;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalListener;
    /**
     * 记录布局的初始高度
     */
    private int mHeight;

    private OnKeyBoardChangeListener mKeyBoardChangeListener;
    /**
     * Keyboard state from the previous layout pass; it starts false, so a first pass with the
     * keyboard closed reports nothing.
     */
    private boolean sLastVisiable;

    public InputRootRelativeLayout(Context context) {
        super(context);
    }

    public InputRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public InputRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMoveView(View inputView) {
        setMoveView(inputView, false);
    }

    /**
     * @param inputView 输入框组件
     * @param isCenterH 输入框是否上下居中
     */
    public void setMoveView(View inputView, boolean isCenterH) {
        mInputView = inputView;
        mIsCenterH = isCenterH;
        // Posting defers reading the bounds until queued layout work has run, so they reflect the
        // view's laid-out position.
        post(new Runnable() {
            @Override
            public void run() {
                initialBounds[0] = mInputView.getLeft();
                initialBounds[1] = mInputView.getTop();
                initialBounds[2] = mInputView.getRight();
                initialBounds[3] = mInputView.getBottom();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mGlobalListener == null) {
            //保证只注册了一个监听
            mGlobalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    // The visible frame excludes the area the keyboard covers, so its height
                    // shrinks while the keyboard is open.
                    getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.bottom - r.top;

                    if (mHeight <= 0) {
                        // The height is taken once, on the first pass where it is positive, and
                        // kept as the keyboard-closed reference.
                        mHeight = getHeight();
                    }

                    // Below 80 percent counts as open; with a height of 2000 and 1400 visible the
                    // ratio is 0.7, so the keyboard is visible.
                    boolean isKeyboardVisible = ((double) visibleHeight / mHeight) < 0.8;
                    if (mInputView != null) {
                        // The view moves when its bottom lies below the visible area, or when the
                        // keyboard is closed and the view is still raised above its saved bottom;
                        // otherwise it keeps its current position.
                        if (mInputView.getBottom() > visibleHeight
                                || (!isKeyboardVisible && mInputView.getBottom() < initialBounds[3])) {
                            if (isKeyboardVisible) {
                                int diff;
                                if (mIsCenterH) {
                                    // Centred mode moves only half the shrink; 2000 minus 1400
                                    // gives 300 instead of 600.
                                    diff = (mHeight - visibleHeight) / 2;
                                } else {
                                    diff = mHeight - visibleHeight;
                                }
                                // The top is the new bottom minus the view's current height, so
                                // its height is kept; a saved bottom of 1800, a diff of 600 and a
                                // height of 100 give bottom 1200 and top 1100.
                                int top = initialBounds[3] - diff - mInputView.getBottom() + mInputView.getTop();
                                // layout() repositions the view directly, taking left and right
                                // from the saved bounds.
                                mInputView.layout(initialBounds[0], top, initialBounds[2], initialBounds[3] - diff);
                            } else {
                                // With the keyboard closed, the view returns to its saved bottom
                                // at its current height.
                                int top = initialBounds[3] - mInputView.getBottom() + mInputView.getTop();
                                mInputView.layout(initialBounds[0], top, initialBounds[2], initialBounds[3]);
                            }
                        }
                    }
                    // The listener fires only when the state changes, not on every layout pass.
                    if (isKeyboardVisible != sLastVisiable) {
                        if (mKeyBoardChangeListener != null) {
                            mKeyBoardChangeListener.onKeyboardChange(isKeyboardVisible, visibleHeight, mHeight);
                        }
                    }
                    sLastVisiable = isKeyboardVisible;
                }
            };
        }
        // Registered on each attach and removed on detach, so every attach is paired with one
        // removal.
        this.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mGlobalListener != null) {
            this.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalListener);
        }
        super.onDetachedFromWindow();
    }

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener keyBoardChangeListener) {
        mKeyBoardChangeListener = keyBoardChangeListener;
    }

    public static interface OnKeyBoardChangeListener {
        /**
         * The height passed is the recorded keyboard-closed height, not the current one.
         */
        public void onKeyboardChange(boolean isShowing, int visibleHeight, int height);
    }
}
