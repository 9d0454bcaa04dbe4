/*
 * Feeds a grid of picked bitmaps plus one trailing slot that shows either an add-image button or
 * nothing. Each picture cell has a delete button that notifies the registered listener, removes
 * that bitmap from the shared list and refreshes the grid. Whether the trailing slot offers adding
 * depends on the list size and on the static FragmentWorkRingCreateImage.type.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weldeto.android.R;
import com.weldeto.android.fragment.FragmentWorkRingCreateImage;

import java.util.List;

public class FragmentWorkRingCreateImageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so deletions made here also change the caller's list.
     */
    private List<Bitmap> mList;
    OnDeleteClickedListener listener;

    public FragmentWorkRingCreateImageAdapter(Context context, List<Bitmap> list) {
        mContext = context;
        mList = list;

    }


    @Override
    public int getCount() {
        // One extra cell past the bitmaps is always reserved for the add slot, e.g. 3 bitmaps give
        // 4 cells.
        return mList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
    class ViewHolder{
        ImageView iv_image;
        ImageView iv_delete;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wr_create_image,
                    null);
            holder.iv_image = (ImageView)convertView.findViewById(R.id.iv_img_item_wr_create_item);
            holder.iv_delete = (ImageView)convertView.findViewById(R.id.iv_del_item_wr_create_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv_image.setVisibility(View.VISIBLE);
        if (position < mList.size()) {
            holder.iv_image.setTag(mList.get(position));
            holder.iv_image.setImageBitmap(mList.get(position));
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is called before the bitmap is removed.
                    if (listener != null) {
                        listener.onDeleteClicked();
                    }
                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every cell, so the captured positions match the shortened list again.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            // 当前image的size不足9张并且选用的是多张图片时显示添加按钮
            if (mList.size() == 0 || (mList.size() < 9 && FragmentWorkRingCreateImage.type == 1)) {
                // The add slot appears when nothing is picked, or when type is 1 and fewer than 9
                // are picked. With 9 bitmaps, or with any bitmap while type is not 1, the slot is
                // hidden instead.
                holder.iv_image.setTag(R.drawable.add_image);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_image.setImageResource(R.drawable.add_image);
            } else {
                // Hides the image view; every bind makes it visible again first, so a cell
                // recycled from this branch shows its new content.
                holder.iv_image.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    public void setListener(OnDeleteClickedListener listener) {
        this.listener = listener;
    }


    public interface OnDeleteClickedListener {
        void onDeleteClicked();
    }
}
