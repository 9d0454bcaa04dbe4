/*
 * Fills a list of red packet detail rows from RedPacketDetailsListEntity items, each pairing a
 * Contact with an entry that holds amount, time and a max flag. getView inflates
 * item_red_packet_details only when no recycled row is given, and caches the row's child views in
 * a ViewHolder stored as the view's tag. On every call it rebinds the avatar, name, amount, time
 * and max label, and hides the pin icon.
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

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.model.RedPacketDetailsListEntity;
import com.weldeto.android.utility.ImageUtils;

import java.util.ArrayList;

public class RedPacketDetailsItemAdapter extends BaseAdapter {

	private String TAG = "RedPacketDetailsItemAdapter";
	
	private LayoutInflater inflater;
	private Context mContext;
	private ArrayList<RedPacketDetailsListEntity> mList;
	
	public RedPacketDetailsItemAdapter(Context mContext,
			 ArrayList<RedPacketDetailsListEntity> list) {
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
		
		// A null convertView means there is no recycled row, so the layout is inflated and its
		// children are looked up once. Later calls reuse the holder taken from the tag.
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
		// Hidden on every bind, because this list never shows the pin icon that the shared layout
		// contains.
		holder.iv_pin.setVisibility(View.GONE);
		Contact contact = mList.get(position).contact;
		
		// contact and its avatar must be non-null. When the avatar is empty no load happens and the
		// layout's default head image is shown.
		if (!contact.avatar.isEmpty()) {
			ImageUtils.loadPathIcon(mContext, contact.avatar, holder.iv_head, 1);
		} else {
			// An empty avatar sets default_no_sex explicitly, so a recycled row never keeps the
			// previous contact's picture.
			holder.iv_head.setImageResource(R.drawable.default_no_sex);
		}
		
		holder.tv_name.setText(contact.all_name);
		
		// The amount is shown as its value followed by the 元 suffix, so a money of 5.2 reads 5.2元.
		holder.tv_money.setText(mList.get(position).entity.getMoney() + "元");	
		holder.tv_time.setText(mList.get(position).entity.getTime());
		
		// Only an is_max value of 1 shows the max label, in the redpacket_max color. Any other
		// value hides it, which also clears the label left visible by a recycled row.
		if (mList.get(position).entity.getIs_max() == 1) {
			holder.tv_max.setVisibility(View.VISIBLE);
			holder.tv_max.setTextColor(mContext.getResources().getColor(R.color.redpacket_max));
		} else {
			holder.tv_max.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Caches the child views of one row. Each red packet adapter declares the same shape because
	 * all three inflate the same layout.
	 */
	public class ViewHolder {
	    ImageView iv_head;
	    TextView tv_name;
	    TextView tv_time;
	    TextView tv_money;
	    TextView tv_max;
	    ImageView iv_pin;
	}

}
