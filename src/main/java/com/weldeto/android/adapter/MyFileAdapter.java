/*
 * Lists downloaded files, showing a type icon, the name, a formatted size, the source and the
 * download date, with an optional checkbox on each row. Selection works through the isSelected
 * map: initDate sets every current position to false, and getView reads it only when select is
 * true. After setList or any size change, call initDate again so every position has an entry.
 * getView takes the file extension from the name and asks FileUtil for a FileType whose tCode is
 * used as the icon's drawable resource.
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

import com.weldeto.android.DBmodel.FileModel;
import com.weldeto.android.R;
import com.weldeto.android.model.FileType;
import com.weldeto.android.utility.FileUtil;
import com.weldeto.android.utility.Utils;

import java.util.HashMap;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class MyFileAdapter extends BaseAdapter {
	private List<FileModel> list;
	private Context c;
	private HashMap<Integer, Boolean> isSelected;
	private Boolean select;

	public MyFileAdapter(Context c, List<FileModel> list, Boolean select) {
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
	 * The replacement map must hold an entry for each position shown while select is true.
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

	public List<FileModel> getList() {
		return list;
	}

	public void setList(List<FileModel> list) {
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
			convertView = LayoutInflater.from(c).inflate(R.layout.item_file,
					null);
			holder.cBox = (CheckBox) convertView.findViewById(R.id.cb_select);
			holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
			holder.file_name = (TextView) convertView
					.findViewById(R.id.file_name);
			holder.time = (TextView) convertView.findViewById(R.id.file_time);
			holder.source = (TextView) convertView
					.findViewById(R.id.file_source);
			holder.file_size = (TextView) convertView
					.findViewById(R.id.file_size);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FileModel model = list.get(position);
		holder.source.setText(model.source);
		// downloadTime is rendered with a date-only pattern, so the time of day is dropped.
		String time = Utils.getStrTime(model.downloadTime, "yyyy-MM-dd");
		holder.time.setText(time);
		String fileSuffix = "";
		// The extension is the text after the last dot, lowercased, so "Report.Final.PDF" gives
		// "pdf". A name with no dot, or one ending in a dot, yields an empty suffix.
		if (model.file_name.contains(".")) {
			fileSuffix = model.file_name
					.substring(model.file_name.lastIndexOf(".") + 1);
			fileSuffix = fileSuffix.toLowerCase();
		}
		FileType fType = new FileType();
		fType = FileUtil.getFileType(c, fileSuffix);
		// tCode is passed as a drawable resource ID, so whatever FileUtil returns for an unknown
		// or empty suffix must still hold a valid resource.
		holder.icon.setImageResource(fType.tCode);
		holder.file_name.setText(model.file_name);
		// The raw file_size is turned into display text by Utils.getSize.
		String size = Utils.getSize(model.file_size);
		holder.file_size.setText(size);
		if (select) {
			holder.cBox.setVisibility(View.VISIBLE);
			// The Boolean from the map is unboxed here, so a missing position throws a
			// NullPointerException.
			holder.cBox.setChecked(getIsSelected().get(position));
		} else {
			holder.cBox.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Caches a row's child views from inflation so recycled rows skip findViewById.
	 */
	public class ViewHolder {
		public ImageView icon;
		public TextView file_name;
		public TextView time;
		public TextView source;
		public TextView file_size;
		public CheckBox cBox;
	}

}
