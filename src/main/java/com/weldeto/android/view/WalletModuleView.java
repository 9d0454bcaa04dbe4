/*
 * Builds a titled grid of wallet entries, three cells per screen width, and turns a tap on a cell
 * into an activity launch. Only the three-argument constructor inflates the layout and wires up
 * the grid; the other two constructors just keep the context. The view and its inner adapter share
 * one entry list, so a tapped position indexes the same entry the cell shows. Each tap first
 * passes through a click throttle. For entries not flagged is_H5 it then sends a log request
 * carrying the entry's h5_address, and every accepted tap starts the entry's activity class with
 * that address as "gotoURL".
 */
package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.api.SettingsWalletLogApi;
import com.weldeto.android.model.WalletModuleEntity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 * 钱包模块的view
 */

public class WalletModuleView extends RelativeLayout {

    private AllGridView gv_wallet;
    private Context mContext;
    private TextView wallet_name;
    private WalletModuleAdapter adapter;
    /**
     * Replaced by the caller's list in the three-argument constructor; the adapter later holds
     * this same reference.
     */
    private ArrayList<WalletModuleEntity> list = new ArrayList<WalletModuleEntity>();

    public WalletModuleView(Context context) {
        super(context);
        this.mContext = context;
    }

    public WalletModuleView(Context context, AttributeSet atts) {
        super(context, atts);
        this.mContext = context;
    }

    /**
     * The list is stored before init runs, because init hands it to the adapter and the tap
     * handler reads it on every click.
     */
    public WalletModuleView(Context context, String walletName,ArrayList<WalletModuleEntity> list) {
        super(context);
        this.mContext = context;
        this.list = list;
        init(walletName);
    }

    //----------------------------------------防止多次点击--start----------------------------------------//
    private long preClickTime = 0;

    /**
     * Returns true when less than 800 ms have passed since the last accepted tap, and only
     * accepted taps move preClickTime. Example: taps at 1000, 1500 and 1900 ms give false, true,
     * false, since 1500 is 500 ms after 1000 but 1900 is 900 ms after it.
     */
    protected final boolean isDoubleClick() {
        long currentClickTime = System.currentTimeMillis();
        long TIME_DIFF = 800;
        //两次点击时间小于TIME_DIFF，则认为是双击
        if (currentClickTime - preClickTime < TIME_DIFF) {
            return true;
        }
        preClickTime = currentClickTime;
        return false;
    }
    //----------------------------------------防止多次点击  --end----------------------------------------//

    private void init(String walletName) {
        int width = getResources().getDisplayMetrics().widthPixels;
        LayoutInflater in = LayoutInflater.from(mContext);
        // The layout is inflated into this view itself, so the title and grid below can be found
        // with findViewById.
        in.inflate(R.layout.layout_module_wallet, this);
        wallet_name = (TextView) findViewById(R.id.tv_wallet_name);
        wallet_name.setText(walletName);
        gv_wallet = (AllGridView) findViewById(R.id.gv_wallet);
        gv_wallet.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (isDoubleClick()) {
                    return;
                }
                // Entries with is_H5 set skip the log call; the activity launch below happens
                // either way.
                if (!list.get(position).is_H5) {
                    // Both callbacks are empty, so the log request's outcome never reaches the UI.
                    HttpManager manager = new HttpManager(new HttpOnNextListener() {
                        @Override
                        public void onNext(String resulte, String mothod) {
                        }

                        @Override
                        public void onError(ApiException e, String mothod) {
                        }
                    });
                    manager.doHttpDeal(new SettingsWalletLogApi(list.get(position).h5_address));
                }

                // Launches the class stored on the entry and passes its h5_address under the
                // "gotoURL" key.
                Intent intent = new Intent(mContext, list.get(position).cls);
                intent.putExtra("gotoURL", list.get(position).h5_address);
                mContext.startActivity(intent);
            }
        });
        // Cells are square and a third of the screen width; on a 1080 px wide screen each cell is
        // 360 by 360 px.
        int greditemwidth = width / 3;
        int greditemheight = greditemwidth;
        adapter = new WalletModuleAdapter(mContext, list, greditemwidth, greditemheight);
        gv_wallet.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds each entry's name and icon resource into a square cell whose size is fixed when its
     * holder is built.
     */
    class WalletModuleAdapter extends BaseAdapter {
        private Context context;
        public ArrayList<WalletModuleEntity> list;
        private int ivWidth, ivHeight;

        public WalletModuleAdapter(Context context, ArrayList<WalletModuleEntity> list, int ivWidth,
                                   int ivHeight) {
            super();
            this.context = context;
            this.list = list;
            this.ivHeight = ivHeight;
            this.ivWidth = ivWidth;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled convertView brings its cached holder along; only a fresh inflation builds a
         * holder and therefore sizes the cell.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHeadler headler;

            if (convertView == null) {
                // Inflated with a null parent, so the cell's size comes from the layout params set
                // in the holder rather than from the XML root.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.wall_module_item,
                        null);
                headler = new ViewHeadler(convertView);
                convertView.setTag(headler);
            } else {
                headler = (ViewHeadler) convertView.getTag();
            }

            /**------ 赋值 ------**/
            headler.tv_wall_item.setText(list.get(position).m_name);
            headler.iv_image_item.setImageResource(list.get(position).m_icon);
            return convertView;
        }

        /**
         * Caches a cell's views and applies the sizes once per inflated cell.
         */
        class ViewHeadler {

            public ImageView iv_image_item;
            public TextView tv_wall_item, tv_badge_item, tv_badge_item2;
            public RelativeLayout rl_height_width;

            public ViewHeadler(View convertView) {
                iv_image_item = (ImageView) convertView.findViewById(R.id.iv_image_item);
                ViewGroup.LayoutParams params = iv_image_item.getLayoutParams();
                // The icon is a quarter of the cell width on both sides; a 360 px cell gives a 90
                // by 90 px icon.
                params.height = ivWidth * 1 / 4;
                params.width = ivWidth * 1 / 4;
                iv_image_item.setLayoutParams(params);
                tv_wall_item = (TextView) convertView.findViewById(R.id.tv_wall_item);
                tv_badge_item = (TextView) convertView.findViewById(R.id.tv_badge_item);
                tv_badge_item2 = (TextView) convertView.findViewById(R.id.tv_badge_item2);
                // Both badge views are hidden on creation, and nothing in this adapter shows them
                // again.
                tv_badge_item.setVisibility(View.GONE);
                tv_badge_item2.setVisibility(View.GONE);
                rl_height_width = (RelativeLayout) convertView.findViewById(R.id.rl_height_width);
                // AbsListView.LayoutParams is the params type a grid child expects; it fixes the
                // cell container at ivWidth by ivHeight.
                AbsListView.LayoutParams leR = new AbsListView.LayoutParams(ivWidth, ivHeight);
                rl_height_width.setLayoutParams(leR);
            }
        }
    }

}
