/*
 * Binds message records to list rows that show a module icon, a department or module description,
 * the sender, the date, the title and an urgency marker. Read messages (is_read == 1) dim all four
 * texts to texthint, while unread ones use a black title and textlight for the rest. When a
 * message has no department name, the row text is taken from the Desktop record found by
 * biz_module_id through a DesktopDao created during that bind. getView runs on the thread that
 * lays out the list.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.Utils;

import java.sql.SQLException;
import java.util.List;

/**
 * OA 列表适配器
 */
public class OAorMailListAdapter extends BaseAdapter {

    /**
     * Kept by reference, and setList swaps it without refreshing, so the caller must call
     * notifyDataSetChanged afterward.
     */
    private List<MessageModel> list;


    private Context context;

    public OAorMailListAdapter(List<MessageModel> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    public List<MessageModel> getList() {
        return list;
    }

    public void setList(List<MessageModel> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =
                    LayoutInflater.from(context).inflate(
                            R.layout.layout_oaormail_item, null);
            holder.iv_icon = (ImageView) convertView
                    .findViewById(R.id.msg_icon);
            holder.tv_company = (TextView) convertView
                    .findViewById(R.id.msg_company);
            holder.tv_sender = (TextView) convertView
                    .findViewById(R.id.msg_sender);
            holder.tv_time = (TextView) convertView.findViewById(R.id.msg_time);
            holder.tv_title = (TextView) convertView
                    .findViewById(R.id.msg_title);
            holder.iv_urgent = (ImageView) convertView.findViewById(R.id.msg_urgent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageModel messageModel = list.get(position);
        // The displayed date comes from getMsg_Date through Utils.getDateString, not from
        // push_time, which is only logged.
        holder.tv_time.setText(Utils.getDateString(messageModel.getMsg_Date()));
        Log.log("OAorMailListAdapter", messageModel.push_time);
        holder.tv_title.setText(messageModel.title);
        holder.tv_sender.setText(messageModel.allName);
        // TextUtils.isEmpty treats null and "" the same, so both take the database lookup.
        if(TextUtils.isEmpty(messageModel.deptName)){
            DesktopDao desktopDao;
            try {
                // The lookup runs on every bind of such a row. If SQLException is thrown, the
                // trace is printed and tv_company keeps whatever text the recycled row already
                // had.
                desktopDao = new DesktopDao(context);
                Desktop deskTop = desktopDao.getMessageDesktopAttr(messageModel.biz_module_id);
                holder.tv_company.setText(deskTop.description);
            } catch (SQLException e) {
                e.printStackTrace();
            }
           
        }else {
            holder.tv_company.setText(messageModel.deptName);
        }
        
        // The module icon is prefixed with "/", so "icons/oa.png" becomes "/icons/oa.png" before
        // it is loaded.
        ImageUtils.loadPathIcon(context,
                "/"+messageModel.moduleIcon, holder.iv_icon, -1);
        // Every branch sets all four colors, so a recycled row never keeps the previous message's
        // read or unread styling.
        if (messageModel.is_read == 1) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.texthint));
            holder.tv_company.setTextColor(context.getResources().getColor(R.color.texthint));
            holder.tv_sender.setTextColor(context.getResources().getColor(R.color.texthint));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.texthint));
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_company.setTextColor(context.getResources().getColor(R.color.textlight));
            holder.tv_sender.setTextColor(context.getResources().getColor(R.color.textlight));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.textlight));
        }
        // Only urgent types 1 and 2 set a marker; other values clear the background,
        // so a recycled row shows no marker.
        if (messageModel.urgent_type == 1) {
            holder.iv_urgent.setBackgroundResource(R.drawable.urgent_a);
        } else if (messageModel.urgent_type == 2) {
            holder.iv_urgent.setBackgroundResource(R.drawable.urgent_b);
        } else {
            holder.iv_urgent.setBackgroundResource(0);
        }
        return convertView;
    }

    /**
     * Holds each row's child views, found once at inflation and stored as the row's tag.
     */
    class ViewHolder {

        ImageView iv_icon;

        TextView tv_company;

        TextView tv_sender;

        TextView tv_time;

        TextView tv_title;
        
        ImageView iv_urgent;
    }
}
