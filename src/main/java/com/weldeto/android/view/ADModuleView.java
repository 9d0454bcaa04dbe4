package com.weldeto.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weldeto.android.R;
import com.weldeto.android.adapter.ADPagerAdapter;
import com.weldeto.android.model.HomeModuleEntity;

import java.io.Serializable;

/**
 * 首页的广告轮播模块：每 3 秒翻到下一张（消息 0；按住广告时由 ADPagerAdapter 暂停）。
 */
public class ADModuleView extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final View view_interval;
    private final ViewPager vp_ad;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                vp_ad.setCurrentItem(vp_ad.getCurrentItem() + 1);
                sendEmptyMessageDelayed(0, 3000);
            }
        }
    };

    public ADModuleView(View itemView, Context context) {
        super(itemView);
        mContext = context;
        view_interval = itemView.findViewById(R.id.view_interval);
        vp_ad = (ViewPager) itemView.findViewById(R.id.vp_module_ad);
    }

    public void setUI(HomeModuleEntity entity, boolean isInterval) {
        boolean show = entity.is_add != 0 && entity.is_hide != 1 && !entity.homeList.adModule.isEmpty();
        itemView.setVisibility(show ? View.VISIBLE : View.GONE);
        view_interval.setVisibility(show && isInterval ? View.VISIBLE : View.GONE);
        mHandler.removeMessages(0);
        if (!show) {
            return;
        }
        ViewGroup.LayoutParams params = vp_ad.getLayoutParams();
        float ratio = entity.height > 0 ? entity.height : 0.4f;
        params.height = (int) (mContext.getResources().getDisplayMetrics().widthPixels * ratio);
        vp_ad.setLayoutParams(params);
        vp_ad.setAdapter(new ADPagerAdapter(mContext, entity.homeList.adModule, mHandler, entity.name));
        // 从中间开始，左右都能翻
        int size = entity.homeList.adModule.size();
        vp_ad.setCurrentItem(Integer.MAX_VALUE / 2 / size * size, false);
        if (size > 1) {
            mHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    /** 一条广告：图片、点击打开的地址 */
    public static class ADModule implements Serializable {
        public int id;
        public String image;
        public String url;
    }
}
