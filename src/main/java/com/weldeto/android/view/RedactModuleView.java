/*
 * Binds one home-screen list row that shows a component count and opens HomeRedactActivity when
 * tapped.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.activity.HomeRedactActivity;
import com.weldeto.android.model.HomeModuleEntity;

public class RedactModuleView extends RecyclerView.ViewHolder {

    private final String TAG = "RedactModuleView";
    private Context mContext;
    private View redactView;
    private RelativeLayout redact;
    private TextView num;
    private HomeModuleEntity entity;
    private boolean isInterval = true;

    public RedactModuleView(View itemView, Context mContext) {
        super(itemView);
        this.redactView = itemView;
        this.mContext = mContext;
    }

    /**
     * Stores the entity and flag, then rebinds the row; init() looks the views up again and resets
     * the click listener on every call.
     */
    public void setUI(HomeModuleEntity entity, boolean isInterval) {
        this.isInterval = isInterval;
        this.entity = entity;
        init();
    }

    private void init() {
        redact = (RelativeLayout) redactView.findViewById(R.id.rl_home_redact);
        num = (TextView) redactView.findViewById(R.id.tv_home_redact_num);
        // The count shown is entity.id followed by a fixed suffix.
        num.setText(entity.id+"个组件可添加");
        redact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from mContext as given, with no extras.
                Intent intent = new Intent();
                intent.setClass(mContext, HomeRedactActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
