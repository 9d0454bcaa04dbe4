/*
 * A loading overlay whose frame animation starts as soon as it is set up. show, hide and
 * setLoadingText only change the inner container's visibility and the message text. Only the
 * attribute constructor inflates the layout and binds the views, so after the context-only
 * constructor these methods find null fields.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;

public class DialogRelativeLayout extends RelativeLayout {

    private RelativeLayout layout_main;
    private TextView tv_message;
    private ImageView iv_loading;
    private AnimationDrawable loadingAnimation;

    public DialogRelativeLayout(Context context) {
        super(context);
    }

    public DialogRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_loading, this);
        setUpView();
    }

    private void setUpView() {
        layout_main = (RelativeLayout) findViewById(R.id.layout_main);
        tv_message = (TextView) findViewById(R.id.tv_message);
        iv_loading = (ImageView) findViewById(R.id.iv_loading);
        // The image's background must be an AnimationDrawable, otherwise this cast throws a
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) iv_loading.getBackground();
        loadingAnimation.start();
    }

    /**
     * Dialog显示
     */
    public void show() {
        layout_main.setVisibility(View.VISIBLE);
    }

    /**
     * Dialog隐藏
     */
    public void hide() {
        // GONE also frees the container's layout space, not just its pixels.
        layout_main.setVisibility(View.GONE);
    }

    /**
     * 设置加载文字
     */
    public void setLoadingText(String loadingText) {
        tv_message.setText(loadingText);
    }

}
