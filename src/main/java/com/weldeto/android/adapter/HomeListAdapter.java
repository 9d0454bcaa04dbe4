/*
 * Drives the home screen RecyclerView, turning each HomeModuleEntity into one of seven module
 * views chosen from its type and native_mark. getItemViewType maps the entity to a view-type code,
 * and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then hands the
 * entity to that holder's setUI, with a flag that is false only for the first two positions.
 * Unrecognised entities fall back to a row whose view is GONE and which is never bound.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldeto.android.R;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.view.ADModuleView;
import com.weldeto.android.view.NoticeModuleView;
import com.weldeto.android.view.QuickModuleView;
import com.weldeto.android.view.RedactModuleView;
import com.weldeto.android.view.ToDoModuleView;
import com.weldeto.android.view.WebModuleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeListAdapter extends RecyclerView.Adapter {
    private final String TAG = "HomeListAdapter";
    /**
     * The constructor replaces this with its argument, which may be null; getItemCount then
     * reports 0.
     */
    private ArrayList<HomeModuleEntity> list = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and matched in both switches; their values only
     * need to be distinct.
     */
    final int TYPE_1 = 11; //广告区块
    final int TYPE_2 = 12; //自定义ModuleView
    final int TYPE_3 = 13; // todoModuleView
    final int TYPE_4 = 14; //NoticeModuleView
    final int TYPE_5 = 15; //WebModuleView
    final int TYPE_6 = 16; //原生区编辑状态
    final int TYPE_7 = 17; //暂无范围

    private Context mContext;
    private FragmentManager fm;
    public Map<String, String> remainingTimeMap;


    public HomeListAdapter(ArrayList<HomeModuleEntity> list, Context mContext, FragmentManager fm) {

        this.list = list;
        this.mContext = mContext;
        this.fm = fm;
        remainingTimeMap = new HashMap<>();


    }


    public ArrayList<HomeModuleEntity> getList() {

        return list;
    }

    /**
     * Replaces the list without notifying, so the caller must call a notify method afterwards for
     * the screen to update.
     */
    public void setEmptyView(ArrayList<HomeModuleEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        HomeModuleEntity entity = getList().get(position);

        // Type 1 entities are split by native_mark, which must be non-null for them, e.g. type 1
        // with "news" gives TYPE_4 and a NoticeModuleView. Type 2 maps to TYPE_5 and 901 to
        // TYPE_6. Anything else, including type 1 with an unknown mark, becomes TYPE_7.
        switch (entity.type) {
            case 1:  //原生区
                if (entity.native_mark.equals("ad")) { //广告区

                    return TYPE_1;
                } else if (entity.native_mark.equals("module")) { //自定义标签

                    return TYPE_2;

                }
                else if (entity.native_mark.equals("todo")) { //待办

                    return TYPE_3;

                }
                else if (entity.native_mark.equals("news")) { //新闻

                    return TYPE_4;

                }
                return TYPE_7;

            case 2:
                return TYPE_5;
            case 901:
                return TYPE_6;
            default:
                return TYPE_7;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;

        // Each code that getItemViewType can return has a case here, so holder is non-null for all
        // of them.
        switch (viewType) {
            case TYPE_1:


                view = LayoutInflater.from(mContext).inflate(R.layout.layout_module_ad, parent, false);
                holder = new ADModuleView(view, mContext);
                break;
            case TYPE_2:


                view = LayoutInflater.from(mContext).inflate(R.layout.item_module_desktop, parent, false);
                holder = new QuickModuleView(mContext, view);
                break;
                case TYPE_3:


                view = LayoutInflater.from(mContext).inflate(R.layout.layout_module_todo, parent, false);
                holder = new ToDoModuleView(view,mContext);
                break;

            case TYPE_4:


                view = LayoutInflater.from(mContext).inflate(R.layout.layout_module_notice, parent, false);
                holder = new NoticeModuleView(view,mContext);
                break;
            case TYPE_5:


                view = LayoutInflater.from(mContext).inflate(R.layout.layout_module_web, parent, false);
                holder = new WebModuleView(view,mContext);
                break;
            case TYPE_6:


                view = LayoutInflater.from(mContext).inflate(R.layout.layout_module_redact, parent, false);
                holder = new RedactModuleView(view,mContext);
                break;
            case TYPE_7:


                view = LayoutInflater.from(mContext).inflate(R.layout.layout_module_hide, parent, false);
                // HideModuleView sets its item view GONE when created, so these rows are not
                // drawn.
                holder = new HideModuleView(view);
                break;

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        int viewType = getItemViewType(position);
        boolean isGone = true;
        // Only positions 0 and 1 pass false to setUI; every other row passes true.
        if (position == 0 || position == 1){
            isGone = false;
        }
        final HomeModuleEntity entity = getList().get(position);
        // TYPE_7 has no case because hidden rows carry no content to bind.
        switch (viewType) {
            case TYPE_1:
                // Exceptions from a holder's setUI are caught so one module cannot abort the bind.
                // Only this ad case prints the stack trace; the other cases drop the exception
                // silently.
                try {

                    ((ADModuleView) holder).setUI(entity,isGone);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_2:

                try {

                    ((QuickModuleView) holder).setUI(entity,isGone);
                } catch (Exception e) {

                }

                break;
            case TYPE_3:

                try {

                    ((ToDoModuleView) holder).setUI(entity,isGone);
                } catch (Exception e) {

                }

                break;
            case TYPE_4:

                try {

                    ((NoticeModuleView) holder).setUI(entity,isGone);
                } catch (Exception e) {

                }

                break;
            case TYPE_5:

                try {

                    ((WebModuleView) holder).setUI(entity,isGone);
                } catch (Exception e) {

                }

                break;
            case TYPE_6:

                try {

                    ((RedactModuleView) holder).setUI(entity,isGone);
                } catch (Exception e) {

                }

                break;

        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes when rows shift.
        return position;
    }

    /**
     * Holder for TYPE_7 rows: it binds nothing and hides its item view once, at creation.
     */
    class HideModuleView extends RecyclerView.ViewHolder {
        public HideModuleView(View itemView) {
            super(itemView);
            itemView.setVisibility(View.GONE);
        }
    }
}
