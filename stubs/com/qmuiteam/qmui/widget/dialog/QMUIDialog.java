// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A plain android.app.Dialog on a white rounded card, built by MessageDialogBuilder (title,
// message, actions), MenuDialogBuilder (title, actions) or CustomDialogBuilder (a layout resource).
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUIDialog extends Dialog {

    QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    // Puts the built views in the window: white rounded background, fixed readable width.
    void setUp(View root) {
        setContentView(root);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        Context context = getContext();
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(QMUIDisplayHelper.dp2px(context, 8));
        window.setBackgroundDrawable(background);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels - 2 * QMUIDisplayHelper.dp2px(context, 32),
                QMUIDisplayHelper.dp2px(context, 320));
        window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {

        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            if (message == null || message.length() == 0) {
                return null;
            }
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setTextColor(0xFF555555);
            int pad = QMUIDisplayHelper.dp2px(context, 20);
            messageView.setPadding(pad, QMUIDisplayHelper.dp2px(context, 12), pad, 0);
            return messageView;
        }
    }

    // The app only gives this builder a title and actions, so there is no body.
    public static class MenuDialogBuilder extends QMUIDialogBuilder<MenuDialogBuilder> {

        public MenuDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            return null;
        }
    }

    // Shows a layout resource as the body; its views are reachable via dialog.findViewById.
    public static class CustomDialogBuilder extends QMUIDialogBuilder<CustomDialogBuilder> {

        private int layoutResId;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        public CustomDialogBuilder setLayout(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            if (layoutResId == 0) {
                return null;
            }
            return LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }
    }
}
