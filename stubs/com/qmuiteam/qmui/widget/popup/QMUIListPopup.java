// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// A QMUIPopup whose content is a ListView over the given adapter, sized by create().
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class QMUIListPopup extends QMUIPopup {

    private final ListAdapter adapter;

    // direction is the preferred side, as in setPreferredDirection.
    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        super(context);
        this.adapter = adapter;
        setPreferredDirection(direction);
    }

    // Builds the list: the given width, as tall as its rows but at most maxHeight.
    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView list = new ListView(getPopupContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(onItemClickListener);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int count = adapter.getCount();
        int height = list.getDividerHeight() * Math.max(0, count - 1);
        for (int i = 0; i < count && height < maxHeight; i++) {
            View item = adapter.getView(i, null, list);
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // As the ListView lays a row out: its own layout height, else as tall as it wants.
            int rowHeight = item.getLayoutParams().height;
            item.measure(widthSpec, rowHeight > 0
                    ? View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }

        setWidth(width);
        setHeight(Math.min(height, maxHeight));
        setContentView(list);
    }
}
