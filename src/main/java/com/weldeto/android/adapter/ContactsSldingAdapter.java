/*
 * Lists departments by their descript text, highlighting the row whose index equals
 * GlobalPamas.click_position.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.R;
import com.weldeto.android.app.GlobalPamas;

import java.util.List;

/**
 * 联系人部门适配器
 */

public class ContactsSldingAdapter extends BaseAdapter {

    private List<Dept> allDepts;

    LayoutInflater inflater;
    private Context mContext;

    public ContactsSldingAdapter(List<Dept> allDepts,Context context) {
        this.allDepts = allDepts;
        mContext = context;
    }

    @Override
    public int getCount() {

        return allDepts.size();
    }

    @Override
    public Object getItem(int arg0) {
        return allDepts.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @SuppressWarnings({"deprecation"} )
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so neither the first-row layout
        // nor the highlight carries over to another position.
        View view = LayoutInflater.from(mContext).inflate(R.layout.contact__slding_item, null);
        LinearLayout llStatus = (LinearLayout) view.findViewById(R.id.ll_status);
        TextView dept_descript = (TextView) view.findViewById(R.id.linkman_slding_bumen_textview);
        dept_descript.setText(allDepts.get(position).descript);

        // Only the first row's text gets width 0, weight 5 in its LinearLayout, and a 5 px left
        // margin.
        if (position == 0){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0
                    , LinearLayout.LayoutParams.WRAP_CONTENT
                    , 5.0f);

            dept_descript.setLayoutParams(params);
            params.leftMargin = 5;//这里单位是px
        }

        // Only the highlight is set; other rows keep the layout's own background.
        if (GlobalPamas.click_position == position){
            llStatus.setBackgroundResource(R.color.gainsboro);
        }

        return view;
    }
}
