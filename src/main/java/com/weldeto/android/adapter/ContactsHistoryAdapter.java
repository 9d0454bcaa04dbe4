/*
 * Lists the current user's saved contact search keywords, each row with a delete icon.
 * setHistoryData must supply the list before the view asks for its count, since getCount reads it
 * directly. Tapping delete removes the keyword from the in-memory list, refreshes the view, and
 * deletes the matching stored entry for the logged-in user through ContactHistoryDao.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.ContactHistory;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.ContactHistoryDao;

import java.util.List;

/**
 * 历史搜索记录的适配器
 */

public class ContactsHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<ContactHistory> list_history;

    public ContactsHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setHistoryData(List<ContactHistory> datas){
        this.list_history = datas;
    }

    @Override
    public int getCount() {
        return list_history.size();
    }

    @Override
    public Object getItem(int position) {
        return list_history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_contact_search_item_history,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_keyword.setText(list_history.get(position).keyword);
        final ViewHolder holder = viewHolder;
        // A new listener is set on every bind, so the captured position matches the row's current
        // data even when the view is recycled.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list handed to setHistoryData is changed in place, so the caller's list
                // loses the entry too.
                list_history.remove(position);
                notifyDataSetChanged();
                // The keyword is read from the row's text view rather than from list_history,
                // whose entry at this position was just removed.
                deleteSearchKeyWordContact(holder.tv_keyword.getText().toString());
            }
        });
        return convertView;
    }

    public class ViewHolder{
        public TextView tv_keyword;
        public ImageView iv_delete;

        public ViewHolder(View v){
            tv_keyword = (TextView) v.findViewById(R.id.contact_search_history_keyword);
            iv_delete = (ImageView) v.findViewById(R.id.contact_search_history_delete);
        }
    }

    /**
     * Deletes by the pair of logged-in user id and keyword, with a new DAO on each call.
     */
    public void deleteSearchKeyWordContact(String keyword){
        int userID = LoginInfo.getCurrentUserID(mContext);
        ContactHistoryDao dao = new ContactHistoryDao(mContext);
        dao.deleteContactSearchHistory(userID,keyword);
    }
}
