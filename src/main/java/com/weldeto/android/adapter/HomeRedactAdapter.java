/*
 * Lists home-screen cards for editing in two sections: the added cards in list first, then the
 * not-added cards in delList, with each section's title drawn inside its first row. Tapping an
 * editable card moves it between the two lists, flips its is_add flag and refreshes every row.
 * itemMove reorders the added list while dragging. Both lists are the caller's own objects,
 * changed in place, and getList and getDelList return them. A type-0 entity is a placeholder that
 * keeps an empty section's header on screen.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.model.HomeModuleEntity;

import java.util.ArrayList;
import java.util.Collections;

public class HomeRedactAdapter extends RecyclerView.Adapter {
    private final String TAG = "HomeRedactAdapter";
    private ArrayList<HomeModuleEntity> list = new ArrayList<>();
    private ArrayList<HomeModuleEntity> delList = new ArrayList<>();

    /**
     * Header codes: TYPE_1 marks the first added row, TYPE_2 the first not-added row, and TYPE_3
     * every other row. All three share one layout.
     */
    final int TYPE_1 = 10; //已添加标题区
    final int TYPE_2 = 11; //未添加标题区
    final int TYPE_3 = 12; //内容区


    private Context mContext;


    public HomeRedactAdapter(ArrayList<HomeModuleEntity> list, ArrayList<HomeModuleEntity> delList, Context mContext) {

        this.list = list;
        this.delList = delList;
        this.mContext = mContext;
    }

    /**
     * Swaps in both lists and redraws every row.
     */
    public void setUI(ArrayList<HomeModuleEntity> list, ArrayList<HomeModuleEntity> delList) {
        this.list = list;
        this.delList = delList;
        notifyDataSetChanged();


    }


    public ArrayList<HomeModuleEntity> getList() {

        return list;
    }

    public ArrayList<HomeModuleEntity> getDelList() {

        return delList;
    }

    /**
     * Counts entries in list only, not delList, whose can_edit is 1, the value setUI treats as
     * locked.
     */
    public int getNoEditNum(){

        int num = 0;
        for (HomeModuleEntity entity :list){

            if(entity.can_edit ==  1 ){

                num=num+ 1;

            }
        }
        return num;
    }

    @Override
    public int getItemCount() {
        // Rows are list followed by delList, e.g. 3 added and 2 not added give 5 rows. If either
        // list is null, nothing is shown.
        if (list != null && delList != null)
            return list.size() + delList.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 added and 2 not added, position 0 is TYPE_1, positions 1 and 2 are TYPE_3,
        // position 3 is TYPE_2 and position 4 is TYPE_3. Position 0 is checked first, so it always
        // gets the added header.
        if (position == 0) {
            return TYPE_1;
        } else if (list.size() == position) {
            return TYPE_2;
        } else {
            return TYPE_3;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;

        view = LayoutInflater.from(mContext).inflate(R.layout.item_home_redact, parent, false);
        holder = new HomeRedactHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        int viewType = getItemViewType(position);
        final int num = position;
        ((HomeRedactHolder) holder).setUI(viewType, num);
    }

    /**
     * 当Item被拖动的时候，被回调
     *
     * @param fromPosition 被拖动的Item原来的位置
     * @param toPosition   拖动到了哪个位置
     */
    public void itemMove(int fromPosition, int toPosition) {
        // Moves one item by adjacent swaps so the others keep their order, e.g. moving from 1 to 3
        // turns [a,b,c,d] into [a,c,d,b]. Only list is reordered, so both positions must index
        // into it.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }

        // Reports a single move so RecyclerView can animate it instead of redrawing all rows.
        notifyItemMoved(fromPosition, toPosition);


    }

    public class HomeRedactHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_title, rl_module;
        ImageView iv_module, iv_redact;
        TextView tv_title;
        TextView view_interval;  //未添加卡片头部分割线
        TextView tv_module;


        public HomeRedactHolder(View itemView) {
            super(itemView);
            rl_title = itemView.findViewById(R.id.rl_redact_title);
            tv_title = itemView.findViewById(R.id.tv_redact_title);
            view_interval = itemView.findViewById(R.id.view_interval);
            rl_module = itemView.findViewById(R.id.rl_redact_module);
            iv_redact = itemView.findViewById(R.id.iv_redact);
            iv_module = itemView.findViewById(R.id.iv_module);
            tv_module = itemView.findViewById(R.id.tv_module);


        }

        public void setUI(int type, int position) {
            switch (type) {
                case TYPE_1:
                    rl_title.setVisibility(View.VISIBLE);
                    rl_module.setVisibility(View.VISIBLE);
                    view_interval.setVisibility(View.GONE);
                    tv_title.setText("已添加的卡片");
                    break;
                // view_interval, a divider, shows only above the not-added section.
                case TYPE_2:
                    rl_title.setVisibility(View.VISIBLE);
                    rl_module.setVisibility(View.VISIBLE);
                    view_interval.setVisibility(View.VISIBLE);
                    tv_title.setText("未添加的卡片");
                    break;
                // Plain rows hide the title bar. rl_module is made visible again because a
                // recycled holder may have hidden it for a placeholder.
                case TYPE_3:
                    rl_title.setVisibility(View.GONE);
                    rl_module.setVisibility(View.VISIBLE);

                    break;
            }

            HomeModuleEntity entity = null;

            // Positions below list.size() read list; the rest read delList at position minus
            // list.size(), e.g. position 4 with 3 added cards reads delList[1].
            if (list != null && list.size() > position){
                entity = list.get(position);
            }
            else if (delList != null && delList.size() > position - list.size()){
                entity = delList.get(position - list.size());
            }
            if(entity == null){
                return;
            }
            // A placeholder hides the card, leaving only the header if this row has one.
            if(entity.type == 0){

                rl_module.setVisibility(View.GONE);

            }
            else {
                // can_edit 0 means editable. The icon offers add for cards not yet added (is_add
                // 0) and delete for added ones.
                if (entity.can_edit == 0) {

                    if (entity.is_add == 0) {

                        iv_redact.setImageResource(R.drawable.redact_add);
                    } else {

                        iv_redact.setImageResource(R.drawable.redact_dlt);
                    }
                    // Re-enabled because a recycled holder may have been disabled for a locked
                    // card.
                    rl_module.setEnabled(true);
                    final HomeModuleEntity finalEntity = entity;
                    rl_module.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The target list's lone placeholder is dropped before adding, so a
                            // real card never sits beside it.
                            if (finalEntity.is_add == 0) {

                                delList.remove(finalEntity);
                                finalEntity.is_add = 1;
                                if(list.size()==1 && list.get(0).type == 0){
                                    list.clear();
                                }
                                list.add(finalEntity);
                            } else {

                                list.remove(finalEntity);
                                finalEntity.is_add = 0;

                                if(delList.size()==1 && delList.get(0).type == 0){
                                    delList.clear();
                                }
                                delList.add(finalEntity);
                            }
                            // Whichever list has just emptied gets a fresh type-0 placeholder, so
                            // its section header still has a row to appear in. The full refresh
                            // then recomputes every header position.
                            if(delList.size()<1){
                                HomeModuleEntity entity = new HomeModuleEntity();
                                entity.type = 0;
                                delList.add(entity);
                            }
                            if(list.size()<1){
                                HomeModuleEntity entity = new HomeModuleEntity();
                                entity.type = 0;
                                list.add(entity);
                            }
                            notifyDataSetChanged();
                        }
                    });
                } else {

                    // Locked cards get the no-edit icon and a disabled row, so a listener left
                    // from an earlier bind does not react to taps.
                    iv_redact.setImageResource(R.drawable.redact_noedit);
                    rl_module.setEnabled(false);
                }
                tv_module.setText(entity.name);

            }
        }

    }
}
