/*
 * Lists subscriptions in a RecyclerView, one SubscriptionListModel per row with its title,
 * subscription name, time, icon and an unread marker. Rows marked is_no_disturbing show only a dot
 * for unread messages, while the others show a count badge. A tap branches on isSearch. Search
 * results open directly, as an image preview for message_type 3 or as a web page otherwise. Normal
 * rows clear their unread count, save it through SubscriptionListDao and open SubscriptionActivity
 * for a result. Both the preview and the result launch cast the Context to
 * SubscriptionListActivity, so the adapter must be built with one.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.SubscriptionListModel;
import com.weldeto.android.R;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.PriviewImageActivity;
import com.weldeto.android.activity.SubscriptionActivity;
import com.weldeto.android.activity.SubscriptionListActivity;
import com.weldeto.android.dbDao.SubscriptionListDao;
import com.weldeto.android.fragment.PriviewImageFragment;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Utils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionListAdapter extends RecyclerView.Adapter {
    private final String TAG = "SubscriptionListAdapter";

    public List<SubscriptionListModel> list;
    private Context mContext;

    public SubscriptionListAdapter(Context context, List<SubscriptionListModel> list) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * Swaps the list reference and redraws all rows; a null list shows nothing because
     * getItemCount returns 0.
     */
    public void setList(List<SubscriptionListModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(list!=null){
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, so viewType is not read.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subscription, parent, false);
        return new SubsceiptionItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SubscriptionListModel entity = list.get(position);
        final SubsceiptionItemView mholder = (SubsceiptionItemView)holder;
        mholder.title.setText(entity.title);
        mholder.name.setText(entity.subscription_name);
        mholder.time.setText(Utils.getTimeString(entity.update_time, "MM月dd日 HH:mm"));
        mholder.icon.setTag(entity.pic);
        ImageUtils.loadPathIcon(mContext, entity.pic, mholder.icon, -1);
        // The two unread panels are always toggled as a pair, so a recycled holder never shows
        // both.
        if(entity.is_no_disturbing==1){
            mholder.rl_no_disturbing.setVisibility(View.VISIBLE);
            mholder.rl_notification.setVisibility(View.GONE);
            if(entity.unread>0){
                mholder.iv_notification.setVisibility(View.VISIBLE);
            }else{
                mholder.iv_notification.setVisibility(View.GONE);
            }
        }else{
            mholder.rl_notification.setVisibility(View.VISIBLE);
            mholder.rl_no_disturbing.setVisibility(View.GONE);
            if(entity.unread>0){
                mholder.num.setVisibility(View.VISIBLE);
                String numStr = entity.unread+"";
                // Counts above 99 are capped: unread 42 shows "42" and unread 150 shows "99+".
                // Zero or less hides the badge.
                if(entity.unread>99){
                    numStr = "99+";
                }
                mholder.num.setText(numStr);
            }else{
                mholder.num.setVisibility(View.GONE);
            }
        }
        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isSearch is 1, open_url is the target itself: a picture path for type 3 and
                // a page address otherwise.
                if(entity.isSearch==1){
                    if(entity.message_type == 3){
                        ArrayList<ThumbViewInfo> list = new ArrayList<>();
                        list.clear();
                        Rect bounds = new Rect();
                        ThumbViewInfo info = new ThumbViewInfo("https://app.images.example/"+entity.open_url);
                        info.setBounds(bounds);
                        list.add(info);
                        GPreviewBuilder.from((SubscriptionListActivity) mContext)
                                .to(PriviewImageActivity.class)
                                .setData(list)
                                .setUserFragment(PriviewImageFragment.class)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }else{
                        Intent intent = new Intent(mContext, HtmlViewActivity.class);
                        intent.putExtra("gotoURL", entity.open_url);
                        intent.putExtra("moduleName", entity.subscription_name);
                        mContext.startActivity(intent);
                    }
                }else{
                    // unread is cleared on the shared model object before it is added to the
                    // intent and before updateSubscription writes it, so both see 0.
                    entity.unread = 0;
                    Intent intent = new Intent(mContext, SubscriptionActivity.class);
                    intent.putExtra("SubscriptionListModel", entity);
                    ((SubscriptionListActivity)mContext).startActivityForResult(intent,110);
                    SubscriptionListDao sdao = new SubscriptionListDao(mContext);
                    sdao.updateSubscription(entity);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SubsceiptionItemView extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView icon;
        public ImageView iv_notification;
        public TextView title;
        public TextView name;
        public TextView time;
        public TextView num;
        public RelativeLayout rl_no_disturbing;
        public RelativeLayout rl_notification;

        public SubsceiptionItemView(View itemView) {
            super(itemView);
            // The same view the base ViewHolder holds is also kept in this public field, and the
            // row's click listener is set on it.
            this.itemView = itemView;
            icon = (ImageView) itemView.findViewById(R.id.iv_subscription);
            iv_notification = (ImageView) itemView.findViewById(R.id.iv_notification);
            title = (TextView) itemView.findViewById(R.id.tv_subscription_title);
            name = (TextView) itemView.findViewById(R.id.tv_subscription_name);
            time = (TextView) itemView.findViewById(R.id.tv_subscription_time);
            num = (TextView) itemView.findViewById(R.id.tv_notification_num);
            rl_notification = (RelativeLayout) itemView.findViewById(R.id.rl_notification);
            rl_no_disturbing = (RelativeLayout) itemView.findViewById(R.id.rl_no_disturbing);
        }
    }
}
