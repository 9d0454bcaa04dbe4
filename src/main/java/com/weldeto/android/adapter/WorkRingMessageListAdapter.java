/*
 * Lists the work-ring messages addressed to the user, one row per WorkRingMessageEntity. Each row
 * looks up the sender by reply_person_id in the local contacts table to show an avatar and full
 * name, then shows the time and a body that depends on the entry's type. Type 1 shows the text,
 * type 2 shows only the like icon, and type 3 shows the money icon with the amount in a "打赏了…元"
 * line. The contact lookup runs on the database for every bind.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.model.WorkRingMessageEntity;
import com.weldeto.android.utility.ImageUtils;

import java.util.ArrayList;

public class WorkRingMessageListAdapter extends BaseAdapter {
    private ArrayList<WorkRingMessageEntity> mList;
    private Context mContext;
    /**
     * One DAO is created with the adapter and reused for every row's contact lookup.
     */
    private ContactDao dao;

    public WorkRingMessageListAdapter(Context context, ArrayList<WorkRingMessageEntity> list) {
        mContext = context;
        mList = list;
        dao = new ContactDao(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows find their views once and keep them in the tag; recycled rows reuse them.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_ring_message_list, null);
            viewHolder.iv_head_wr_msg_list = (ImageView) convertView.findViewById(R.id.iv_head_work_ring_messae_list);
            viewHolder.iv_point_wr_msg_list = (ImageView) convertView.findViewById(R.id.iv_point_work_ring_messae_list);
            viewHolder.iv_remind_wr_msg_list = (ImageView) convertView.findViewById(R.id.iv_remind_work_ring_messae_list);
            viewHolder.iv_money_wr_msg_list = (ImageView) convertView.findViewById(R.id.iv_money_work_ring_messae_list);
            viewHolder.tv_name_wr_msg_list = (TextView) convertView.findViewById(R.id.tv_name_work_ring_messae_list);
            viewHolder.tv_time_wr_msg_list = (TextView) convertView.findViewById(R.id.tv_time_work_ring_messae_list);
            viewHolder.tv_content_wr_msg_list = (TextView) convertView.findViewById(R.id.tv_content_work_ring_messae_list);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Resolves the sender from local contacts; null means the id is not in the table.
        Contact bean = getContact(mList.get(position).reply_person_id);

        //设置头像
        viewHolder.iv_head_wr_msg_list.setImageResource(R.drawable.default_no_sex);
        // With no contact, the default avatar stays and the raw numeric id is shown as the name.
        if (bean != null) {
            // The tag records which avatar path this ImageView was last asked to show.
            viewHolder.iv_head_wr_msg_list.setTag(bean.avatar);
            // The gender value is passed to the avatar loader along with the path.
            ImageUtils.loadPathIcon(mContext, bean.avatar, viewHolder.iv_head_wr_msg_list, bean.gender);
            viewHolder.tv_name_wr_msg_list.setText(bean.all_name);
        } else {
            viewHolder.tv_name_wr_msg_list.setText(mList.get(position).reply_person_id + "");
        }

        //设置评论时间
        viewHolder.tv_time_wr_msg_list.setText(mList.get(position).create_time);
        //设置评论内容
        int type = mList.get(position).type;

        // Each type sets all four content views, so a recycled row's icons do not carry over; the
        // remind icon stays hidden in all three cases.
        if (type == 1) {
            viewHolder.iv_remind_wr_msg_list.setVisibility(View.GONE);
            viewHolder.iv_point_wr_msg_list.setVisibility(View.GONE);
            viewHolder.iv_money_wr_msg_list.setVisibility(View.GONE);
            viewHolder.tv_content_wr_msg_list.setVisibility(View.VISIBLE);
            viewHolder.tv_content_wr_msg_list.setText(mList.get(position).content);
        } else if (type == 2) {//评论点赞
            viewHolder.iv_point_wr_msg_list.setVisibility(View.VISIBLE);
            viewHolder.iv_remind_wr_msg_list.setVisibility(View.GONE);
            viewHolder.iv_money_wr_msg_list.setVisibility(View.GONE);
            viewHolder.tv_content_wr_msg_list.setVisibility(View.GONE);
        } else if (type == 3) {//打赏
            viewHolder.iv_money_wr_msg_list.setVisibility(View.VISIBLE);
            viewHolder.iv_point_wr_msg_list.setVisibility(View.GONE);
            viewHolder.iv_remind_wr_msg_list.setVisibility(View.GONE);
            viewHolder.tv_content_wr_msg_list.setVisibility(View.VISIBLE);
            // content holds the amount here; "5" shows as 打赏了5元.
            viewHolder.tv_content_wr_msg_list.setText("打赏了" + mList.get(position).content + "元");
        }
        return convertView;
    }

    /**
     * Returns the DAO result as is, so a missing user gives null.
     */
    private Contact getContact(int USERID) {
        Contact sql = dao.queryUserIdData(USERID);
        if (sql != null) {
            return sql;
        } else {
            return null;
        }
    }

    class ViewHolder {
        ImageView iv_head_wr_msg_list, iv_point_wr_msg_list
                , iv_remind_wr_msg_list, iv_money_wr_msg_list;
        TextView tv_name_wr_msg_list, tv_time_wr_msg_list
                , tv_content_wr_msg_list;
    }
}
