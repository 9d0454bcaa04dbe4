/*
 * Shows the sent red-packet records as a paged list. It fetches one page per request through an
 * HttpManager, which reports back to onNext or onError on this fragment. The date and page number
 * live in static fields of RedPacketRecordActivity, so the current page is shared state, and it
 * only moves on after a successful response. Each response replaces the rows when it is page one
 * and otherwise appends them, posts the send totals on the EventBus, and decides whether more
 * pages remain. Load-more pulls, becoming visible and getForNewYear all request whatever page the
 * shared counter holds.
 */
package com.weldeto.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.BaseFragmentActivity;
import com.weldeto.android.activity.RedPacketRecordActivity;
import com.weldeto.android.adapter.RedPacketSendRecordAdapter;
import com.weldeto.android.api.RedPacketRecordApi;
import com.weldeto.android.event.RedPacketEvent;
import com.weldeto.android.model.RedPacketSendEntity;
import com.weldeto.android.model.response.RedpacketResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.view.XListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentSendRecord extends BaseFragment implements  XListView.IXListViewListener, HttpOnNextListener {

    private XListView xLv;
    private View rootView;
    private RedPacketSendRecordAdapter adapter;
    /**
     * Starts true so the first load-more pull issues a request; it turns false once the last page
     * has arrived.
     */
    private boolean canLoadMore = true;
    /**
     * The adapter is built over this same list, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    private ArrayList<RedPacketSendEntity> sList;
    private HttpManager manager;
    public static FragmentSendRecord newInstance() {
        Bundle args = new Bundle();
        FragmentSendRecord fragmentGetRecord = new FragmentSendRecord();
        fragmentGetRecord.setArguments(args);
        return fragmentGetRecord;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_get_record, null);
        // Passing this fragment as the listener sends every response of record() to onNext or
        // onError.
        manager = new HttpManager(this, (BaseFragmentActivity) getActivity());
        initView();
        // the first page when the list is made (added and shown at once, it gets no onHiddenChanged)
        record(RedPacketRecordActivity.date, RedPacketRecordActivity.page);
        return rootView;
    }

    @Override
    public void onNext(String result, String method) {
        dismissDialog();
        RedpacketResult.RedPacketSendRecordResult res = new Gson().fromJson(result,RedpacketResult.RedPacketSendRecordResult.class);
        setSendRecordData(res);
        // Message 0 tells the handler to close the load-more footer, on success as well as on
        // error.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        RequestBaseResult  requestBaseResult = ResponseManager.getErrorResult(e);
        mHandler.sendEmptyMessage(0);
        // The page counter is left unchanged on failure, so pulling again retries the same page.
        showToast(requestBaseResult.msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the tab becomes visible, using whatever page the shared counter holds,
        // unless its last page is already loaded.
        if(!hidden && (canLoadMore || RedPacketRecordActivity.page == 1)){
            record(RedPacketRecordActivity.date,RedPacketRecordActivity.page);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        if (canLoadMore) {
            record(RedPacketRecordActivity.date,RedPacketRecordActivity.page);
        } else {
            xLv.stopLoadMore();
        }
    }

    private void initView() {
        xLv = (XListView) rootView.findViewById(R.id.fragment_get_record_lv);
        xLv.setPullLoadEnable(true);
        xLv.setPullRefreshEnable(false);
        xLv.setXListViewListener(this);

        sList = new ArrayList<>();
        adapter = new RedPacketSendRecordAdapter(getActivity(), sList);
        xLv.setAdapter(adapter);

    }
    /**
     * Sends one request per call, with the false flag, the date and the page passed to
     * RedPacketRecordApi as given.
     */
    private void record(String date,int page){
        manager.doHttpDeal(new RedPacketRecordApi(false,date,page));
    }



    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                xLv.stopLoadMore();
            }
            return true;
        }
    });


    private void setSendRecordData(RedpacketResult.RedPacketSendRecordResult details) {

        // Page one means a fresh load, so the old rows are dropped first rather than duplicated
        // below the new ones.
        if(RedPacketRecordActivity.page == 1){
            sList.clear();
        }
        // Posted for every page, not only the first, so subscribers get the money and sent count
        // again with each response; get and max are zeroed in this send-side event.
        RedPacketEvent redPacketEvent = new RedPacketEvent();
        redPacketEvent.b = false;
        redPacketEvent.money = details.money;
        redPacketEvent.get = 0;
        redPacketEvent.max = 0;
        redPacketEvent.num = details.getSend_num();
        EventBus.getDefault().post(redPacketEvent);
        sList.addAll(details.getData());
        adapter.notifyDataSetChanged();
        // The counter moves on only while pages remain: with total 3, loading page 1 sets it to 2
        // and page 2 sets it to 3, while loading page 3 fails the test, so it stays 3 and
        // canLoadMore turns false.
        if( RedPacketRecordActivity.page < details.total){
            RedPacketRecordActivity.page ++;
            canLoadMore = true;
        }else{
            canLoadMore= false;
        }
    }


    /**
     * Requests the page the shared counter holds now, as a load-more pull does, but without
     * checking canLoadMore.
     */
    public void getForNewYear() {
        record(RedPacketRecordActivity.date,RedPacketRecordActivity.page);
    }
    private void showToast(String msg){
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }
    /**
     * Looks up a contact by id through the static dao held by RedPacketRecordActivity.
     */
    private Contact getContact(int queryId) {
        return RedPacketRecordActivity.dao.queryUserIdData(queryId);
    }
}
