/*
 * Backs an editable, drag-reorderable grid of shortcut modules, where each cell shows an icon, a
 * name and an always-visible delete badge. Cell size comes from the ivWidth and ivHeight given to
 * the constructor, and the icon is a square 3/5 of ivWidth. A tap on the badge is detected from
 * the distance between touch down and touch up, and is reported with the cell position to
 * QuickRedactInterfac.delQuickModule, which performs the deletion. Drag moves arrive through
 * onItemMoved and reorder the shared Desktop list in place. isFixed returns false, so any item can
 * be moved.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.interfac.QuickRedactInterfac;
import com.weldeto.android.utility.ImageUtils;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

import java.util.List;

public class QuickHandyGridAdapter extends BaseAdapter implements OnItemMovedListener {
    private List<Desktop> list;
    private Context mContext;

    /**
     * Cell width and height in pixels; ivWidth also sets the icon size.
     */
    private int ivWidth;
    private int ivHeight;
    private QuickRedactInterfac interfac;

    public QuickHandyGridAdapter(Context context, List<Desktop> list, int ivWidth, int ivHeight, QuickRedactInterfac interfac) {
        this.list = list;
        this.mContext = context;
        this.ivWidth = ivWidth;
        this.ivHeight = ivHeight;
        this.interfac = interfac;
    }

    public List<Desktop> getList() {
        return list;
    }

    public void setList(List<Desktop> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public Object getItem(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Desktop desktop = getList().get(position);
        ViewHeadler headler = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_module, null);
            headler = new ViewHeadler(convertView);
            convertView.setTag(headler);
        } else {
            headler = (ViewHeadler) convertView.getTag();
        }

        headler.tv_word_item.setText(desktop.getName());
        String iconPath = "/" + desktop.desktop_icon;
        // _id -1 marks the "more" entry, which uses a built-in drawable instead of a loaded icon.
        if (desktop._id == -1) {
            headler.iv_image_item.setImageResource(R.drawable.quick_more);
        } else {
            headler.iv_image_item.setTag(iconPath);
            ImageUtils.loadPathIcon(mContext, iconPath, headler.iv_image_item, -1);
        }
        headler.iv_badge_item2.setVisibility(View.VISIBLE);
        headler.iv_badge_item2.setImageResource(R.drawable.redact_dlt);
        // The raw touch listener keeps its own down coordinates, and a fresh listener is attached
        // on every bind, so the delete target always matches the current position.
        headler.iv_badge_item2.setOnTouchListener(new View.OnTouchListener() {
            int downX;
            int downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        // Consuming ACTION_DOWN is what makes the view receive the matching
                        // ACTION_UP.
                        return true;
                    case MotionEvent.ACTION_UP:
                        int downX1 = downX;
                        int upX = (int) event.getX();
                        int downY1 = downY;
                        int upY = (int) event.getY();
                        // These are absolute differences. A release within 4 pixels of the press
                        // on both axes counts as a tap: down (10,10) and up (14,13) give
                        // differences of 4 and 3, which is a tap, while up (15,10) gives 5 and is
                        // not.
                        int xdiff = downX1 >= upX ? downX1 - upX : upX - downX1;
                        int ydiff = downY1 >= upY ? downY1 - upY : upY - downY1;
                        boolean isclick = (xdiff < 5) && (ydiff < 5);
                        if (isclick) {
                            interfac.delQuickModule(position);
                            return true;
                        }
                        // Movement beyond the threshold falls through to return false, leaving the
                        // event unconsumed.
                        break;
                }
                return false;
            }
        });

        return convertView;
    }

    /**
     * Built once per inflated cell. It sizes the icon and the cell, then hides both badges;
     * getView shows the delete badge again on each bind.
     */
    class ViewHeadler {
        public ImageView iv_image_item;
        public TextView tv_word_item;
        public TextView tv_badge_item;
        public ImageView iv_badge_item2;
        public RelativeLayout rl_height_width;

        public ViewHeadler(View view) {
            iv_image_item = (ImageView) view.findViewById(R.id.iv_image_item);
            ViewGroup.LayoutParams layoutParams = iv_image_item.getLayoutParams();
            // This uses integer arithmetic, so an ivWidth of 200 gives a 120×120 icon and 201 also
            // gives 120.
            layoutParams.height = ivWidth * 3 / 5;
            layoutParams.width = ivWidth * 3 / 5;
            iv_image_item.setLayoutParams(layoutParams);
            tv_word_item = (TextView) view.findViewById(R.id.tv_word_item);
            tv_badge_item = (TextView) view.findViewById(R.id.tv_badge_item);
            iv_badge_item2 = (ImageView) view.findViewById(R.id.iv_badge_item2);
            tv_badge_item.setVisibility(View.GONE);
            iv_badge_item2.setVisibility(View.GONE);

            rl_height_width = (RelativeLayout) view.findViewById(R.id.rl_height_width);
            // Forces the cell container to exactly ivWidth × ivHeight, whatever the layout file
            // declares.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ivWidth, ivHeight);
            rl_height_width.setLayoutParams(params);
        }
    }

    @Override
    public void onItemMoved(int start, int end) {
        // The item is removed and then inserted at the end index, so [A,B,C,D] with start 0 and
        // end 2 becomes [B,C,A,D]. No refresh is triggered here.
        Desktop desktop = list.remove(start);
        list.add(end, desktop);
    }

    @Override
    public boolean isFixed(int position) {
        return false;
    }
}
