/*
 * Lists records returned by RedPacketRecordApi in an XListView that pages with load-more, using
 * the date and page held in RedPacketRecordActivity's static fields. record sends the request,
 * onNext parses the body, and setGetRecordData appends rows, posts a RedPacketEvent with totals
 * and advances the shared page. canLoadMore is set from the response total and gates later loads
 * from onLoadMore and onHiddenChanged. Each response or error stops the load-more footer through
 * mHandler.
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
import com.weldeto.android.adapter.RedPacketGetRecordAdapter;
import com.weldeto.android.api.RedPacketRecordApi;
import com.weldeto.android.event.RedPacketEvent;
import com.weldeto.android.model.RedPacketGetEntity;
import com.weldeto.android.model.RedPacketGetNewEntity;
import com.weldeto.android.model.response.RedpacketResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.view.XListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentGetRecord extends BaseFragment implements XListView.IXListViewListener, HttpOnNextListener {
    /**
     * Starts true so the first load-more is sent; it becomes false once a response shows that the
     * last page was reached.
     */
    private boolean canLoadMore = true;
    private View rootView;
    private XListView xLv;
    private RedPacketGetRecordAdapter adapter;
    /**
     * Each row pairs a record with its sender's contact. The list is shared with the adapter, so
     * it is cleared and appended in place.
     */
    private ArrayList<RedPacketGetNewEntity> gList;
    private HttpManager manager;

    /**
     * The arguments Bundle is empty, because date and page come from RedPacketRecordActivity's
     * static fields instead.
     */
    public static FragmentGetRecord newInstance() {
        Bundle args = new Bundle();
        FragmentGetRecord fragment = new FragmentGetRecord();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_get_record, null);
        manager = new HttpManager(this, (BaseFragmentActivity) getActivity());
        initView();
        // the first page when the list is made (added and shown at once, it gets no onHiddenChanged)
        record(RedPacketRecordActivity.date, RedPacketRecordActivity.page);
        return rootView;
    }

    private void initView() {
        xLv = (XListView) rootView.findViewById(R.id.fragment_get_record_lv);
        xLv.setPullLoadEnable(true);
        // Only load-more is enabled, which is why onRefresh can be left empty.
        xLv.setPullRefreshEnable(false);
        xLv.setXListViewListener(this);
        gList = new ArrayList<>();
        adapter = new RedPacketGetRecordAdapter(getActivity(), gList);
        xLv.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

        // Once the last page is loaded, the footer is stopped at once and no request is sent.
        if (canLoadMore == true) {
            record(RedPacketRecordActivity.date, RedPacketRecordActivity.page);
        }else
            xLv.stopLoadMore();
    }

    /**
     * Returns null when the sender is not in the local store, and setGetRecordData then puts a
     * placeholder in its place.
     */
    private Contact getContact(int person_id_mdm) {
        return RedPacketRecordActivity.dao.queryUserIdData(person_id_mdm);
    }
    private void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    private void record(String time, int page) {
        manager.doHttpDeal(new RedPacketRecordApi(true, time, page));
     }
    /**
     * Public entry point that requests the current shared date and page.
     */
    public void getForNewYear() {
        record(RedPacketRecordActivity.date, RedPacketRecordActivity.page);
    }

    private void setGetRecordData(RedpacketResult.RedPacketGetRecordResult result) {
        // Page 1 means a fresh load, so earlier rows are dropped before the new ones are added.
        if (RedPacketRecordActivity.page == 1) {
            gList.clear();
        }
        for (int i = 0; i < result.getData().size(); i++) {
            Contact con = getContact(result.getData().get(i).send_person_id);
            // Unknown senders get a placeholder Contact with a fixed name and an empty avatar, so
            // every row has a contact.
            if (con == null) {
                con = new Contact();
                con.all_name = "离职人员";
                con.avatar = "";
            }
            RedPacketGetNewEntity tmp = new RedPacketGetNewEntity();
            tmp.contact = con;
            tmp.entity = result.getData().get(i);
            gList.add(tmp);
        }
        // Sends the money and the receive and max counts to EventBus subscribers, with b set to
        // true and num always 0.
        RedPacketEvent event = new RedPacketEvent();
        event.b = true;
        event.money = result.money;
        event.get = result.getRecevie_count();
        event.max = result.getMax_count();
        event.num = 0;
        EventBus.getDefault().post(event);
        adapter.notifyDataSetChanged();
        // total is read as a page count: with total 3, pages 1 and 2 advance to the next page,
        // while on page 3 canLoadMore becomes false and page stays at 3.
        if (RedPacketRecordActivity.page < result.total) {
            RedPacketRecordActivity.page++;
            canLoadMore = true;
        }else
            canLoadMore = false;
    }

    /**
     * Message 0 stops the load-more footer; onNext and onError both send it.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    xLv.stopLoadMore();
                    break;
            }
            return true;
        }
    });


    @Override
    public void onNext(String resultStr, String api) {
        dismissDialog();
        // The body is always parsed as a RedPacketGetRecordResult, whatever the api path is.
        RedpacketResult.RedPacketGetRecordResult result = new Gson().fromJson(resultStr, RedpacketResult.RedPacketGetRecordResult.class);
        setGetRecordData(result);
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onError(ApiException e, String api) {
        dismissDialog();
        RequestBaseResult baseResult = ResponseManager.getErrorResult(e);
        mHandler.sendEmptyMessage(0);
        showToast(baseResult.msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false && (canLoadMore || RedPacketRecordActivity.page == 1)) {
            // When the fragment is shown it requests the current page from the shared static
            // state again, unless its last page is already loaded. With page 1 this reloads from scratch.
            record(RedPacketRecordActivity.date, RedPacketRecordActivity.page);
        }
    }
}
