/*
 * Shows the users who liked an item as one line of clickable names. The Contact objects arrive as
 * a serializable intent extra. Each name becomes its own clickable span that opens
 * ContactsDetailsActivity for that contact, and the spans are joined by comma separators whose
 * last one is trimmed off. The back header item finishes the screen through onClick.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;

import java.util.ArrayList;

/**
 * 功能介绍：点赞用户的详情
 */

public class PointDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView tv_title;
    private LinearLayout head_bt_back;
    private TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_detail);
        initView();
        initData();
    }

    private void initView(){
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("点赞详情");
        head_bt_back = (LinearLayout) findViewById(R.id.head_bt_back);
        head_bt_back.setVisibility(View.VISIBLE);
        tv_name = (TextView) findViewById(R.id.tv_name_point_detail);
    }


    private void initData() {
        ArrayList<Contact> list = new ArrayList<>();
        // The "point_detail" extra must be an ArrayList of Contact, as the cast requires.
        list =(ArrayList<Contact>) getIntent().getSerializableExtra("point_detail");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (Contact c : list) {
            spannableStringBuilder.append(clickableName(c));
        }
        // Each piece ends in ", ", so a non-empty list always leaves a trailing separator: for
        // names A and B the text is "A, B, ", trim gives "A, B,", and deleting the last two
        // characters leaves "A, B". An empty list gives empty text and nothing is deleted.
        if (spannableStringBuilder.toString().trim().endsWith(",")) {
            spannableStringBuilder.delete(spannableStringBuilder.length() - 2, spannableStringBuilder.length());
        }
        tv_name.setText(spannableStringBuilder);
        //必须要設置，否則鏈接不會有反應
        tv_name.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private SpannableString clickableName(final Contact contact) {
        // The separator is part of this string, so the span below covers it too, and a tap on the
        // comma opens the same contact.
        SpannableString ss = new SpannableString(contact.all_name + ", ");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (contact != null) {
                    intent2ContactsDetail(contact);
                }
            }

            @Override
            @SuppressLint("ResourceType")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文字的颜色
                ds.setColor(getResources().getColor(R.color.comment_name_color));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void intent2ContactsDetail(Contact contact) {
        Intent intent = new Intent(PointDetailActivity.this, ContactsDetailsActivity.class);
        // The same Contact instance read from the intent is passed on under the key "asd", which
        // the detail screen has to read back.
        intent.putExtra("asd", contact);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_bt_back) {
            finish();
        }
    }
}
