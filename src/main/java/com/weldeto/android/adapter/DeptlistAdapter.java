/*
 * Binds a list of Dept records to list rows, each showing the department's descript text on a
 * background chosen by the row's place in the list. getView reuses rows through a ViewHolder kept
 * in the row's tag and stores the text in the name view's tag. setItemBackground then picks the
 * text color and drawable from the position and the list size. notifyDataChange swaps the whole
 * list and asks the list view to redraw.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.R;

import java.util.List;

public class DeptlistAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater mInflater;
	/**
	 * Backing data read directly by getCount, getItem and setItemBackground, so it must be
	 * non-null whenever the list view asks for rows.
	 */
	private List<Dept> list;

	public DeptlistAdapter(Context context, List<Dept> deptslist) {
		this.list = deptslist;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 作用：修改list中内容数据
	 * 功能：对外的DeptlistAdapter接口
	 * @param list
	 * 集合内容
	 */
	public void notifyDataChange(List<Dept> list) {
		// Keeps the caller's list reference itself, so later changes the caller makes to that list
		// show up here on the next redraw.
		this.list = list;
		notifyDataSetChanged();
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
		// The row index doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder hd = null;
		if (convertView == null) {
			// A row is inflated only when nothing is recycled; its holder goes into the tag so
			// recycled rows skip the view lookups.
			convertView = mInflater.inflate(R.layout.layout_deptlist_item, null);
			hd = new ViewHolder(convertView);
			convertView.setTag(hd);
		} else {
			hd = (ViewHolder) convertView.getTag();
		}
		//获取部门名称
		String item_desc = list.get(position).descript;
		// The tag is set before setItemBackground, which compares the text against it.
		hd.tv_deptName.setTag(item_desc);
		//设置当前item背景
		setItemBackground(position,item_desc,hd.tv_deptName,hd.contact_dept);
		// An empty name leaves whatever text the recycled row showed before.
		if(!TextUtils.isEmpty(item_desc)){
			hd.tv_deptName.setText(item_desc);
		}

		return convertView;
	}

	private void setItemBackground(int position,String item_desc,TextView tv_deptName,RelativeLayout layout) {
		// Returns early unless the text matches the name view's tag.
		if(!item_desc.equals(tv_deptName.getTag().toString())){
			return;
		}
		// A one-item list uses bg1, the first of several rows uses bg2, a middle row uses bg3 and
		// the last row uses bg4. With three items, positions 0, 1 and 2 get bg2, bg3 and bg4; with
		// two items, positions 0 and 1 get bg2 and bg4.
		if(position == 0 && list.size() == 1){
			tv_deptName.setTextColor(context.getResources().getColor(R.color.bottom_text_s));
			layout.setBackgroundResource(R.drawable.contact_left_white_bg1);
		}else if(position == 0 && list.size() > 1){
			tv_deptName.setTextColor(context.getResources().getColor(R.color.textlight));
			layout.setBackgroundResource(R.drawable.contact_left_white_bg2);
		}else if((position < list.size()-1) && (list.size() != 2)){
			tv_deptName.setTextColor(context.getResources().getColor(R.color.textlight));
			layout.setBackgroundResource(R.drawable.contact_left_white_bg3);
		}else{
			tv_deptName.setTextColor(context.getResources().getColor(R.color.bottom_text_s));
			layout.setBackgroundResource(R.drawable.contact_left_white_bg4);
		}
	}

	//优化ListView
	private class ViewHolder {
		//联系人区域搭建
		//部门
		RelativeLayout contact_dept;
		TextView tv_deptName;

		public ViewHolder(View v) {
			// Each view is looked up once per inflated row.
			contact_dept = (RelativeLayout) v.findViewById(R.id.contact_dept);
			tv_deptName = (TextView) v.findViewById(R.id.contact_dept_name);
		}
	}
}
