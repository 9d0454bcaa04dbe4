/*
 * Lists who gave a reward on a work-ring post and how much, one row per WorkRingMoneyEntity. Each
 * bind looks up the giver by person_id in the local contacts table. Tapping a known giver's name
 * opens ContactsDetailsActivity with the Contact passed as the "asd" extra.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.model.WorkRingMoneyEntity;

import java.util.ArrayList;

public class WorkRingRewardAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<WorkRingMoneyEntity> list;
	private Context context;
	private ContactDao dao;

	public WorkRingRewardAdapter(Context context, ArrayList<WorkRingMoneyEntity> list) {
		this.list = list;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		// One DAO is reused for the lookups of all rows.
		dao = new ContactDao(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.item_work_ring_reward, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		WorkRingMoneyEntity data = list.get(position);
		// The lookup runs on every bind, including rows that are only being recycled.
		final Contact contact = (Contact) dao.queryUserIdData(data.person_id);
		// When no contact is found, the recycled name text and click listener from the earlier row
		// are cleared.
		if(contact != null) {
			holder.tv_name.setText(contact.all_name);
			holder.tv_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(context, ContactsDetailsActivity.class);
					intent.putExtra("asd", contact);
					context.startActivity(intent);
				}
			});
		} else {
			holder.tv_name.setText("");
			holder.tv_name.setOnClickListener(null);
		}
		// The amount is printed as stored; money 10 shows as 打赏了10元.
		holder.tv_money.setText("打赏了"+data.money+"元");
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds the two text views found when a row is first inflated.
	 */
	private class ViewHolder {
		TextView tv_name;
		TextView tv_money;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.reward_name);
			tv_money = (TextView) view.findViewById(R.id.reward_money);
		}
	}

}
