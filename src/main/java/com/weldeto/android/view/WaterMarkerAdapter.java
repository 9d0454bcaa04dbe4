/*
 * Supplies a RecyclerView with a fixed number of rows, each showing the same text in the
 * water_marker view of the water_marker_unit layout.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldeto.android.R;

public class WaterMarkerAdapter extends RecyclerView.Adapter<WaterMarkerAdapter.WaterMarkerHolder> {

    private Context mContext;
    private String info;
    /**
     * Row count reported to the RecyclerView; zero gives an empty list.
     */
    private int count;

    public WaterMarkerAdapter(Context context, String info, int count) {
        mContext = context;
        this.info = info;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(WaterMarkerHolder waterMarkerHolder, int i) {
        // Every position gets the same text, so the position argument is not used.
        waterMarkerHolder.info.setText(info);
    }

    @Override
    public WaterMarkerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false, so the row takes the parent's
        // layout params while the RecyclerView adds it itself.
        return new WaterMarkerHolder(LayoutInflater.
                from(mContext).inflate(R.layout.water_marker_unit, viewGroup, false));
    }


    static class WaterMarkerHolder extends RecyclerView.ViewHolder {

        TextView info;

        public WaterMarkerHolder(View itemView) {
            super(itemView);
            info = (TextView) itemView.findViewById(R.id.water_marker);
        }
    }
}
