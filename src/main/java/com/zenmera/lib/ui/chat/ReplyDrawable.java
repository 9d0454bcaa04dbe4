/*
 * Paints a light grey filled rectangle over its bounds, then draws its text in grey on top. The
 * text is shortened with a trailing ellipsis so it fits the bounds' width, and it is centered
 * vertically.
 */
package com.zenmera.lib.ui.chat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public class ReplyDrawable extends ShapeDrawable {
    private String text;
    private TextPaint textPaint;
    private Paint paint;
    StaticLayout staticLayout;

    /**
     * size is handed to setTextSize, so it is in pixels. Both colors are fixed here.
     */
    public ReplyDrawable(String text, float size) {
        this.text = text;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#EFEFEF"));
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(size);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawRect(getBounds(), paint);
        // Clipping after the fill keeps the text from drawing outside the bounds, including after
        // the later translate.
        canvas.clipRect(getBounds());



        CharSequence txt;

        int width = getBounds().width();


        txt = TextUtils.ellipsize(text, textPaint, width, TextUtils.TruncateAt.END);

        // Built at the full bounds width on each draw and kept in staticLayout. Its height drives
        // the centering offset, which uses integer division: bounds 50 px tall and a 19 px layout
        // shift the text down 15 px.
        staticLayout = new StaticLayout(txt.toString(), textPaint, getBounds().width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        // Center the text vertically within the bounds
        canvas.translate(0, (getBounds().height() - staticLayout.getHeight()) / 2);

        staticLayout.draw(canvas);
    }

}
