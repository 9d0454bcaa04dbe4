/*
 * Shows each inner List<Desktop> as one row by building a new DeskTopModuleView from that group.
 * The outer list is kept by reference and read through getList, so setList replaces the data for
 * later calls.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.view.DeskTopModuleView;

import java.util.List;

/**
 * 桌面列表
 * 
 */
public class DeskTopAdapter extends BaseAdapter {
	private Context context;
	private int ivWidth;// 图标宽度
	private int ivHeight;// 图标高度
	private List<List<Desktop>> list;

	public DeskTopAdapter(Context context, List<List<Desktop>> listData) {
		setList(listData);
		this.context = context;

	}

	public List<List<Desktop>> getList() {
		return list;
	}

	public void setList(List<List<Desktop>> list) {
		this.list = list;
	}

	public int getCount() {
		return getList().size();
	}

	public Object getItem(int position) {
		return getList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DeskTopModuleView deskView = null;
		List<Desktop> desk = getList().get(position);
		// convertView is ignored, so every call builds a fresh view rather than reusing a recycled
		// one.
		deskView = new DeskTopModuleView(context, desk);

		return deskView;
	}
}
