/*
 * Binds Desktop modules to message-setting rows of a name and an on/off switch, taking the switch
 * state from mapSet by the module_id parsed as an integer. Rows are recycled through a ViewHolder
 * kept in the view's tag. A tap on the switch goes to the OnSwitchClickListener with the position
 * and its Desktop, leaving the state change and the refresh to the caller.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;

import java.util.List;
import java.util.Map;

public class SlidingRightSettingAdapter extends BaseAdapter {
    public final String TAG = "SlidingRightSettingAdapter";
    private List<Desktop> deskTops;  //桌面数据
    private LayoutInflater mInflater;
    /**
     * Shared with the caller by reference. Every module_id in deskTops must be a key, since the
     * Boolean is unboxed without a null check.
     */
    public Map<Integer, Boolean> mapSet;
    private SlidingRightSettingAdapter.OnSwitchClickListener onSwitchClick;

    public SlidingRightSettingAdapter(Context context, List<Desktop> deskTopdata, Map<Integer, Boolean> compareSet, SlidingRightSettingAdapter.OnSwitchClickListener onSwitchClick) {
        this.deskTops = deskTopdata;
        this.mapSet = compareSet;
        mInflater = LayoutInflater.from(context);
        this.onSwitchClick = onSwitchClick;

    }

    @Override
    public int getCount() {
        return deskTops.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position; the Desktop reaches callers through
        // OnSwitchClickListener instead.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewholder;
        // Only a null view is inflated. A recycled view already carries its ViewHolder from
        // setTag, so the lookups run once per row view.
        if (view == null) {
            view = mInflater.inflate(R.layout.layout_msg_setting_switch, null);
            viewholder = new ViewHolder();
            viewholder.iv_switch = (ImageView) view
                    .findViewById(R.id.msg_setting_switch);
            viewholder.tv_moduleName = (TextView) view
                    .findViewById(R.id.msg_setting_module);
            view.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) view.getTag();
        }
        //模块名称
        viewholder.tv_moduleName.setText(deskTops.get(position).getName());
        if (mapSet.get(Integer.parseInt(deskTops.get(position).module_id))) {
            viewholder.iv_switch.setBackgroundResource(R.drawable.switch_on);
        } else {
            viewholder.iv_switch.setBackgroundResource(R.drawable.switch_off);
        }
        //开关按钮点击事件
        viewholder.iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchClick.onClick(position, deskTops.get(position));
            }
        });
        return view;
    }

    private class ViewHolder {
        ImageView iv_switch; //开关
        TextView tv_moduleName; //模块的名称
    }

    /**
     * 子项    开关点击事件监听器
     */
    public interface OnSwitchClickListener {
        void onClick(int position, Desktop desktop);
    }
}
