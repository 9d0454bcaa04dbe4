package dordalio.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import dordalio.IPanelConflictLayout;
import dordalio.IPanelHeightTarget;

/**
 * The panel below a chat input that stands in for the soft keyboard. It watches the window's
 * visible frame: a keyboard taller than a fifth of the screen counts as shown, gives the panel its
 * height (so switching does not make the layout jump) and hides the panel.
 */
public class DordaLioPanelLinearLayout extends LinearLayout implements IPanelConflictLayout, IPanelHeightTarget {

    private boolean keyboardShowing;
    private boolean ignoreRecommendHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = getRootView();
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            int screen = root.getHeight();
            int keyboard = screen - frame.bottom;
            boolean showing = screen > 0 && keyboard > screen / 5;
            if (showing) {
                refreshHeight(keyboard);
            }
            if (showing != keyboardShowing) {
                onKeyboardShowing(showing);
            }
        }
    };

    public DordaLioPanelLinearLayout(Context context) {
        super(context);
    }

    public DordaLioPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    @Override
    public void handleShow() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void handleHide() {
        setVisibility(View.GONE);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setIgnoreRecommendHeight(boolean isIgnore) {
        ignoreRecommendHeight = isIgnore;
    }

    @Override
    public void refreshHeight(int height) {
        if (ignoreRecommendHeight || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            requestLayout();
        }
    }

    @Override
    public void onKeyboardShowing(boolean on) {
        keyboardShowing = on;
        if (on && isVisible()) {
            handleHide();
        }
    }
}
