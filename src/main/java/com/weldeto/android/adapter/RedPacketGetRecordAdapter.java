/*
 * Lists received red packets from RedPacketGetNewEntity items, reusing the item_red_packet_details
 * row layout with a ViewHolder cached in each row's tag. setList swaps in a new list and calls
 * notifyDataSetChanged so the list redraws. Each bind hides the head image and shows the contact
 * name, time and amount. It reuses the max label to show the memo, and shows the pin icon only for
 * type 2.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.model.RedPacketGetNewEntity;

import java.util.ArrayList;

public class RedPacketGetRecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context mContext;
	private ArrayList<RedPacketGetNewEntity> mList;
	
	public RedPacketGetRecordAdapter(Context mContext,
			 ArrayList<RedPacketGetNewEntity> list) {
		this.mContext = mContext;
		this.mList = list;
		inflater = LayoutInflater.from(this.mContext);
	}
	
	/**
	 * Stores the given list reference as it is and redraws. getCount then reads its size, so the
	 * list must not be null.
	 */
	public void setList(ArrayList<RedPacketGetNewEntity> list) {
		this.mList = list;
		notifyDataSetChanged();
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

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		
		if (convertView == null) {
			
			holder = new ViewHolder();
			
			convertView = inflater.inflate(R.layout.item_red_packet_details, null);
			holder.iv_head = (ImageView) convertView.findViewById(R.id.red_packet_item_iv_head);
		    holder.tv_name = (TextView) convertView.findViewById(R.id.red_packet_item_tv_name);
		    holder.tv_time = (TextView) convertView.findViewById(R.id.red_packet_item_tv_time);
		    holder.tv_money = (TextView) convertView.findViewById(R.id.red_packet_item_tv_money);
		    holder.tv_max = (TextView) convertView.findViewById(R.id.red_packet_item_tv_max);
		    holder.iv_pin = (ImageView) convertView.findViewById(R.id.red_packet_item_iv_pin);

			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The head image is hidden in every row of this list, whether the view is new or recycled.
		holder.iv_head.setVisibility(View.GONE);
		
		holder.tv_name.setText(mList.get(position).contact.all_name);
		holder.tv_time.setText(mList.get(position).entity.getTime());
        holder.tv_money.setText(mList.get(position).entity.getMoney()+"元");
		// The max label is made visible on every bind and reused to hold the memo. An empty memo
		// sets empty text, so a recycled row does not keep the previous row's memo.
		holder.tv_max.setVisibility(View.VISIBLE);
		if(mList.get(position).entity.memo.isEmpty()) {
			holder.tv_max.setText("");
		} else {
			holder.tv_max.setText(mList.get(position).entity.memo);
			holder.tv_max.setTextColor(mContext.getResources().getColor(R.color.textcolor));
		}
		
		// Type 2 shows the pin icon and every other type hides it, which also resets recycled
		// rows.
		if (mList.get(position).entity.type == 2) { // 拼手气
			holder.iv_pin.setVisibility(View.VISIBLE);
		} else { // 普通
			holder.iv_pin.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	public class ViewHolder {
	    ImageView iv_head;
	    TextView tv_name;
	    TextView tv_time;
	    TextView tv_money;
	    TextView tv_max;
	    ImageView iv_pin;
	}

}
