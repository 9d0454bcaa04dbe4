/*
 * Shows conference participants with a tap-to-select indicator in a RecyclerView. The selection
 * lives in each VoicePerEntity's voiceChecked field: 0 is unselected, 1 checked, and 2 a state
 * with its own icon that ignores taps. Taps change the entity in the adapter's list directly, so
 * getList returns the current choices.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.model.VoicePerEntity;

import java.util.ArrayList;

/**************************************
 * 话务会议选择与会人员RecyclerView适配器
 *******************************************/

public class VoiceSelectPerAdapter extends RecyclerView.Adapter<VoiceSelectPerAdapter.VoicePerSelectViewHolder> {

    private Context mContext;
    private ArrayList<VoicePerEntity> list = new ArrayList<VoicePerEntity>();
    private final String TAG = "VoiceSelectPerAdapter";

    /**
     * Returns the live list, including selections changed by taps.
     */
    public ArrayList<VoicePerEntity> getList() {
        return list;
    }

    public VoiceSelectPerAdapter(Context mContext, ArrayList<VoicePerEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setEmptyView(ArrayList<VoicePerEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public VoicePerSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_voice_per_select, parent, false);
        VoicePerSelectViewHolder voicePerSelectViewHolder = new VoicePerSelectViewHolder(view);
        return voicePerSelectViewHolder;
    }


    @Override
    public void onBindViewHolder(final VoicePerSelectViewHolder holder,final int position) {

        final VoicePerEntity entity = list.get(position);
        holder.vPer_name.setText(entity.voiceperName);
        // The icon follows voiceChecked; values other than 0 to 2 leave the icon unchanged.
        switch (entity.voiceChecked) {
            case 0:
                holder.vPer_checked.setImageResource(R.drawable.voice_unselected);
                break;

            case 1:
                holder.vPer_checked.setImageResource(R.drawable.voice_checked);
                break;

            case 2:
                holder.vPer_checked.setImageResource(R.drawable.voice_selected);
                break;

        }

        // 点击切换选中状态，状态2不可切换
        holder.vPer_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips 0 to 1 and 1 to 0 and updates the icon at once without notifying the
                // adapter; state 2 and any other value are left as they are.
                switch (entity.voiceChecked){
                    case 0:
                        entity.voiceChecked = 1;
                        holder.vPer_checked.setImageResource(R.drawable.voice_checked);
                        break;

                    case 1:
                        entity.voiceChecked = 0;
                        holder.vPer_checked.setImageResource(R.drawable.voice_unselected);
                        break;
                }
            }
        });

    }

    /**
     * 会议列表  —— 与会人员的ViewHolder
     */
    class VoicePerSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView vPer_name;
        public ImageView vPer_checked;

        public VoicePerSelectViewHolder(View view) {
            super(view);
            vPer_name = (TextView) view.findViewById(R.id.item_voice_name);
            vPer_checked = (ImageView) view.findViewById(R.id.item_voice_checked);

        }
    }
}
