/*
 * Shows a user's saved message-search keywords as list rows and lets each row delete its own
 * keyword. setHistoryData supplies the list that getCount, getItem and getView all read, so it has
 * to be called before the list is shown. Tapping a row's delete icon removes the entry from the
 * in-memory list, refreshes the list view, and then removes the matching stored keyword for the
 * current user through the DAO.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageSearchHistory;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.MessageSearchHistoryDao;

import java.util.List;

public class MessageSearchHistoryAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MessageSearchHistory> list_history;

    public MessageSearchHistoryAdapter(Context context) {
        mContext = context;
        mInflater =
                (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list is kept by reference, so removals made by delete taps also change the caller's
     * list.
     */
    public void setHistoryData(List<MessageSearchHistory> messageSearchHistories) {
        list_history = messageSearchHistories;
    }

    @Override
    public int getCount() {
        // list_history starts as null, so this throws until setHistoryData has been called.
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

        final ViewHolder holder;
        if (convertView == null) {
            convertView =
                    mInflater.inflate(
                            R.layout.layout_msg_search_item_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        holder.tv_keyword.setText(list_history.get(position).keyword);
        // A new listener is attached on every bind, so a recycled row's delete icon always acts on
        // the position it currently shows.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                list_history.remove(position);
                notifyDataSetChanged();
                // The keyword comes from the text shown in this row rather than from the list,
                // whose entry was removed above.
                deleteSearchKeyWord(holder.tv_keyword.getText().toString());
            }
        });
        return convertView;
    }
    
    /**
     * Pairs the keyword with the logged-in user's ID for the DAO and opens a new DAO on each call.
     * When reached from a tap, this runs on the thread that handled the click.
     */
    public void deleteSearchKeyWord(String keyWord) {
        int currentUserID = LoginInfo.getCurrentUserID(mContext);
        MessageSearchHistoryDao dao = new MessageSearchHistoryDao(mContext);
        dao.deleteMessageSearchHistory(currentUserID, keyWord);
    }


    /**
     * Looks up the keyword text and delete icon once per inflated row, which is then reused
     * through the view tag.
     */
    public class ViewHolder {

        public TextView tv_keyword;

        public ImageView iv_delete;

        public ViewHolder(View view) {
            tv_keyword = (TextView) view
                    .findViewById(R.id.msg_search_history_keyword);
            
            iv_delete = (ImageView) view.findViewById(R.id.msg_search_history_delete);
            
        }

    }

}
