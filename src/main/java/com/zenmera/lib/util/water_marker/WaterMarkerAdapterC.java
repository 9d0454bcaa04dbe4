/*
 * A RecyclerView adapter that shows the same text in each of a fixed number of items, inflating
 * every item from the water_marker_unit_c layout and holding its water_marker TextView in a small
 * holder.
 */
package com.zenmera.lib.util.water_marker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmera.lib.R;

public class WaterMarkerAdapterC extends RecyclerView.Adapter<WaterMarkerAdapterC.WaterMarkerHolder> {

    private Context mContext;
    private String info;
    private int count;

    public WaterMarkerAdapterC(Context context, String info, int count) {
        mContext = context;
        this.info = info;
        this.count = count;
    }


    @Override
    public int getItemCount() {
        // The count is the total number of items, not rows, so callers must pass the product of
        // columns and rows themselves.
        return count;
    }

    @Override
    public void onBindViewHolder(WaterMarkerHolder holder, int position) {
        // The position is ignored, so every item shows identical text.
        holder.info.setText(info);
    }

    @Override
    public WaterMarkerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.water_marker_unit_c, parent, false);
        WaterMarkerHolder holder = new WaterMarkerHolder(view);
        return holder;
    }


     static class WaterMarkerHolder extends RecyclerView.ViewHolder {

        TextView info;

        public WaterMarkerHolder(View itemView) {
            super(itemView);
            info = (TextView) itemView.findViewById(R.id.water_marker);
        }
    }
}
