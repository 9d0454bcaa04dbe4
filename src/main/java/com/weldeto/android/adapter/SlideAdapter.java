package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.model.MessageReminder;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.SlidingViewItem;

import java.util.List;

public class SlideAdapter extends BaseAdapter {

    public final String TAG = "SlideAdapter";
    private Context context;
    private List<MessageReminder> mMessageItems = null;
    /**
     * The pinned items form the head of the combined list in getCount, getItem and getView, so
     * both lists must be non-null.
     */
    private List<MessageReminder> topMessageItems = null;
    private SlidingViewItem.OnSlideListener onSlideListener;
    private OnDeleteListener onDeleteListen;
    private OnSetTopListener onSetTopListen;

    public SlideAdapter(Context context, List<MessageReminder> topMessageItems, List<MessageReminder> mMessageItems) {
        this.context = context;
        this.mMessageItems = mMessageItems;
        this.topMessageItems = topMessageItems;
    }

    /**
     * Replaces both lists by reference and redraws. The first argument is the pinned list, shown
     * first.
     */
    public void notifyDataChange(List<MessageReminder> topMessageItems, List<MessageReminder> mMessageItems) {
        this.mMessageItems = mMessageItems;
        this.topMessageItems = topMessageItems;
        notifyDataSetChanged();
    }

    public void setOnSlideListener(SlidingViewItem.OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    public void setOnItemDeleteListener(OnDeleteListener onDeleteListen) {
        this.onDeleteListen = onDeleteListen;
    }

    public void setOnItemSetTopListener(OnSetTopListener onSetTopListen) {
        this.onSetTopListen = onSetTopListen;
    }

    @Override
    public int getCount() {
        // For example, 2 pinned and 5 other items give 7 rows.
        return topMessageItems.size() + mMessageItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the last pinned index map into mMessageItems by subtracting the pinned
        // count. With 2 pinned items, position 2 is mMessageItems index 0, and position 1 is
        // pinned index 1.
        if (position > topMessageItems.size() - 1) {
            return mMessageItems.get(position - topMessageItems.size());
        } else {
            return topMessageItems.get(position);
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup viewGroup) { // listView滑动的条目子类
        ViewHolder holder;
        SlidingViewItem slidingViewItem = (SlidingViewItem) convertView;
        // A recycled row without a holder tag is handled like a missing one. A new SlidingViewItem
        // wraps freshly inflated content and gets the slide listener only here, once per created
        // row.
        if (slidingViewItem == null || slidingViewItem.getTag() == null) {
            View content = View.inflate(context, R.layout.layout_msgrm_slide_item, null);
            slidingViewItem = new SlidingViewItem(context);
            slidingViewItem.setContentView(content);
            holder = new ViewHolder(slidingViewItem);
            slidingViewItem.setOnSlideListener(onSlideListener);
            slidingViewItem.setTag(holder);
        } else {
            holder = (ViewHolder) slidingViewItem.getTag();
        }

        final MessageReminder item;
        // Same mapping as getItem, done here so the item can be captured as final by the click
        // listeners below.
        if (position > topMessageItems.size() - 1) {
            item = mMessageItems.get(position - topMessageItems.size());
        } else {
            item = topMessageItems.get(position);
        }


        // The item keeps a reference to the row view it is currently drawn in, and shrinkByFast is
        // called on that view before it is refilled.
        item.slideViewItem = (SlidingViewItem) slidingViewItem;
        item.slideViewItem.shrinkByFast();
        // Padding marks the seam between the two lists. The last pinned row gets 10 at the bottom,
        // or at the top when it is an anniversary row, and the first unpinned row gets 10 at the
        // top. Every other row is reset to zero so recycled padding does not carry over. With 3
        // pinned items, row 2 is the last pinned row and row 3 the first unpinned; with none
        // pinned, row 0 gets the top padding.
        if (position == topMessageItems.size()-1) {
            if (item.todoType == 9) {
                item.slideViewItem .setPaddingRelative(0,10,0,0);
            }else {
                item.slideViewItem.setPaddingRelative(0, 0, 0, 10);
            }
        }else if(position == topMessageItems.size()) {
            item.slideViewItem .setPaddingRelative(0,10,0,0);
        }else {
            item.slideViewItem .setPadding(0, 0, 0, 0);
        }
        // Anniversary rows hide the normal content, show only the loaded image, and set holder
        // width 0. Tapping the image opens HtmlViewActivity with the item's gotoURL under the
        // gotoURL extra.
        if (item.todoType == 9) { // 周年纪念
            holder.msgrm_slide_item.setVisibility(View.GONE);
            holder.iv_anniversary.setVisibility(View.VISIBLE);
            item.slideViewItem.setHolderWidth(0);
            ImageUtils.loadImage(context, item.moduleIcon, holder.iv_anniversary, null, -1);
            holder.iv_anniversary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, HtmlViewActivity.class);
                    intent.putExtra("gotoURL", item.gotoURL);
                    context.startActivity(intent);
                }
            });
        }else {
            holder.msgrm_slide_item.setVisibility(View.VISIBLE);
            holder.iv_anniversary.setVisibility(View.GONE);
            String time = Utils.formatDateTime2(item.updateTime);
            holder.tv_time.setText(time);
            holder.tv_content.setText(item.title);
            // orderInTop 1 gives the unStick button text and holder width 100, and any other value
            // gives the Stick text and width 180. The pin click handler below later reads this
            // button text to choose onUnTop or onTop.
            if (item.orderInTop == 1) {
                item.slideViewItem.setHolderWidth(100);
                item.slideViewItem.setButtonText(context.getString(R.string.text_unStick));
            } else {
                item.slideViewItem.setButtonText(context.getString(R.string.text_Stick));
                item.slideViewItem.setHolderWidth(180);
            }
            if (item.typeID == 1 && item.todoType == 0) {
                holder.iv_icon.setImageResource(R.drawable.notification_type_email);
                holder.iv_icon.setTag("/" + item.moduleIcon);
                if (item.moduleIcon != null && !item.moduleIcon.trim().equals("")) {
                    ImageUtils.loadPathIcon(context, "/" + item.moduleIcon, holder.iv_icon, -1);
                }
                holder.tv_name.setText(item.moduleName);
            } else if (item.todoType == 0) {
                holder.iv_icon.setImageResource(R.drawable.notification_type_oa);
                holder.tv_name.setText(item.moduleName);
                holder.iv_icon.setTag("/" + item.moduleIcon);
                ImageUtils.loadPathIcon(context, "/" + item.moduleIcon, holder.iv_icon, -1);
            } else {
                item.slideViewItem.setHolderWidth(0);
                holder.iv_icon.setImageResource(R.drawable.notification_type_todo);
                holder.tv_name.setText(context.getString(R.string.ToDoToRead_title));
            }

            if (item.todoType != 0) {
                holder.count_badge.setVisibility(View.GONE);
                if (item.count > 0) {
                    holder.todo_badge.setVisibility(View.VISIBLE);
                } else {
                    holder.todo_badge.setVisibility(View.GONE);
                }
            } else {
                if (item.typeID == 101) {
                    holder.count_badge.setVisibility(View.GONE);
                    if (item.count > 0) {
                        holder.todo_badge.setVisibility(View.VISIBLE);
                    } else {
                        holder.todo_badge.setVisibility(View.GONE);
                    }
                } else {
                    holder.todo_badge.setVisibility(View.GONE);
                    if (item.count > 0 && item.count < 100) {
                        holder.count_badge.setVisibility(View.VISIBLE);
                        holder.count_badge.setText(item.count + "");
                    } else if (item.count > 99) {
                        holder.count_badge.setVisibility(View.VISIBLE);
                        holder.count_badge.setText("99+");
                    } else {
                        holder.count_badge.setVisibility(View.GONE);
                    }
                }

            }
        }
        // Listeners are set again on every bind so they use this bind's item and position. The pin
        // listener must be set by the caller before rows are tapped.
        holder.topHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.slideViewItem.getButtonText().equals(context.getString(R.string.text_unStick))) {
                    Log.log(TAG, "取消置顶");
                    onSetTopListen.onUnTop(convertView, position, item);
                } else {
                    Log.log(TAG, "设为置顶");
                    onSetTopListen.onTop(convertView, position, item);
                }
            }

        });

        // onDelete gets the convertView that was passed in, which is null when the row was built
        // on this call, plus this bind's position and item.
        holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.log(TAG, "删除" + position);
                onDeleteListen.onDelete(convertView, position, item);
            }
        });

        return slidingViewItem;
    }


    /**
     * Looks up the child views of one row once. The SlidingViewItem wrapping the inflated content
     * is what gets passed in, so the lookups search through that wrapper.
     */
    private final class ViewHolder {

        RelativeLayout msgrm_slide_item;
        ImageView iv_anniversary, iv_icon;
        TextView tv_content, tv_time, tv_name, count_badge;
        public ViewGroup topHolder, deleteHolder;

        ImageView todo_badge;

        ViewHolder(View view) {
            msgrm_slide_item = view.findViewById(R.id.msgrm_slide_item);
            iv_anniversary = view.findViewById(R.id.iv_anniversary);
            iv_icon = view.findViewById(R.id.slide_item_iv_icon);
            tv_content = view.findViewById(R.id.slide_item_tv_content);
            tv_time = view.findViewById(R.id.slide_item_tv_time);
            tv_name = view.findViewById(R.id.slide_item_tv_name);
            todo_badge = view.findViewById(R.id.slide_item_badge_todo);
            count_badge = view.findViewById(R.id.slide_item_badge_count);
            deleteHolder = view.findViewById(R.id.delete_holder);
            topHolder = view.findViewById(R.id.top_holder);
        }
    }

    /**
     * 删除数据Listener
     */
    public interface OnDeleteListener {
        /**
         * position is the combined-list index, so a value at or past the pinned count refers to
         * mMessageItems.
         */
        void onDelete(View view, int position, MessageReminder item);
    }

    /**
     * 置顶数据Listener
     */
    public interface OnSetTopListener {
        /**
         * onTop is called when the row's button shows the Stick text and onUnTop when it shows
         * unStick. Both get the same view, position and item that onDelete would.
         */
        void onTop(View view, int position, MessageReminder item);
        void onUnTop(View view, int position, MessageReminder item);
    }

}
