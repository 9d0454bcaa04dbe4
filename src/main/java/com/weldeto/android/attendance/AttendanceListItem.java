/*
 * Shows one row of the attendance timeline: its index, the sign-in time or a not-signed-in badge,
 * an address and a mark. The attribute constructor inflates the layout, reads whether to draw the
 * top timeline segment and caches the child views. Callers then call updateUI for each record, and
 * the row restyles every view it touches on each call so it can be rebound. A null record either
 * hides the row content (position -1) or shows an empty not-signed-in slot.
 */
package com.weldeto.android.attendance;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.model.AttendanceRecord;

public class AttendanceListItem extends LinearLayout implements View.OnClickListener {

    TextView tv_time, tv_number, tv_address, tv_mark;
    ImageView iv_address;
    Context context;
    Button btn_add_mark;
    Button btn_view_all_timeline;
    View view_timeline_top, view_timeline_dot;
    LinearLayout layout_mark;
    RelativeLayout layout_address;

    AttendanceRecord record;
    int position;
    /**
     * Read from attribute index 0 of the AttendanceListItem styleable, default false.
     */
    boolean showTopTimeline;
    public Fragment fragment;

    public AttendanceListItem(Context context) {
        super(context);
        this.context = context;

    }

    public AttendanceListItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_attendance_list_item, this);
        // recycle runs in finally so the TypedArray is released even if setUpView throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AttendanceListItem, 0, 0);
        try {
            showTopTimeline = a.getBoolean(0, false);
            setUpView();
        } finally {
            a.recycle();
        }


    }

    private void setUpView() {
        layout_address = (RelativeLayout) findViewById(R.id.layout_address);
        layout_mark = (LinearLayout) findViewById(R.id.layout_mark);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_mark = (TextView) findViewById(R.id.tv_mark);
        iv_address = (ImageView) findViewById(R.id.iv_address);

        btn_add_mark = (Button) findViewById(R.id.btn_add_mark);

        view_timeline_dot = findViewById(R.id.view_timeline_dot);
        view_timeline_top = findViewById(R.id.view_timeline_top);
        btn_view_all_timeline = (Button) findViewById(R.id.btn_view_all_timeline);

        // INVISIBLE instead of GONE keeps the top segment's space in the layout.
        if (showTopTimeline)
            view_timeline_top.setVisibility(VISIBLE);
        else
            view_timeline_top.setVisibility(INVISIBLE);

        btn_add_mark.setOnClickListener(this);
    }

    /**
     * Only shows the view-all button; updateUI never changes its visibility.
     */
    public void allTimeLine() {
        btn_view_all_timeline.setVisibility(VISIBLE);
    }

    public void updateUI(AttendanceRecord record, int position) {
        this.record = record;
        this.position = position;

        String index = context.getString(R.string.attendance_record_index);
        // The index is one-based: position 0 shows as 1 in the attendance_record_index format.
        tv_number.setText(String.format(index, "" + (position + 1)));

        if (this.record != null) {
            tv_number.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            view_timeline_dot.setVisibility(View.VISIBLE);
            layout_address.setVisibility(VISIBLE);

            if (!record.isSignedIn()) {
                tv_time.setText(context.getResources().getString(R.string.attendance_not_sign_in));
                tv_time.setBackgroundResource(R.drawable.attendance_bg_not_sign_in);
                tv_time.setTextColor(context.getResources().getColor(R.color.attendance_timeline_not_sign_in));
                // Fake bold is set on the TextView's paint and persists, so both branches set it
                // explicitly.
                tv_time.getPaint().setFakeBoldText(false);
            } else {
                tv_time.setText(this.record.getFormatRecordTime());
                // Color 0 is transparent and replaces the not-signed-in background left from an
                // earlier bind.
                tv_time.setBackgroundColor(0);
                tv_time.setTextColor(context.getResources().getColor(R.color.attendance_timeline_dark));
                tv_time.getPaint().setFakeBoldText(true);
            }


            // A bus location wins over a plain location, each with its own icon; with both empty
            // the address block is hidden.
            if (!TextUtils.isEmpty(this.record.getLocationBus())) {
                layout_address.setVisibility(VISIBLE);
                iv_address.setImageResource(R.drawable.attendance_ic_timeline_bus);
                tv_address.setText(this.record.getLocationBus());
            } else if (!TextUtils.isEmpty(this.record.getLocation())) {
                layout_address.setVisibility(VISIBLE);
                iv_address.setImageResource(R.drawable.attendance_ic_timeline_location);
                tv_address.setText(this.record.getLocation());
            } else {
                layout_address.setVisibility(GONE);
            }

            // Both branches hide the mark block and add button; a non-empty mark still gets its
            // text and link span set up.
            if (TextUtils.isEmpty(this.record.getMark())) {
                layout_mark.setVisibility(GONE);
                btn_add_mark.setVisibility(GONE);
            } else {
                layout_mark.setVisibility(GONE);
                btn_add_mark.setVisibility(GONE);
                String more = this.record.getMark() + " 更多>";
                SpannableString ss = new SpannableString(more);
                // The span covers the last three characters, the appended suffix: for mark "ab"
                // the text has length 6 and the span runs from 3 to 6, leaving the mark itself
                // unstyled.
                ss.setSpan(new MyClickText(context), more.length() - 3, more.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_mark.setText(ss);
                // LinkMovementMethod is what lets the ClickableSpan receive taps; highlight color
                // 0 removes the tint shown while it is pressed.
                tv_mark.setMovementMethod(LinkMovementMethod.getInstance());
                tv_mark.setHighlightColor(0);
            }
        } else {
            // Position -1 is a placeholder row: the dot, address and mark are hidden, while
            // tv_time and tv_number turn invisible so they keep their space.
            if (position == -1) {
                view_timeline_dot.setVisibility(View.GONE);
                tv_time.setVisibility(View.INVISIBLE);
                tv_number.setVisibility(View.INVISIBLE);
                layout_address.setVisibility(GONE);
                layout_mark.setVisibility(GONE);
                btn_add_mark.setVisibility(GONE);
            } else {
                // Any other position with no record is shown as a numbered not-signed-in slot,
                // styled like an unsigned record but without address or mark.
                tv_time.setVisibility(View.VISIBLE);
                tv_number.setVisibility(View.VISIBLE);
                view_timeline_dot.setVisibility(View.VISIBLE);

                tv_time.setText(context.getResources().getString(R.string.attendance_not_sign_in));
                tv_time.setBackgroundResource(R.drawable.attendance_bg_not_sign_in);
                tv_time.setTextColor(context.getResources().getColor(R.color.attendance_timeline_not_sign_in));
                tv_time.getPaint().setFakeBoldText(false);

                layout_address.setVisibility(GONE);
                layout_mark.setVisibility(GONE);
                btn_add_mark.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void addMark() {

    }

    private void updateMark() {

    }


    /**
     * Draws the suffix in attendance_blue without underline; super.updateDrawState runs first so
     * these settings override the default link style.
     */
    class MyClickText extends ClickableSpan {
        private Context context;

        public MyClickText(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.attendance_blue));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            updateMark();
        }
    }
}
