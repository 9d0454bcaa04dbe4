/*
 * Shows a vertical list of module groups, one row per inner list of Desktop entries, with each row
 * drawn by a QuickModuleView that holds a grid. onBindViewHolder hands the row's list, the desktop
 * type and a spacing flag to the view, then wires taps on grid cells. A tap only acts when the
 * desktop type is 2, where it asks the QuickRedactInterfac callback to add or remove the tapped
 * module.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.interfac.QuickRedactInterfac;
import com.weldeto.android.view.QuickModuleView;

import java.util.List;

public class QuickRedactAdapter extends RecyclerView.Adapter {

    private final String TAG = "QuickRedactAdapter";

    public List<List<Desktop>> list;
    private boolean isInterval = true;
    private QuickRedactInterfac interfac;
    private Context mContext;
    private int deskTopType = 0;
    public QuickRedactAdapter(Context mContext, List<List<Desktop>> list, int deskTopType, boolean isInterval, QuickRedactInterfac interfac) {
        super();
        this.list = list;
        this.mContext = mContext;
        this.deskTopType = deskTopType;
        this.isInterval = isInterval;
        this.interfac = interfac;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_module_desktop, parent, false);
        return new QuickModuleView(mContext, view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Row 0 always gets false for the interval flag, and later rows get isInterval. For
        // example, with isInterval true, row 0 gets false and rows 1 and up get true.
        if (position == 0){
            ((QuickModuleView) holder).setUI(list.get(position), deskTopType, false);
        }else {
            ((QuickModuleView) holder).setUI(list.get(position), deskTopType, isInterval);
        }

        ((QuickModuleView) holder).quick_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {

                // Other desktop types ignore taps. The callback gets the row index captured at
                // bind time and the grid index. isHomeUse picks the action: an entry already in
                // home use is removed, and any other entry is added.
                if (deskTopType == 2){
                    if (list.get(position).get(position1).isHomeUse){
                        interfac.delModule(position, position1);
                    }else {
                        interfac.addModule(position, position1);
                    }
                }

            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
