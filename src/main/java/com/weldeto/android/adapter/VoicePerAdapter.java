/*
 * Lists conference-call participants in a RecyclerView, one row each with avatar, name and call
 * state. Each bind first resets the avatar to the default and only then loads a path icon, so a
 * recycled row does not keep the previous person's picture. setEmptyView swaps in a new
 * participant list and redraws every row.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.model.VoicePerEntity;
import com.weldeto.android.utility.ImageUtils;

import java.util.ArrayList;

/**************************************
 * 话务会议RecyclerView适配器
 *******************************************/

public class VoicePerAdapter extends RecyclerView.Adapter<VoicePerAdapter.VoicePerAllViewHolder> {

    private Context mContext;
    private ArrayList<VoicePerEntity> list = new ArrayList<VoicePerEntity>();
    private final String TAG = "VoicePerAdapter";

    public VoicePerAdapter(Context mContext, ArrayList<VoicePerEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference and refreshes all rows.
     */
    public void setEmptyView(ArrayList<VoicePerEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public VoicePerAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates against the parent without attaching, so the RecyclerView's layout params apply
        // and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_voice_per, parent, false);
        VoicePerAllViewHolder voicePerAllViewHolder = new VoicePerAllViewHolder(view);
        return voicePerAllViewHolder;
    }


    @Override
    public void onBindViewHolder(final VoicePerAllViewHolder holder, int position) {

        VoicePerEntity entity = list.get(position);
        String voiceperIcon = entity.voiceperIcon;
        holder.vPer_icon.setImageResource(R.drawable.default_no_sex);
        // Loads only a path that is non-null, non-empty and not the text "null"; 0 is passed as
        // the gender argument.
        if (voiceperIcon != null && !voiceperIcon.equals("null") && !TextUtils.isEmpty(voiceperIcon)) {
            ImageUtils.loadPathIcon(mContext, voiceperIcon, holder.vPer_icon, 0);
        }
        holder.vPer_name.setText(entity.voiceperName);
        // Types 1 to 3 map to the waiting, answered and in-call labels; any other value leaves the
        // label text as it was.
        switch (entity.voiceperType) {
            case 1:
                holder.vPer_type.setText("等待接听");
                break;

            case 2:
                holder.vPer_type.setText("已接听");
                break;

            case 3:
                holder.vPer_type.setText("通话中");
                break;

        }


    }

    /**
     * 会议列表  —— 与会人员的ViewHolder
     */
    class VoicePerAllViewHolder extends RecyclerView.ViewHolder {
        public ImageView vPer_icon;
        public TextView vPer_name;
        public TextView vPer_type;

        public VoicePerAllViewHolder(View view) {
            super(view);
            vPer_icon = (ImageView) view.findViewById(R.id.item_voice_icon);
            vPer_name = (TextView) view.findViewById(R.id.item_voice_name);
            vPer_type = (TextView) view.findViewById(R.id.item_voice_type);

        }
    }
}
