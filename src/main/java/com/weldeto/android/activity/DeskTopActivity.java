package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.weldeto.android.adapter.WorkPlatformBaseAdapter;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.adapter.DeskTopAdapter;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.event.RefreshDeskTopEvent;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部应用：工作平台的整页（首页快捷模块的“更多”、工作平台末尾的编辑入口）。
 * The same grouped module list as the 工作平台 tab, with back and an 编辑 entry for the quick apps.
 * isShow tells the push receiver whether a refresh should reach this page.
 */
public class DeskTopActivity extends BaseSwipeFragmentActivity {

    public static boolean isShow;

    private DeskTopAdapter adapter;
    private DesktopDao dao;
    private HttpManager manager;
    private BadgeUtils badge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktop_all);
        manager = new HttpManager(this, this);
        dao = new DesktopDao(this);
        badge = new BadgeUtils(this);
        setHeadTitle(getString(R.string.host_app_desktop_title));
        setHeadBackBtn();
        setHeadRightText(getString(R.string.host_app_desktop_edit));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeskTopActivity.this, QuickRedactActivity.class));
            }
        });
        ListView listview = (ListView) findViewById(R.id.desktop_lv_module);
        adapter = new DeskTopAdapter(this, buildList());
        listview.setAdapter(adapter);
        EventBus.getDefault().register(this);
        manager.doHttpDeal(new DesktopMarkNumApi());
    }

    /** 最近使用 (the first five recently used modules) first, then the module groups. */
    private List<List<Desktop>> buildList() {
        List<Desktop> recent = new ArrayList<Desktop>();
        for (int i = 0; i < Constants.commentDesk.size() && i < 5; i++) {
            Desktop desk = dao.getDesktop(Constants.commentDesk.get(i));
            if (desk != null) {
                desk.setGroup_name("最近使用");
                recent.add(desk);
            }
        }
        List<List<Desktop>> list = dao.getListDesk();
        if (recent.size() > 0) {
            list.add(0, recent);
        }
        badge.setBadgeCount();
        return list;
    }

    private void refresh() {
        adapter.setList(buildList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    public void onNext(String result, String method) {
        if ("1.0/desktop/marknum".equals(method)) {
            ResponseManager.saveMarkNumData(this, result);
            refresh();
        } else {
            super.onNext(result, method);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        if (!"1.0/desktop/marknum".equals(method)) {
            super.onError(e, method);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the gesture a locked module of the work platform asked for
        WorkPlatformBaseAdapter.unlocked(requestCode, resultCode);
    }

    @Subscribe
    public void onEventRefresh(RefreshDeskTopEvent event) {
        manager.doHttpDeal(new DesktopMarkNumApi());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
