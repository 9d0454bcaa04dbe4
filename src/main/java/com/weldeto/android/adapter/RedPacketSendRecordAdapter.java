/*
 * Lists sent red packets from RedPacketSendEntity items in the shared item_red_packet_details row.
 * It uses the same inflate-once, tag-cached ViewHolder pattern as the other red packet adapters.
 * Each bind hides the head image, picks a name label from the entity's type, and fills time,
 * amount and memo directly from its fields.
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
import com.weldeto.android.model.RedPacketSendEntity;

import java.util.ArrayList;

public class RedPacketSendRecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context mContext;
	private ArrayList<RedPacketSendEntity> mList;
	
	public RedPacketSendRecordAdapter(Context mContext,
			 ArrayList<RedPacketSendEntity> list) {
		this.mContext = mContext;
		this.mList = list;
		inflater = LayoutInflater.from(this.mContext);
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
		// Hidden on every bind, since this list binds no contact or avatar.
		holder.iv_head.setVisibility(View.GONE);
		// Type 2 and type 3 each get their own label. Any other type, including 0 or an unlisted
		// value, falls back to the third label.
		if (mList.get(position).type == 2){
			holder.tv_name.setText("拼手气红包");
		}else if(mList.get(position).type == 3){
			holder.tv_name.setText("个人红包");
		}else {
			holder.tv_name.setText("普通红包");

		}
		holder.tv_time.setText(mList.get(position).time);

		// The amount is printed as the raw field with the 元 suffix, so a money of 10 reads 10元.
		holder.tv_money.setText(mList.get(position).money+"元");

		// The memo goes into the max label, whose visibility is left as the layout sets it.
		holder.tv_max.setText(mList.get(position).memo);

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
