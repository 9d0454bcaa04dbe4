/*
 * Lists collected items (title, source, collection time and an optional image) with an optional
 * checkbox on each row. Selection state lives in isSelected, a map from row position to checked
 * flag; initDate fills it with false for every position of the current list, and getView reads it
 * whenever select is true. After setList or any change in list size, call initDate again, because
 * getView unboxes the map entry for each shown position. Changing select with setSelect only
 * affects rows bound after a refresh such as notifyDataSetChanged.
 */
package com.weldeto.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.MyCollectEntity;
import com.weldeto.android.R;
import com.weldeto.android.utility.ImageUtils;

import java.util.HashMap;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class MyCollectAdapter extends BaseAdapter {
	private List<MyCollectEntity> list;
	private Context c;
	private HashMap<Integer, Boolean> isSelected;
	private Boolean select;

	public MyCollectAdapter(Context c, List<MyCollectEntity> list, Boolean select) {
		this.c = c;
		this.list = list;
		this.select = select;
		isSelected = new HashMap<Integer, Boolean>();
		initDate();
	}

	// 初始化isSelected的数据
	public void initDate() {
		getIsSelected().clear();
		for (int i = 0; i < list.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	public HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * Replaces the whole map, so its keys must still cover every position while select is true.
	 */
	public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		this.isSelected = isSelected;
	}

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	public List<MyCollectEntity> getList() {
		return list;
	}

	public void setList(List<MyCollectEntity> list) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(c).inflate(R.layout.item_collect,
					null);
			holder.cBox = (CheckBox) convertView.findViewById(R.id.cb_select);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.collect_icon);
			holder.title = (TextView) convertView
					.findViewById(R.id.collect_title);
			holder.time = (TextView) convertView.findViewById(R.id.collect_time);
			holder.source = (TextView) convertView
					.findViewById(R.id.collect_source);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.source.setText(list.get(position).source);
		holder.time.setText(list.get(position).collectionTime);
		holder.title.setText(list.get(position).title);
		// A null name and an empty name both hide the icon. The GONE branch matters because a
		// recycled row may still show the previous item's icon.
		if (list.get(position).imageName != null && !list.get(position).imageName.equals("")) {
			ImageUtils.loadPathIcon(c, list.get(position).imageName, holder.icon, -1);
			holder.icon.setVisibility(View.VISIBLE);
		}else{
			holder.icon.setVisibility(View.GONE);
		}
		if (select) {
			holder.cBox.setVisibility(View.VISIBLE);
			// The map value is unboxed by setChecked, so a position with no entry throws a
			// NullPointerException.
			holder.cBox.setChecked(getIsSelected().get(position));
		} else {
			holder.cBox.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Holds a row's child views, found once at inflation and reused through the view tag.
	 */
	public class ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView time;
		public TextView source;
		public CheckBox cBox;
	}

}
