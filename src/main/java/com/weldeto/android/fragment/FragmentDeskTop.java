/*
 * Builds a desktop of module groups: a "最近使用" group made from up to the first five IDs in
 * Constants.commentDesk, followed by the groups from DesktopDao, all shown through DeskTopAdapter.
 * The isLogic flag decides what resuming or un-hiding does. When the flag is set, it is cleared
 * and mark counts are requested through DesktopMarkNumApi; onNext saves the response and rebuilds
 * the groups, and both onNext and onError set the flag again. When the flag is clear, the groups
 * are rebuilt from local data only. A RefreshDeskTopEvent on the EventBus starts a request
 * directly.
 */
package com.weldeto.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.adapter.DeskTopAdapter;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.event.RefreshDeskTopEvent;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentDeskTop extends BaseFragment implements HttpOnNextListener {
    private ListView listview;
    private DeskTopAdapter adapter;
    private DesktopDao dao;
    private HttpManager manager;
    /**
     * Groups shown by the adapter; each rebuild reassigns this field, so the adapter has to be
     * handed the new list through setList.
     */
    private List<List<Desktop>> list = new ArrayList<List<Desktop>>();
    private List<Desktop> desks = new ArrayList<Desktop>();
    private int ivWidth,ivHeight;
    private BadgeUtils badge;
    public final String TAG = "FragmentDeskTop";
    View view;
    /**
     * Static, so it is shared by every instance: onHiddenChanged sets it to true when shown and
     * false when hidden.
     */
    public static boolean isShow;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.activity_desktop, null);
        // Responses come back to this fragment's onNext and onError; the cast requires the
        // fragment to be hosted in MainActivity.
        manager = new HttpManager(this, (MainActivity) getActivity());
        // Registered here and unregistered in onDestroy; a second onCreateView before onDestroy
        // finds the instance already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        badge=new BadgeUtils(getActivity());
        init();
        return view;
    }
    @Override
    public void onDestroy() {
        manager = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    private void init() {
        // One fifth of the screen width, square; for example, 1080 px gives 216 by 216.
        ivWidth = getResources().getDisplayMetrics().widthPixels / 5;
        ivHeight = ivWidth;
        dao = new DesktopDao(getActivity());
        TextView titleText = (TextView) view.findViewById(R.id.head_tv_title);
        titleText.setText("工作平台");
        titleText.setVisibility(View.VISIBLE);
        LinearLayout backBtn = (LinearLayout) view.findViewById(R.id.head_bt_back);
        backBtn.setVisibility(View.GONE);
        // Must run after dao is created and before the adapter is built, because it fills list.
        initCommentDesk();
        listview = (ListView) view.findViewById(R.id.desktop_lv_module);
        adapter = new DeskTopAdapter(getContext(), list);
        listview.setAdapter(adapter);
    }

    @Override
    public void onNext(String resulte, String mothead) {
        // The response is stored first so that the rebuild below can read it through the DAO and
        // badge code.
        ResponseManager.saveMarkNumData(getContext(),resulte);
        isLogic = true;
        initCommentDesk();
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiException e, String mothead) {
            //网络或者响应失败
        isLogic = true;
    }
    /**
     * Only sends the request; the result arrives later in onNext or onError.
     */
    private synchronized void initData() {

        DesktopMarkNumApi subsApi = new DesktopMarkNumApi();
        manager.doHttpDeal(subsApi);
    }
    private void initCommentDesk(){
        if (Constants.commentDesk.size()>0){
        desks.clear();
        for (int i = 0; i < Constants.commentDesk.size(); i++) {
            // Indices 0 to 4 cap the recent group at five; IDs the DAO cannot resolve are skipped,
            // so seven IDs with index 2 missing give four entries.
            if (i<=4){
                Desktop desk= new Desktop();
                desk = dao.getDesktop(Constants.commentDesk.get(i));
                if (desk!=null){
                    desk.setGroup_name("最近使用");
                    desks.add(desk);
                }
            }else{
                break;
            }

        }
        }
        // The DAO returns a fresh list on each call, so inserting the recent group at index 0 does
        // not pile up across rebuilds.
        list = dao.getListDesk();//得到实体列表
        if (desks.size()>0) {
            list.add(0, desks);
        }
        // Refreshes the badge count on every rebuild.
        badge.setBadgeCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // True after construction or after a finished request, so in most cases a visit fetches
        // counts; while a request is pending it is false and only local data is redrawn.
        if (isLogic){
            isLogic=false;
            initData();
        }else{
            initCommentDesk();
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same choice as onResume, made when the fragment becomes visible again through show and
        // hide.
        if (!hidden) {
            isShow = true;
            if (isLogic){
                isLogic=false;
                initData();
            }else{
                initCommentDesk();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            isShow = false;
        }
    }
    /* 刷新事件 */
    @Subscribe
    public void onEventRefresh(RefreshDeskTopEvent event){
        initData();
    }
    /**
     * Starts true, so the first onResume requests counts even though init has already built the
     * groups from local data.
     */
    private boolean isLogic=true;
}
