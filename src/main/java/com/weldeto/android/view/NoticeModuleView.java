package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.model.HomeModuleEntity;

import java.io.Serializable;

/**
 * 首页的公告模块：模块名与公告列表，点公告在网页中打开。
 */
public class NoticeModuleView extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final View view_interval;
    private final TextView tv_title;
    private final LinearLayout ll_notice;

    public NoticeModuleView(View itemView, Context context) {
        super(itemView);
        mContext = context;
        view_interval = itemView.findViewById(R.id.view_interval);
        tv_title = (TextView) itemView.findViewById(R.id.tv_module_notice_title);
        ll_notice = (LinearLayout) itemView.findViewById(R.id.ll_module_notice);
    }

    public void setUI(HomeModuleEntity entity, boolean isInterval) {
        boolean show = entity.is_add != 0 && entity.is_hide != 1;
        itemView.setVisibility(show ? View.VISIBLE : View.GONE);
        view_interval.setVisibility(show && isInterval ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        tv_title.setText(entity.name);
        ll_notice.removeAllViews();
        for (final NoticeModule notice : entity.homeList.noticeModule) {
            TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_module_notice, ll_notice, false);
            row.setText(notice.title);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(notice.url)) {
                        mContext.startActivity(new Intent()
                                .setClassName(mContext, "com.weldeto.android.activity.HtmlViewActivity")
                                .putExtra("gotoURL", notice.url));
                    }
                }
            });
            ll_notice.addView(row);
        }
    }

    /** 一条公告 */
    public static class NoticeModule implements Serializable {
        public int id;
        public String title;
        public String url;
    }
}
