/*
 * Arranges its children left to right in rows and starts a new row when a child would pass the
 * right padding, leaving 5 px gaps. onMeasure measures each child at its natural size, computes
 * its box and stores it in a map keyed by the child view. onLayout places each child from that
 * map, so a measure pass must run before layout. The measured width is the size the parent offers,
 * and the height reaches the bottom of the last row.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class ConvertLinearLayout extends LinearLayout {

    /**
     * One child's box in this layout's coordinates, written by onMeasure and read by onLayout.
     */
    private class Position {

        int bottom, left, right, top;

    }

    /**
     * Keyed by child view; each measure pass overwrites the entry for every current child.
     */
    Hashtable map = new Hashtable();
    int mBottom;
    int mLeft;
    int mRight;
    int mTop;

    public ConvertLinearLayout(final Context context) {
        super(context);
    }

    public ConvertLinearLayout(final Context context, final int index,
            final int count) {
        super(context);
    }

    public ConvertLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
            final int heightMeasureSpec) {
        final int noMesureWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int childMostNum = this.getChildCount();
        this.mLeft = 0;
        this.mRight = 0;
        // The first row starts 5 px down, and each child's top is later moved down another 5 px.
        this.mTop = 5;
        this.mBottom = 0;
        int currentLineChildWidth = 0;
        int topIndex = 0;
        int lastTop = 0;
        int rowHeight = 0;
        for (int i = 0; i < childMostNum; i++) {
            final View child = this.getChildAt(i);
            // A spec of 0 is UNSPECIFIED with size 0, so each child reports its natural size
            // whatever this layout's width.
            child.measure(0,0);
            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();
            currentLineChildWidth += width;
            final Position p = new Position();
            // topIndex marks the first child of the current row, so i - topIndex is the child's
            // slot within its row.
            this.mLeft = this.getPosition(i - topIndex, i);
            this.mRight = this.mLeft + child.getMeasuredWidth();
            // Wrapping is decided by the child's right edge, which counts the 5px gaps and the
            // left padding, against the width less the right padding.
            if (this.mRight > noMesureWidth - this.getPaddingRight()) {
                // A wrapped child starts at 0, not at the left padding. Example with zero padding,
                // width 200 and widths 80, 80, 80: lefts are 0 and 85, then the third would end at
                // 250, so it wraps to left 0.
                this.mLeft = 0;
                this.mRight = this.mLeft + child.getMeasuredWidth();
                // The new row's top uses the height of the tallest child of the previous row.
                this.mTop = lastTop + rowHeight + 5;
                rowHeight = 0;
                topIndex = i;
                currentLineChildWidth = width;
            }
            this.mBottom = this.mTop + child.getMeasuredHeight();
            lastTop = this.mTop;
            rowHeight = Math.max(rowHeight, height);
            p.left = this.mLeft;
            p.top = this.mTop + 5;
            p.right = this.mRight;
            p.bottom = this.mBottom;
            this.map.put(child, p);
        }
        // Height is the bottom of the tallest child in the last row. With no children it is 0.
        this.setMeasuredDimension(noMesureWidth, lastTop + rowHeight);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get a 0 x 0 request; onMeasure measures them unconstrained
        // anyway.
        return new LinearLayout.LayoutParams(0, 0);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t,
            final int r, final int b) {
        final int childNum = this.getChildCount();
        for (int i = 0; i < childNum; i++) {
            final View child = this.getChildAt(i);
            final Position p = (Position) this.map.get(child);
            if (p != null) {
                child.layout(p.left, p.top, p.right, p.bottom);
            }
        }
    }

    /**
     * Adds the left padding to each earlier row child's width plus 5, one recursion per slot. With
     * padding 10 and widths 40 and 60, the third child gets 10 + 45 + 65 = 120.
     */
    public int getPosition(final int pos, final int child) {
        if (pos > 0) {
            return this.getPosition(pos - 1, child - 1)
                    + this.getChildAt(child - 1).getMeasuredWidth() + 5;
        } else {

            return this.getPaddingLeft();
        }
    }
}
