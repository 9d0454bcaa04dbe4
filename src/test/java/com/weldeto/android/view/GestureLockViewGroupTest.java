package com.weldeto.android.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The gesture lock that guards the app after it comes back from the background. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockViewGroupTest {

    private GestureLockViewGroup view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        view = new GestureLockViewGroup(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.setAnswer("1235");
        view.setUnMatchExceedBoundary(5);
        view.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            public void onBlockSelected(int cId) {
            }

            public void onGestureEvent(boolean matched) {
                events.add("matched " + matched);
            }

            public void onUnmatchedExceedBoundary(int num) {
                events.add("left " + num);
            }

            public void onUnderGesture(int num) {
                events.add("short " + num);
            }
        });
    }

    /** Draws through the cells (numbered 1..9 by rows; each cell is 100 px). */
    private void draw(int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = ((cells[i] - 1) % 3) * 100 + 50, y = ((cells[i] - 1) / 3) * 100 + 50;
            view.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void acceptsTheStoredPatternAndCountsWrongOnes() {
        draw(1, 2, 3, 5);
        draw(1, 2, 3, 6);
        draw(1, 2);
        assertEquals("[matched true, matched false, left 4, short 3]", events.toString());
    }
}
