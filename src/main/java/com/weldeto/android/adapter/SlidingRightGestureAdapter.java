/*
 * Builds rows for a list of Desktop modules, each with an on/off switch image whose state is read
 * from mapSet, keyed by the module_id parsed as an integer. Rows whose type is 10 also show a
 * group header with a name and an icon. A tap on the switch is not handled here. It is passed,
 * with the row position and its Desktop, to the OnSwitchClickListener given at construction, so
 * the caller must update mapSet and refresh the list to redraw the switch.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.utility.ImageUtils;

import java.util.List;
import java.util.Map;

/**
 * 功能：侧滑消息设置页面适配器
 */
public class SlidingRightGestureAdapter extends BaseAdapter {
    private Context mContext;
    private List<Desktop> deskTops;
    private LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so changes the caller makes to this map show up on the next
     * getView. Every module_id in deskTops needs a key here because the Boolean is unboxed
     * directly.
     */
    public Map<Integer, Boolean> mapSet;
    private OnSwitchClickListener onSwitchClick;

    public SlidingRightGestureAdapter(Context context, List<Desktop> deskTopdata, Map<Integer, Boolean> compareSet, OnSwitchClickListener onSwitchClick) {
        this.deskTops = deskTopdata;
        this.mapSet = compareSet;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.onSwitchClick = onSwitchClick;
    }

    @Override
    public int getCount() {
        return deskTops.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position; row data reaches callers through the Desktop argument
        // of OnSwitchClickListener instead.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and never reads convertView. The ViewHolder below therefore
        // only groups this call's view lookups and is never stored as a tag.
        View view = mInflater.inflate(R.layout.item_gesture_desk_switch, null);
        ViewHolder vh = new ViewHolder();
        vh.rl_group = (RelativeLayout) view.findViewById(R.id.gesture_desk_group);
        vh.rl_module = (RelativeLayout) view.findViewById(R.id.gesture_desk_module);
        vh.tv_groupName = (TextView) view.findViewById(R.id.tv_desk_groupname);
        vh.iv_groupIcon = (ImageView) view.findViewById(R.id.iv_desk_groupicon);
        vh.iv_switch = (ImageView) view.findViewById(R.id.iv_gesture_desk_switch);
        vh.tv_moduleName = (TextView) view.findViewById(R.id.tv_gesture_desk_module);
        // Both sections start hidden and are set again by the type check further down, so every
        // path leaves them in a defined state.
        vh.rl_group.setVisibility(View.GONE);
        vh.rl_module.setVisibility(View.GONE);
        vh.tv_moduleName.setText(deskTops.get(position).getName());
        if (mapSet.get(Integer.parseInt(deskTops.get(position).module_id))) {
            vh.iv_switch.setBackgroundResource(R.drawable.switch_on);
        } else {
            vh.iv_switch.setBackgroundResource(R.drawable.switch_off);
        }
        //点击事件
        vh.iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured, so the listener reports the row it was bound
                // for.
                onSwitchClick.onClick(position, deskTops.get(position));
            }
        });
        //判断是否显示组标题(组名)
        if (deskTops.get(position).type == 10) {
            vh.rl_group.setVisibility(View.VISIBLE);
            vh.rl_module.setVisibility(View.VISIBLE);
            vh.tv_groupName.setText(deskTops.get(position).getGroup_name());
            if (deskTops.get(position).picurl != null) {
                // The picture path gets a leading slash before it goes to ImageUtils; with no
                // picurl the group shows the home_selected drawable instead.
                String picUrl = "/" + deskTops.get(position).picurl;
                ImageUtils.loadPathIcon(mContext, picUrl, vh.iv_groupIcon, -1);
            } else {
                vh.iv_groupIcon.setBackgroundResource(R.drawable.home_selected);
            }
        } else {
            vh.rl_group.setVisibility(View.GONE);
            vh.rl_module.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private class ViewHolder {
        RelativeLayout rl_group, rl_module; //分组布局、模块布局
        TextView tv_groupName, tv_moduleName; //分组名称、模块名称
        ImageView iv_groupIcon, iv_switch; //分组图标、开关
    }

    public interface OnSwitchClickListener {
        void onClick(int position, Desktop desktop);
    }
}
