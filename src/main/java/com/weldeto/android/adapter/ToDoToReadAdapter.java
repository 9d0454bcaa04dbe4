/*
 * Feeds an ExpandableListView with messages grouped into sections. All urgent messages form one
 * section placed first, and the rest are grouped by message date in the order each date is first
 * met. initdata builds groupList, the section keys, and map, from key to child list; every group
 * and child accessor resolves positions through these two, so they must stay in step. Child rows
 * show sender, read state, emergency and urge flags, and for type 1 items the time waited since
 * msg_time.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****************************************
 *  待办、待读按日期分组的适配器
 *
 *****************************************/
public class ToDoToReadAdapter extends BaseExpandableListAdapter {
    /**
     * Source messages; the grouped structures are derived from it and only follow a change when
     * setData is called.
     */
    public List<MessageModel> list = new ArrayList<MessageModel>();
    /**
     * Scratch reference used by initdata while filling date groups; after a build it points at the
     * last date list touched.
     */
    public List<MessageModel> childList;
    /**
     * Section keys in display order: "urgentType" for the urgent section, otherwise the date
     * string from getMsg_Date.
     */
    public List<String> groupList;
    public Map<String, List<MessageModel>> map;

    public Map<String, String> remainingTimeMap;

    private Context context;

    public ToDoToReadAdapter(Context context, List<MessageModel> list) {
        this.context = context;
        this.list = list;
        groupList = new ArrayList<String>();
        map = new HashMap<String, List<MessageModel>>();
        remainingTimeMap = new HashMap<String, String>();
        initdata();
    }

    /**
     * Clearing both structures before rebuilding stops sections and items of the previous list
     * from being duplicated; no change notification is sent here.
     */
    public void setData(List<MessageModel> list) {
        this.list = list;
        groupList.clear();
        map.clear();
        initdata();
    }

    /**
     * 初始化数据：紧急的归入首个分组，其余按日期分组
     */
    private void initdata() {
        // One list collects every urgent message and is put under "urgentType" for each urgent
        // item, which stores the same list again.
        List<MessageModel> listitem = new ArrayList<MessageModel>();
        // Example: messages A (date d1), B (urgent), C (d2), D (d1) give groupList ["urgentType",
        // d1, d2], with urgent [B], d1 [A, D] and d2 [C]. Inserting at index 0 keeps the urgent
        // section first even when it is found after dates.
        for (MessageModel model : list) {
            //非0即为紧急的
            if (model.urgent_type != 0) {
                if (groupList.contains("urgentType")) {
                    listitem.add(model);
                } else {
                    groupList.add(0, "urgentType");
                    listitem.add(model);
                }
                map.put("urgentType", listitem);
            } else {
                // A date already in groupList appends to its existing list; otherwise a new
                // section is added at the end with a fresh list.
                if (groupList.contains(model.getMsg_Date())) {
                    childList = map.get(model.getMsg_Date());
                    childList.add(model);

                } else {
                    groupList.add(model.getMsg_Date());
                    childList = new ArrayList<MessageModel>();
                    childList.add(model);
                }
                map.put(model.getMsg_Date(), childList);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every key in groupList has a map entry, since initdata puts a list whenever it adds a
        // key.
        return map.get(groupList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return map.get(groupList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The same ViewHolder type serves headers and children; a header holder only fills date.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_todotoread_group, null);
            holder.date = (TextView) convertView.findViewById(R.id.todoto_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The urgent section has no date header, so its text view is hidden. The else branch
        // restores visibility for recycled headers.
        if (groupList.get(groupPosition).equals("urgentType")) {
            holder.date.setVisibility(View.GONE);
        } else {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(groupList.get(groupPosition));
        }

        return convertView;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_todotoread_child, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_todo_title);//标题
            holder.time = (TextView) convertView.findViewById(R.id.tv_todo_time);//时间
            holder.iv_promoter = (ImageView) convertView.findViewById(R.id.iv_promoter);//发送人头像
            holder.tv_promoter = (TextView) convertView.findViewById(R.id.tv_promoter);//发送人名字
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);//状态（已读）
            holder.tv_emergency = (TextView) convertView.findViewById(R.id.tv_emergency);//紧急状态
            holder.tv_urge = (TextView) convertView.findViewById(R.id.tv_urge); //催办状态
            holder.view_end = convertView.findViewById(R.id.view_end);
            holder.tv_todo_status_time = (TextView) convertView.findViewById(R.id.tv_todo_status_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Resolves the child through its section key, the same lookup getChild performs.
        final MessageModel model = map.get(groupList.get(groupPosition).toString()).get(childPosition);

        // The view_end divider is hidden under the last child of each section and shown for all
        // the others.
        if (childPosition == (map.get(groupList.get(groupPosition).toString()).size() - 1)) {
            holder.view_end.setVisibility(View.GONE);
        } else {
            holder.view_end.setVisibility(View.VISIBLE);
        }
        holder.title.setTag(model.title);

        //头像圆角
        holder.iv_promoter.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 6.0F);
            }
        });
        holder.iv_promoter.setClipToOutline(true);

        // An empty id, or one containing the text "null", is treated as no sender: the name is
        // blank and the default avatar is shown.
        if (TextUtils.isEmpty(model.sender_person_id_mdm) || model.sender_person_id_mdm.contains("null")) {//没有发送人id
            holder.tv_promoter.setText("");
            holder.iv_promoter.setImageResource(R.drawable.default_no_sex);
        } else {                                                                        //有发送人id
            // A ContactDao lookup runs on every bind of a row that has a sender id.
            Contact contact = new ContactDao(context).getPromoter(model.sender_person_id_mdm);
            if (contact != null) {
                holder.tv_promoter.setText(contact.all_name);
                holder.iv_promoter.setTag(contact.avatar);

                ImageUtils.loadPathIcon(context, contact.avatar, holder.iv_promoter, contact.gender);

            } else {
                holder.iv_promoter.setImageResource(R.drawable.default_no_sex);
                holder.tv_promoter.setText(model.sender_person_id_mdm);
            }
        }
        if (model.todo_type == 3) {
            holder.tv_status.setVisibility(View.GONE);
        } else {
            holder.tv_status.setVisibility(View.VISIBLE);
        }
        // Read items dim both the title and the label to the hint colour; unread ones darken the
        // title.
        if (model.is_read == 0) {//未读消息
            holder.title.setTextColor(context.getResources().getColor(R.color.tv_black_color));
            holder.tv_status.setText("未读");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.texthint));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.texthint));
            holder.tv_status.setText("已读");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.texthint));
        }
        //紧急状态

        if (model.isEmergency == 1) {
            holder.tv_emergency.setVisibility(View.VISIBLE);
        } else {
            holder.tv_emergency.setVisibility(View.GONE);
        }
        //催办状态
        if (model.isUrge == 1) {
            holder.tv_urge.setVisibility(View.VISIBLE);
        } else {
            holder.tv_urge.setVisibility(View.GONE);
        }
        //已停留时间
        Date start_time = Utils.stringToDate(model.msg_time, "yyyy-MM-dd HH:mm:ss");
        long diff = Utils.dateDiff(new Date(), start_time, 3);//返回分钟
        String time;

        if (diff < 60) {
            if (diff <= 0) {
                time = 1 + "m";
            } else {
                time = diff + "m";
            }
        } else {
            int int_diff = (int) diff;
            int zsh = int_diff / 60;//整数小时数
            int zsl = int_diff % 60 * 10 / 60; //小时的小数点后一位

            if (zsl == 0) {
                time = zsh + "h";
            } else {
                time = zsh + "." + zsl + "h";
            }
        }

        holder.tv_todo_status_time.setTextColor(context.getResources().getColor(R.color.todo_overtime));
        holder.title.setText(model.title);
        if (model.todo_type == 1) {
            holder.tv_todo_status_time.setText("停留 " + time);
            holder.tv_todo_status_time.setVisibility(View.VISIBLE);
        } else {
            holder.tv_todo_status_time.setVisibility(View.GONE);
        }

        // The row time uses getMsg_Time, while the section header uses getMsg_Date.
        holder.time.setText(model.getMsg_Time());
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

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds views for both group and child rows; each kind fills only the fields of its own
     * layout.
     */
    class ViewHolder {
        TextView title;
        TextView time;
        TextView tv_status;
        TextView tv_emergency;
        TextView tv_urge;
        ImageView iv_promoter;
        TextView tv_promoter;
        TextView date;
        View view_end;
        TextView tv_todo_status_time;
    }
}
