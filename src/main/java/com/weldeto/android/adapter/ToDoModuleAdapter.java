/*
 * Binds a list of MessageModel items to single-row to-do views and reuses inflated rows through a
 * ViewHolder stored in each row's tag. Each row shows an urgent marker, the title, a formatted
 * start time and how long the item has been waiting. The waiting time is worked out from msg_time
 * against the current clock at bind time. Because of that, it only changes when rows are redrawn.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.utility.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**************************************
 * 首页工作台待办事宜适配器
 **************************************/
public class ToDoModuleAdapter extends BaseAdapter {
    private Context mContext;

    public Map<String, String> remainingTimeMap;

    private List<MessageModel> list;

    public ToDoModuleAdapter(Context context, List<MessageModel> list) {
        this.mContext = context;
        this.remainingTimeMap = new HashMap<String, String>();
        this.list = list;
    }

    public List<MessageModel> getList() {
        return list;
    }

    /**
     * Replaces the backing list reference without notifying observers, so the new items only
     * appear after a redraw is triggered elsewhere.
     */
    public void setList(List<MessageModel> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Count and items come straight from the current list, so it must not be null once the
        // adapter is attached.
        return getList().size();
    }

    @Override
    public Object getItem(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and given a holder; a recycled row reuses the holder saved
        // in its tag, which avoids repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_module_todo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any positive urgent_type shows the marker. Visibility is set in both branches so a
        // recycled row does not keep the marker from an earlier item.
        if (getList().get(position).urgent_type > 0) {
            holder.iv_urgent.setVisibility(View.VISIBLE);
        } else {
            holder.iv_urgent.setVisibility(View.GONE);
        }

        // Unread items get the dark title colour.
        if (getList().get(position).is_read == 0) {//未读
            holder.title.setTextColor(mContext.getResources().getColor(R.color.tv_black_color));
        }
        //已停留时间
        Date start_time = Utils.stringToDate(getList().get(position).msg_time, "yyyy-MM-dd HH:mm:ss");
        // Difference between now and the message time in the unit selected by 3, which the code
        // below treats as minutes.
        long diff = Utils.dateDiff(new Date(), start_time, 3);//返回分钟
        String time;

        // Under an hour the value is shown as whole minutes, and zero or negative differences are
        // shown as 1m; for example 0 gives "1m" and 42 gives "42m".
        if (diff < 60) {
            if (diff <= 0) {
                time = 1 + "m";
            } else {
                time = diff + "m";
            }
        } else {
            // An hour or more is shown as hours with one truncated decimal. For example, 150 gives
            // 2 hours and 30*10/60 = 5, so "2.5h"; 125 gives 2 and 5*10/60 = 0, so the decimal is
            // dropped and it shows "2h".
            int int_diff = (int) diff;
            int zsh = int_diff / 60;//整数小时数
            int zsl = int_diff % 60 * 10 / 60; //小时的小数点后一位

            if (zsl == 0) {
                time = zsh + "h";
            } else {
                time = zsh + "." + zsl + "h";
            }
        }

        // The status label and the elapsed time always use the overtime colour and the fixed label
        // set here.
        holder.tv_todo_status.setTextColor(mContext.getResources().getColor(R.color.todo_overtime));
        holder.tv_remaining_time.setTextColor(mContext.getResources().getColor(R.color.todo_overtime));
        holder.tv_todo_status.setText("停留");
        holder.tv_remaining_time.setText(time);


        holder.title.setText(getList().get(position).title);

        // Reformats msg_time for display as year, month, day, hour and minute.
        String startDate = Utils.getTimeString(getList().get(position).msg_time, "yyyy年MM月dd日 HH:mm");
        holder.time.setText(startDate);

        return convertView;
    }

    /**
     * 倒计时更新时间
     *
     * @param hours 与现在相差的小时数
     * @return "[剩 " + hours + "hrs]" or "[超 " + -hours + "hrs]"
     */
    private String cuntTime(long hours) {
        if (hours >= 0)
            return "[剩 " + hours + "hrs]";
        else
            return "[超 " + (-hours) + "hrs]";

    }

    /**
     * 倒计时更新状态
     *
     * @param hours 与现在相差的小时数
     * @return true or false
     */
    private boolean statusTime(long hours) {
        if (hours >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Caches a row's child views once per inflated row, looked up by the item_module_todo layout
     * ids.
     */
    public class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView tv_remaining_time; //已停留时间
        public TextView tv_todo_status;
        public ImageView iv_remaining_time;
        public ImageView iv_urgent; //急 标志

        public ViewHolder(View convertView) {
            title = (TextView) convertView.findViewById(R.id.tv_todo_title);
            time = (TextView) convertView.findViewById(R.id.tv_todo_time);
            tv_remaining_time = (TextView) convertView.findViewById(R.id.tv_remaining_time);
            tv_todo_status = (TextView) convertView.findViewById(R.id.tv_todo_status);
            iv_urgent = (ImageView) convertView.findViewById(R.id.iv_urgent);
        }

    }
}
