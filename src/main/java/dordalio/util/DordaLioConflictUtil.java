package dordalio.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dordalio.IPanelConflictLayout;

/**
 * Switches between the soft keyboard and a panel (emoji, features) that takes its place below the
 * input, so the two never show at once. The panel layout must implement IPanelConflictLayout.
 */
public class DordaLioConflictUtil {

    private DordaLioConflictUtil() {
    }

    /** Told after a trigger switched: the sub-panel shown (or left), and whether the panel now shows. */
    public interface SwitchClickListener {
        void onClickSwitch(View switchView, boolean switchToPanel);
    }

    /** One sub-panel of the panel layout and the view that opens it. */
    public static class SubPanelAndTrigger {
        final View subPanelView;
        final View triggerView;

        public SubPanelAndTrigger(View subPanelView, View triggerView) {
            this.subPanelView = subPanelView;
            this.triggerView = triggerView;
        }
    }

    /**
     * Binds each trigger: a tap opens the panel on its sub-panel, a tap on the trigger of the
     * sub-panel already shown goes back to the keyboard, a tap on another one swaps sub-panels.
     * Touching the focus view while the panel shows brings the keyboard back.
     */
    public static void attach(final View panelLayout, final View focusView, final SwitchClickListener listener,
                              final SubPanelAndTrigger... subPanels) {
        for (final SubPanelAndTrigger sub : subPanels) {
            sub.triggerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean switchToPanel;
                    if (panelLayout.getVisibility() == View.VISIBLE) {
                        if (sub.subPanelView.getVisibility() == View.VISIBLE) {
                            showKeyboard(panelLayout, focusView);
                            switchToPanel = false;
                        } else {
                            showSubPanel(sub, subPanels);
                            switchToPanel = true;
                        }
                    } else {
                        showPanel(panelLayout);
                        showSubPanel(sub, subPanels);
                        switchToPanel = true;
                    }
                    if (listener != null) {
                        listener.onClickSwitch(sub.subPanelView, switchToPanel);
                    }
                }
            });
        }
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP && panelLayout.getVisibility() == View.VISIBLE) {
                    showKeyboard(panelLayout, focusView);
                    if (listener != null) {
                        listener.onClickSwitch(null, false);
                    }
                }
                return false;
            }
        });
    }

    private static void showSubPanel(SubPanelAndTrigger shown, SubPanelAndTrigger[] all) {
        for (SubPanelAndTrigger sub : all) {
            sub.subPanelView.setVisibility(sub == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Hides the keyboard and shows the panel in its place. */
    public static void showPanel(View panelLayout) {
        Activity activity = (Activity) panelLayout.getContext();
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
            focus.clearFocus();
        }
        ((IPanelConflictLayout) panelLayout).handleShow();
    }

    /** Hides the panel and opens the keyboard on focusView. */
    public static void showKeyboard(View panelLayout, View focusView) {
        ((IPanelConflictLayout) panelLayout).handleHide();
        focusView.requestFocus();
        InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focusView, 0);
    }

    /** Hides both, e.g. before another screen opens over the chat. */
    public static void hidePanelAndKeyboard(View panelLayout) {
        Activity activity = (Activity) panelLayout.getContext();
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
            focus.clearFocus();
        }
        ((IPanelConflictLayout) panelLayout).handleHide();
    }

    private static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
