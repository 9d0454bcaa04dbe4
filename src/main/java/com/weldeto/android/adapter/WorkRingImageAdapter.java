/*
 * Shows the pictures of one work-ring post in a grid, one cell per image entry. A post with a
 * single image gets one cell sized from that image's own width and height, capped at 250 dp wide.
 * A post with several images gets 80 dp squares. Each cell loads from a server URL built on the
 * entry's small_file_path and shows a placeholder chosen by orientation. A play overlay marks the
 * cells when the adapter was built with type 3.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.R;
import com.weldeto.android.model.WorkRingImageEntity;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;

import java.util.ArrayList;

public class WorkRingImageAdapter extends BaseAdapter {
    private ArrayList<WorkRingImageEntity> mList;
    private Context mContext;
    /**
     * Scratch values in dp, recomputed by each single-image bind; they carry no state between
     * calls.
     */
    private int width;
    private int height;
    private int type;

    public WorkRingImageAdapter(Context context, ArrayList<WorkRingImageEntity> list, int type) {
        mContext = context;
        mList = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_work_ring_image_item, null);
            viewHolder.iv_gride = (ImageView) view.findViewById(R.id.iv_gride_work_ring);
            viewHolder.iv_play = (ImageView) view.findViewById(R.id.iv_play_gride_work_ring);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The placeholder is set first so a recycled cell does not show the previous post's
        // picture while loading.
        viewHolder.iv_gride.setImageResource(R.drawable.egt);
        String url = UrlConstants.onAppServer("https://images.example/mobile/show/image?image=") + mList.get(position).small_file_path;
        // The tag records which URL this ImageView was last asked to show.
        viewHolder.iv_gride.setTag(url);


        if (mList.size() == 1) {
            int w = mList.get(0).getWidth();
            int h = mList.get(0).getHeight();
            // Anything wider than 250 dp is scaled to 250 dp wide with the height kept in
            // proportion: 500 by 200 becomes 250 by 100, and 300 by 600 becomes 250 by 500.
            // Smaller images keep their own size.
            if (w >= h) {
                if (w > 250) {
                    width = 250;
                    if (w >= h * 2) {
                        height = (h * 250) / w;
                    } else {
                        height = (h * 250) / w;
                    }
                } else {
                    width = w;
                    height = h;
                }
            } else {
                if (w > 250) {
                    if (h >= w * 2) {
                        width = 250;
                        height = (h * 250) / w;
                    } else {
                        width = 250;
                        height = (h * 250) / w;
                    }
                } else {
                    width = w;
                    height = h;
                }
            }
            // The computed sizes are in dp and are turned into pixels here.
            RelativeLayout.LayoutParams parabs = new RelativeLayout.LayoutParams(dip2px(mContext, width), dip2px(mContext, height));
            viewHolder.iv_gride.setLayoutParams(parabs);
        } else {

            RelativeLayout.LayoutParams parabs = new RelativeLayout.LayoutParams(dip2px(mContext, 80), dip2px(mContext, 80));
            viewHolder.iv_gride.setLayoutParams(parabs);
        }
        viewHolder.iv_gride.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String sendUrl = Uri.parse(url).getQueryParameter("image");
        String path = Constants.WORK_RING_CACHE_STORE_PATH + sendUrl;
        // The loading placeholder follows the single image's shape: hor for wide, ver for tall,
        // and cir for square images or multi-image posts.
        int msg = R.drawable.cir;
        if (mList.size() == 1) {
            if (mList.get(0).getWidth() > mList.get(0).getHeight()) {
                msg = R.drawable.hor;
            } else if (mList.get(0).getWidth() < mList.get(0).getHeight()) {
                msg = R.drawable.ver;
            }
        }
        ImageUtils.loadImageForRc(mContext, url, viewHolder.iv_gride, msg);
        if (type == 3) {//视频
            viewHolder.iv_play.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_play.setVisibility(View.GONE);
        }
        return view;
    }


    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 80 dp at density 2.75 gives 220 + 0.5, rounded to 221.
        return (int) (dpValue * scale + 0.5f);
    }

    class ViewHolder {
        ImageView iv_gride, iv_play;
    }
}
