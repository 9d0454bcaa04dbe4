/*
 * Shows a subscription's messages as a chat-like RecyclerView list, choosing a layout from each
 * SubscriptionModel's message_type. getItemViewType returns message_type itself, so
 * onCreateViewHolder builds a left text row for -1, a right text row for 0 and a content row for
 * anything else. onBindViewHolder repeats the same test before casting the holder. A row shows its
 * time label when it is first, or when Utils.dateDiff puts it at least 3 apart from the row
 * before. Content rows then differ by type: types 1 and 2 open a web page on tap, and type 3 shows
 * a sized picture that opens an image preview.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.SubscriptionModel;
import com.weldeto.android.R;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.PriviewImageActivity;
import com.weldeto.android.activity.SubscriptionActivity;
import com.weldeto.android.fragment.PriviewImageFragment;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Utils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter {
    private final String TAG = "SubscriptionAdapter";

    /**
     * Public and replaced by setList; getItemCount treats null as an empty list.
     */
    public List<SubscriptionModel> list;
    private Context mContext;

    public SubscriptionAdapter(Context mContext, List<SubscriptionModel> list) {
        this.list = list;
        this.mContext = mContext;
    }

    public void setList(List<SubscriptionModel> list) {
        this.list = list;
        // Redraws every row, since the old and new lists are not compared.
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
    public int getItemViewType(int position) {
        // The view type is the raw message_type. The casts in onBindViewHolder rely on this,
        // because a holder is bound only to items of the view type it was created for.
        return list.get(position).message_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == -1){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_left_text, parent, false);
            return new SubscriptionTextView(view);
        }else if(viewType == 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_right_text, parent, false);
            return new SubscriptionTextView(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_subscription_content, parent, false);
            return new SubscriptionContentView(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SubscriptionModel entity = list.get(position);
        int showTime = 0;
        //与上一条消息相隔较久时显示时间
        if (position > 0) {
            SubscriptionModel fromEntity = list.get(position - 1);
            long time = Utils.dateDiff(
                    Utils.stringToDate(entity.update_time, "yyyy-MM-dd HH:mm:ss"),
                    Utils.stringToDate(fromEntity.update_time, "yyyy-MM-dd HH:mm:ss"), 3);
            if (time < 3) {
                showTime = 0;
            } else {
                showTime = 1;
            }
        } else {
            showTime = 1;
        }
        // Left (-1) and right (0) text rows bind the same fields; only the layout chosen in
        // onCreateViewHolder differs.
        if(entity.message_type == -1){
            SubscriptionTextView mholder = (SubscriptionTextView)holder;
            if (showTime > 0) {
                mholder.tv_time.setVisibility(View.VISIBLE);
            } else {
                mholder.tv_time.setVisibility(View.GONE);
            }
            mholder.tv_time.setText(Utils.getTimeString(entity.update_time, "MM月dd日 HH:mm"));
            mholder.tv_content.setText(entity.title);
            // The tag holds this row's cover_pic path. The default_no_sex placeholder is set
            // before loadPathIcon so that a recycled holder does not keep showing the previous
            // row's picture.
            mholder.iv_icon.setTag(entity.cover_pic);
            mholder.iv_icon.setImageResource(R.drawable.default_no_sex);
            ImageUtils.loadPathIcon(mContext, entity.cover_pic, mholder.iv_icon, 1);
        }else if(entity.message_type == 0){
            SubscriptionTextView mholder = (SubscriptionTextView)holder;
            if (showTime > 0) {
                mholder.tv_time.setVisibility(View.VISIBLE);
            } else {
                mholder.tv_time.setVisibility(View.GONE);
            }
            mholder.tv_time.setText(Utils.getTimeString(entity.update_time, "MM月dd日 HH:mm"));
            mholder.tv_content.setText(entity.title);
            mholder.iv_icon.setTag(entity.cover_pic);
            mholder.iv_icon.setImageResource(R.drawable.default_no_sex);
            ImageUtils.loadPathIcon(mContext, entity.cover_pic, mholder.iv_icon, 1);
        }else{
            // Visibility of iv_image, rl_text and iv_icon is set explicitly in each case because
            // content holders are recycled across types 1, 2 and 3. A type outside these three
            // gets only the time label set.
            SubscriptionContentView mholder = (SubscriptionContentView)holder;
            if (showTime > 0) {
                mholder.tv_time.setVisibility(View.VISIBLE);
            } else {
                mholder.tv_time.setVisibility(View.GONE);
            }
            mholder.tv_time.setText(Utils.getTimeString(entity.update_time, "MM月dd日 HH:mm"));
            switch (entity.message_type){
                case 1:
                    mholder.iv_image.setVisibility(View.GONE);
                    mholder.rl_text.setVisibility(View.VISIBLE);
                    mholder.iv_icon.setVisibility(View.GONE);
                    mholder.tv_content.setText(entity.title);
                    // Opens the message's open_url in HtmlViewActivity with the title as
                    // moduleName; isSendWX is added only when is_share is 1.
                    mholder.rl_sub_msg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, HtmlViewActivity.class);
                            intent.putExtra("gotoURL", entity.open_url);
                            if (entity.is_share == 1) {
                                intent.putExtra("isSendWX", true);
                            }
                            intent.putExtra("moduleName", entity.title);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    mholder.iv_image.setVisibility(View.GONE);
                    mholder.rl_text.setVisibility(View.VISIBLE);
                    mholder.tv_content.setText(entity.title);
                    // An empty or null small_cover_pic hides the side icon. Otherwise the icon is
                    // cleared to white before the load starts.
                    if(TextUtils.isEmpty(entity.small_cover_pic)){
                        mholder.iv_icon.setVisibility(View.GONE);
                    }else{
                        mholder.iv_icon.setVisibility(View.VISIBLE);
                        mholder.iv_icon.setImageDrawable(mContext.getDrawable(R.color.white));
                        mholder.iv_icon.setTag(entity.small_cover_pic);
                        ImageUtils.loadPathIcon(mContext, entity.small_cover_pic, mholder.iv_icon, -1);
                    }
                    mholder.rl_sub_msg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, HtmlViewActivity.class);
                            intent.putExtra("gotoURL", entity.open_url);
                            if (entity.is_share == 1) {
                                intent.putExtra("isSendWX", true);
                            }
                            intent.putExtra("moduleName", entity.title);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    mholder.iv_image.setVisibility(View.VISIBLE);
                    mholder.rl_text.setVisibility(View.GONE);
                    mholder.iv_icon.setVisibility(View.GONE);

                    // The picture's own size comes from the w and h query parameters of
                    // small_cover_pic. The display box starts at the screen width in dp minus 30,
                    // with a height cap of 250.
                    Uri otherUri = Uri.parse(entity.small_cover_pic);
                    String wStr = otherUri.getQueryParameter("w");
                    String hStr = otherUri.getQueryParameter("h");
                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    int picWidth = Utils.px2dip(mContext,dm.widthPixels) - 30;
                    int picHeight = 250;
                    if (!TextUtils.isEmpty(wStr) && !TextUtils.isEmpty(hStr)) {
                        int w = Integer.parseInt(wStr);
                        int h = Integer.parseInt(hStr);
                        int scaledHeight;
                        // Example on a 360 dp wide screen, so picWidth is 330. With w=660 and
                        // h=400 the picture is wider than the box, so scaledHeight = 330*400/660 =
                        // 200, which is under 250, giving 330 by 200 dp. With w=200 and h=600 it
                        // is narrower, so picWidth becomes 200 and scaledHeight 600. That exceeds
                        // 250, so the width shrinks to 200*250/600 = 83 by integer division and
                        // the height stays 250.
                        if (w > picWidth) {
                            scaledHeight = (picWidth * h) / w;
                        } else {
                            scaledHeight = h;
                            picWidth = w;
                        }
                        // 高度超过250时按原始宽高比缩放宽度
                        if (scaledHeight > 250) {
                            picWidth = (w * 250) / h;
                        } else {
                            picHeight = scaledHeight;
                        }
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, picWidth),
                                Utils.dip2px(mContext, picHeight));
                        mholder.iv_image.setLayoutParams(params);
                    } else {
                        // Without both w and h, the box is the full available width and 150 dp
                        // tall.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, picWidth),
                                Utils.dip2px(mContext, 150));
                        mholder.iv_image.setLayoutParams(params);
                    }
                    // Cleared to white first so that a recycled holder's previous picture does not
                    // show while this one loads.
                    mholder.iv_image.setImageDrawable(mContext.getDrawable(R.color.white));
                    // The tap handler is attached only when there is a small picture, yet the
                    // preview it opens uses cover_pic, not small_cover_pic.
                    if (!TextUtils.isEmpty(entity.small_cover_pic)) {
                        mholder.iv_image.setTag(entity.small_cover_pic);
                        ImageUtils.loadPathIcon(mContext, entity.small_cover_pic, mholder.iv_image, -1);
                        mholder.rl_sub_msg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<ThumbViewInfo> list = new ArrayList<>();
                                list.clear();
                                Rect bounds = new Rect();
                                ThumbViewInfo info = new ThumbViewInfo("https://app.images.example/" + entity.cover_pic);
                                info.setBounds(bounds);
                                list.add(info);
                                // The cast requires this adapter to be built with a
                                // SubscriptionActivity context. The preview opens
                                // PriviewImageActivity on a one-item list at index 0 with an empty
                                // bounds Rect.
                                GPreviewBuilder.from((SubscriptionActivity) mContext)
                                        .to(PriviewImageActivity.class)
                                        .setData(list)
                                        .setUserFragment(PriviewImageFragment.class)
                                        .setCurrentIndex(0)
                                        .setSingleFling(true)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            }
                        });

                    }
                    break;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when setList reorders or replaces items.
        return position;
    }

    class SubscriptionTextView extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public ImageView iv_icon;
        public TextView tv_content;

        public SubscriptionTextView(View view){
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_icon = (ImageView) view.findViewById(R.id.ivUserAlbum);
            tv_content = (TextView) view.findViewById(R.id.tv_sub_content);
        }
    }

    class SubscriptionContentView extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public ImageView iv_icon;
        public ImageView iv_image;
        public TextView tv_content;
        public RelativeLayout rl_text;
        public RelativeLayout rl_sub_msg;

        public SubscriptionContentView(View view){
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            iv_image = (ImageView) view.findViewById(R.id.iv_image);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            rl_text = (RelativeLayout) view.findViewById(R.id.rl_text);
            rl_sub_msg = (RelativeLayout) view.findViewById(R.id.rl_sub_msg);
        }
    }
}
