/*
 * Binds a list holder that pages a list of ids across fragments in a ViewPager, with a row of dot
 * images marking the current page. setUI stores the entity and flags, then runs init to find the
 * views, size the pager and attach a first adapter. It then posts message 301, so the handler
 * rebuilds the fragments, adapter and dots on a later pass of the message loop. currIndex carries
 * the selected page from one bind to the next. GlobalPamas holds the id list and a one-shot reset
 * flag that other code shares.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.adapter.MyFragmentPagerAdapter;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.utility.OALogUtil;

import java.util.ArrayList;
import java.util.List;

public class QuickView extends RecyclerView.ViewHolder {

    /**
     * 快捷模块页
     */
    private View quickView;
    private Context mContext;
    private HomeModuleEntity entity;
    private MyFragmentPagerAdapter mPagerAdapter;//ViewPager适配器
    public ViewPager pager;
    private RelativeLayout rl;
    private LinearLayout ll_dots;//点控件
    private ArrayList<ImageView> dotsList;//点集合
    /**
     * Rebuilt in place by init and the 301 handler. dotsList must stay the same length, because
     * setDots indexes both lists with the same counter.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();//fragments集合
    private FragmentManager fm;
    /**
     * Page shown in the pager. It is updated on page selection and kept across setUI calls, unless
     * there is only one page or the shared reset flag is raised.
     */
    private int currIndex = 0;
    private View view_interval;
    private boolean isInterval = true;
    /**
     * Same list object as entity.homeList.ids and GlobalPamas.quick_ids. Each fragment is given
     * this reference along with its page number.
     */
    private List<String> ids = new ArrayList<>();

    public QuickView(View view, Context context, FragmentManager fragmentManager) {
        super(view);
        this.quickView = view;
        this.mContext = context;
        fm = fragmentManager;
    }

    /**
     * entity must be stored before init, since init reads it. This method must also run before
     * message 301 is handled, because the handler uses ids, pager and ll_dots, which init sets.
     */
    public void setUI(Context context, FragmentManager fragmentManager, HomeModuleEntity entuty, boolean isInterval) {
        this.mContext = context;
        fm = fragmentManager;
        this.entity = entuty;
        this.isInterval = isInterval;
        ids = entuty.homeList.ids;
        GlobalPamas.quick_ids = entuty.homeList.ids;
        init();
        if (isInterval) {
            view_interval.setVisibility(View.VISIBLE);
        } else {
            view_interval.setVisibility(View.GONE);
        }
        // Posted rather than called directly, so the fragment and dot rebuild runs after setUI
        // returns, on the looper thread the handler belongs to.
        handler.sendEmptyMessage(301);
    }

    public void notifyDataSetChanged(List<Desktop> list) {

    }

    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs this holder.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 301:
                    int size = ids.size();
                    // Each page holds ten ids. With 25 ids, n = 2, so pages 0 and 1 get false and
                    // page 2, the last, gets true. Nine or fewer ids give a single page marked
                    // last.
                    int n = size / 10;
                    if (size > 9) {
                        fragmentsList.clear();
                        for (int i = 0; i <= n; i++) {
                            if (i == n) {
                                QuickFragmentView fragment = new QuickFragmentView(i, ids, true);
                                fragmentsList.add(fragment);
                            } else {
                                QuickFragmentView fragment = new QuickFragmentView(i, ids, false);
                                fragmentsList.add(fragment);
                            }
                        }
                    } else {
                        fragmentsList.clear();
                        QuickFragmentView fragment = new QuickFragmentView(0, ids, true);
                        fragmentsList.add(fragment);
                    }
                    // If attaching the new adapter fails, the error is logged and the code still
                    // sets the page and dots against whatever adapter the pager keeps.
                    try {
                        mPagerAdapter = new MyFragmentPagerAdapter(fm, fragmentsList);
                        pager.setAdapter(mPagerAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                        OALogUtil.w("QuickView", e.toString());
                    }
                    //判断当前应该获取哪一页
                    if (n < 1) {
                        // With fewer than ten ids there is only one page, so any saved index is
                        // dropped.
                        currIndex = 0;
                    }
                    // The shared reset flag is cleared as it is used, so only the first rebuild
                    // after it is raised returns to page 0.
                    if (GlobalPamas.quick_reset) {
                        GlobalPamas.quick_reset = false;
                        currIndex = 0;
                    }
                    pager.setCurrentItem(currIndex);
                    // Dots are rebuilt before setDots because the page count may have changed, and
                    // setDots reads dotsList at every fragment index.
                    initDots();
                    setDots();
                    break;
            }
        }
    };

    private long preClickTime = 0;

    /**
     * Returns true when called within 800 ms of the last accepted call. Only a false result stores
     * the time, so taps at 0, 500 and 900 ms count as single, double, single, since 900 - 0 is not
     * below 800.
     */
    protected final boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - preClickTime;
        if (timeDiff < 800) {
            return true;
        }
        preClickTime = currentTime;
        return false;
    }

    private void init() {
        //获取当前屏幕宽度
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Screen width split into five. At 1080 px wide, column is 216, and the pager below is
        // made 216 * 2 + 20 = 452 px tall.
        int column = width / 5;//列宽
        view_interval = quickView.findViewById(R.id.view_interval);
        ids = entity.homeList.ids;
        GlobalPamas.quick_ids = entity.homeList.ids;
        if (isInterval) {
            view_interval.setVisibility(View.VISIBLE);
        } else {
            view_interval.setVisibility(View.GONE);
        }

        // First set of fragments, using the same ten-per-page split that the 301 handler repeats
        // later.
        int size = ids.size();
        int n = size / 10;
        if (size > 9) {
            fragmentsList.clear();
            for (int i = 0; i <= n; i++) {
                if (i == n) {
                    QuickFragmentView fragment = new QuickFragmentView(i, ids, true);
                    fragmentsList.add(fragment);
                } else {
                    QuickFragmentView fragment = new QuickFragmentView(i, ids, false);
                    fragmentsList.add(fragment);
                }
            }
        } else {
            fragmentsList.clear();
            QuickFragmentView fragment = new QuickFragmentView(0, ids, true);
            fragmentsList.add(fragment);
        }

        pager = quickView.findViewById(R.id.pager_quick);
        //设置ViewPager高度
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        layoutParams.height = ((column * 2) + 20);
        pager.setLayoutParams(layoutParams);
        mPagerAdapter = new MyFragmentPagerAdapter(fm, fragmentsList);
        pager.setAdapter(mPagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Saves the chosen page so the next 301 rebuild can restore it, then moves the
                // focused dot.
                currIndex = position;
                setDots();
            }
        });

        ll_dots = quickView.findViewById(R.id.ll_dots);
        initDots();
    }

    public void setDots() {
        for (int i = 0; i < fragmentsList.size(); i++) {
            // The modulo keeps the index within the current page count; with 3 pages and currIndex
            // 4, the dot at index 1 is focused.
            if (i == (currIndex % fragmentsList.size())) {
                dotsList.get(i).setImageDrawable(mContext.getResources().getDrawable(R.drawable.dots_focuse_quick));
            } else {
                dotsList.get(i).setImageDrawable(mContext.getResources().getDrawable(R.drawable.dots_normal_quick));
            }
        }
    }

    private void initDots() {
        // A fresh list and an emptied ll_dots keep the dots one-to-one with fragmentsList. The
        // first dot starts focused until setDots moves the focus.
        dotsList = new ArrayList<ImageView>();
        dotsList.clear();
        ll_dots.removeAllViews();
        int dotSize = 18;
        for (int i = 0; i < fragmentsList.size(); i++) {
            ImageView img = new ImageView(mContext);
            //设置小圆点imageview的参数
            if (i == 0) {
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dots_focuse_quick));
            } else {
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dots_normal_quick));
            }
            // Padding here and the 28 by 18 dot size are raw pixels, while the side margins go
            // through dip2px.
            img.setPadding(5, 0, 5, 0);//设置四周边距
            //创建小圆点的布局参数
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(28, dotSize);
            //设置四周边距
            mLayoutParams.setMargins(dip2px(mContext, 5), 0, dip2px(mContext, 5), 0);
            ll_dots.addView(img, mLayoutParams);//将img添加到容器中
            dotsList.add(img);
        }
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 5 dp at
        // density 1.5 is 7.5, plus 0.5 gives 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
