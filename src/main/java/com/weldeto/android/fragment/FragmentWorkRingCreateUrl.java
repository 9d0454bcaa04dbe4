/*
 * Builds the link form of the work ring creation screen and submits it when a WorkRingCreateEvent
 * arrives while the fragment is visible. The URL field is required. The post is sent through
 * WorkRingCreatedApi with type 2, the trimmed text, no image list and the trimmed URL. The reply
 * is broadcast as a WorkRingDetailEvent, and failures as a WorkRingErrorEvent.
 */
package com.weldeto.android.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.WorkRingCreateActivity;
import com.weldeto.android.api.WorkRingCreatedApi;
import com.weldeto.android.event.WorkRingCreateEvent;
import com.weldeto.android.event.WorkRingDetailEvent;
import com.weldeto.android.event.WorkRingErrorEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.WorkRingDetailResult;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：链接创建fragment
 */

public class FragmentWorkRingCreateUrl extends BaseFragment implements HttpOnNextListener {

    private View rootView;
    private EditText et_content, et_url;
    private HttpManager manager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_work_ring_create_url, null);
        initView(rootView);
        // Requires a WorkRingCreateActivity host, and makes this fragment the listener for every
        // reply.
        manager = new HttpManager(this, ((WorkRingCreateActivity)getActivity()));
        // The guard keeps a recreated view from registering the same subscriber twice, and
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView(View rootView) {
        et_content = (EditText) rootView.findViewById(R.id.et_content_fragment_wr_create_url);
        et_url = (EditText) rootView.findViewById(R.id.et_url_fragment_wr_create_url);
    }

    @Subscribe
    public void onEventWorkRingCreate(WorkRingCreateEvent workRingCreateEvent) {
        // Only the visible tab handles the shared create event. An empty or blank URL posts an
        // error event and sends nothing, while the text may be empty.
        if (!isHidden()) {
            if (et_url.getText().toString().trim().isEmpty()) {
                WorkRingErrorEvent errorEvent = new WorkRingErrorEvent("请填写要分享的链接地址");
                EventBus.getDefault().post(errorEvent);
                return;
            }
            showWaitDialog("");
            manager.doHttpDeal(new WorkRingCreatedApi(2, et_content.getText().toString().trim(), null, et_url.getText().toString().trim()));
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        // Every reply is treated as the created post, since this fragment issues only this one
        // request.
        dismissDialog();
        WorkRingDetailResult result = new Gson().fromJson(resulte, WorkRingDetailResult.class);
        WorkRingDetailEvent workRingCreatedEvent = new WorkRingDetailEvent(result.getData());
        EventBus.getDefault().post(workRingCreatedEvent);
    }

    @Override
    public void onError(ApiException e, String method) {
        // Shows the server's message, or a generic connection-failure text when that message is
        // null or empty.
        dismissDialog();
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        if (result.msg != null && !result.msg.isEmpty()) {
            WorkRingErrorEvent errorEvent = new WorkRingErrorEvent(result.msg);
            EventBus.getDefault().post(errorEvent);
        } else {
            WorkRingErrorEvent errorEvent = new WorkRingErrorEvent("与服务器连接失败");
            EventBus.getDefault().post(errorEvent);
        }
    }
}
