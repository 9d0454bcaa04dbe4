// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// Common part of the QMUIDialog builders: title, cancel flags, a row of actions, create() and show().
// T is the concrete builder, so chained calls keep the subclass type.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {

    protected final Context context;
    private CharSequence title;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private final List<QMUIDialogAction> actions = new ArrayList<QMUIDialogAction>();

    protected QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        this.title = title;
        return self();
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    // Actions appear left to right in the order added; the listener gets the action's index.
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        actions.add(new QMUIDialogAction(text, listener));
        return self();
    }

    // The body between the title and the actions; null for none.
    protected abstract View onCreateContent(QMUIDialog dialog, ViewGroup parent);

    // Builds the dialog's views right away, so findViewById works on the result before show().
    public QMUIDialog create() {
        QMUIDialog dialog = new QMUIDialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = QMUIDisplayHelper.dp2px(context, 20);

        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(0xFF222222);
            titleView.setPadding(pad, pad, pad, 0);
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        View content = onCreateContent(dialog, root);
        if (content != null) {
            if (content.getLayoutParams() == null) {
                content.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            root.addView(content);
        }

        if (!actions.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            int rowPad = QMUIDisplayHelper.dp2px(context, 8);
            row.setPadding(rowPad, rowPad, rowPad, rowPad);
            for (int i = 0; i < actions.size(); i++) {
                row.addView(actions.get(i).buildView(context, dialog, i));
            }
            root.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (!(this instanceof QMUIDialog.CustomDialogBuilder)) {
            // Keep some space under the title or message when there is no action row.
            root.setPadding(0, 0, 0, pad);
        }

        dialog.setUp(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
