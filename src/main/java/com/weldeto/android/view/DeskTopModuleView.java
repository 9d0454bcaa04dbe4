/*
 * Displays one group of desktop entries as a grid with five columns of square cells, using the
 * screen width to size them. The list constructor turns on desktop mode before calling init, so
 * init shows the group name taken from the first entry. init then inflates the layout, binds the
 * child views and attaches an adapter over the list. Afterwards the grid's data is replaced
 * through notifyDataSetChanged. Separate helpers send a read request for a module's badge, open
 * its HTML detail screen and log a detail visit, and isDoubleClick supplies a click throttle.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.adapter.WorkPlatformBaseAdapter;
import com.weldeto.android.api.DesktopLogApi;
import com.weldeto.android.api.DesktopReableReadApi;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.utility.OALogUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 展开的订阅Item
 */
public class DeskTopModuleView extends RelativeLayout {
    private Context mContext;
    private HomeModuleEntity entity;
    private AllGridView quick_gv;
    private RelativeLayout rl;
    private TextView desk_name;
    private View view_interval;
    private boolean isInterval = true;
    // 数据库集合
    private List<Desktop> list = new ArrayList<>();
    /**
     * The adapter receives the list given at construction, and notifyDataSetChanged later replaces
     * the adapter's data without changing this view's own list field.
     */
    private WorkPlatformBaseAdapter workPlatformBaseAdapter;
    private DesktopDao dao;
    /**
     * init reads this flag, so it must be set before init runs, as the list constructor does.
     */
    private boolean isDeskTop = false;

    /**
     * This constructor only stores the context and never calls init, so the adapter and child
     * views stay null here and notifyDataSetChanged would throw a NullPointerException.
     */
    public DeskTopModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DeskTopModuleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * The list must be non-empty, because init reads its first element for the group name.
     */
    public DeskTopModuleView(Context context, List<Desktop> list) {
        super(context);
        mContext = context;
        isInterval = false;
        this.list = list;
        isDeskTop = true;
        init();
    }

    /**
     * init must have run first, since the adapter is created there.
     */
    public void notifyDataSetChanged(List<Desktop> datas) {
        workPlatformBaseAdapter.datas = datas;
        workPlatformBaseAdapter.notifyDataSetChanged();
    }

    private List<String> ids = new ArrayList<>();

    private long preClickTime = 0;

    /**
     * 避免重复点击处理
     */
    protected final boolean isDoubleClick() {
        long nowTime = System.currentTimeMillis();
        // The window is measured from the last accepted click, because rejected clicks do not
        // update preClickTime: with clicks at 0, 500 and 900 ms, the one at 500 is rejected (500 <
        // 800) and the one at 900 passes (900 - 0 = 900).
        if (nowTime - preClickTime < 800)
            return true;
        preClickTime = nowTime;
        return false;
    }

    private void init() {
        //初始化dao
        dao = new DesktopDao(mContext);
        //获取屏幕的宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        //加载布局
        LayoutInflater.from(mContext).inflate(R.layout.layout_module_desktop, this);
        //初始化桌面名称
        desk_name = (TextView) findViewById(R.id.desk_name);
        //桌面模式下显示分组名称
        if (isDeskTop) {
            desk_name.setVisibility(VISIBLE);
            desk_name.setText(list.get(0).getGroup_name());
        }
        rl = (RelativeLayout) findViewById(R.id.rl);
        view_interval = findViewById(R.id.view_interval);
        quick_gv = (AllGridView) findViewById(R.id.quick_gv);
        int column = 5;
        // For example, a 1080 px wide screen gives cells of 1080 / 5 = 216 px, and the height is
        // set equal to make them square.
        int width = screenWidth / column;
        int height = width;

        workPlatformBaseAdapter = new WorkPlatformBaseAdapter(mContext, list, width, height);
        quick_gv.setAdapter(workPlatformBaseAdapter);
        workPlatformBaseAdapter.notifyDataSetChanged();
    }

    /**
     * 发送小红点已读
     */
    public void hideBadge(Desktop desktop) {
        //设置回调
        HttpOnNextListener onNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String statusCode) {
            }

            @Override
            public void onError(ApiException e, String code) {
            }
        };
        // Both callbacks are empty, so the result and any error of the read request are dropped.
        HttpManager httpManager = new HttpManager(onNextListener);
        httpManager.doHttpDeal(new DesktopReableReadApi(desktop.module_id));
    }


    /**
     * 跳转详情
     */
    public void intent2Html(Desktop desktop) {

        Intent intent = new Intent(mContext, HtmlViewActivity.class);
        intent.putExtra("gotoURL", desktop.biz_module_url);
        intent.putExtra("moduleName", desktop.getName());
        intent.putExtra("typeID", desktop.type);
        intent.putExtra("is_watermark", desktop.is_watermark);
        // If HtmlViewActivity is already in the task, the activities above it are cleared and the
        // existing instance is brought to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * 详情日志
     */
    private void desktopLog(String moduleId) {
        // The catch only covers exceptions thrown while building or dispatching the request, while
        // failures reported later go to the empty onError.
        try {
            //设置回调
            HttpOnNextListener onNextListener = new HttpOnNextListener() {
                @Override
                public void onNext(String resulte, String statusCode) {
                }

                @Override
                public void onError(ApiException e, String code) {
                }
            };
            HttpManager httpManager = new HttpManager(onNextListener);
            httpManager.doHttpDeal(new DesktopLogApi(moduleId));

        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("DeskTopModuleView", "异常抛出：" + e.toString());
        }
    }
}
