/*
 * Fetches and lists work-ring messages for the logged-in user. getData sends a request carrying
 * the response time last saved for that user. HttpManager reports back through onNext or onError,
 * matched on the method name "article/message". A success sets a new list adapter and stores the
 * new time, so each request carries the time from the previous successful response.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.R;
import com.weldeto.android.adapter.WorkRingMessageListAdapter;
import com.weldeto.android.api.WorkRingRemindListApi;
import com.weldeto.android.model.WorkRingMessageEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.WorkRingMessageEntityResult;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 * 工作圈消息列表
 */
public class WorkRingMessageActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {
    private TextView tv_title;
    private LinearLayout head_bt_back;
    private ListView lv;
    private WorkRingMessageListAdapter adapter;
    private HttpManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_ring_message);
        // The activity is both the context and the result listener, so responses arrive in onNext
        // and onError below.
        manager = new HttpManager(this, this);
        initView();
        getData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.ring_title_message_list));
        head_bt_back = (LinearLayout) findViewById(R.id.head_bt_back);
        head_bt_back.setVisibility(View.VISIBLE);
        lv = (ListView) findViewById(R.id.lv_activity_work_ring_message);
    }

    /**
     * 网络请求
     */
    private void getData() {
        // The key includes the user id, so each account keeps its own time;
        // BaseConstants.loginInfo must already be set when this runs.
        String workRingTime = getSaveStringData("WORK_RING_MESSAGE_LIST_TIME" + BaseConstants.loginInfo.userID, "");
        manager.doHttpDeal(new WorkRingRemindListApi(workRingTime));
    }

    /**
     * 显示消息列表
     */
    private void initData(ArrayList<WorkRingMessageEntity> entity) {
        // A new adapter is created on each successful response instead of updating an existing
        // one.
        adapter = new WorkRingMessageListAdapter(this, entity);
        lv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_bt_back:
                finish();
                break;
        }
    }

    /**
     * 网络请求成功返回
     */
    @Override
    public void onNext(String result, String method) {
        switch (method) {
            case "article/message":
                Gson gs = new Gson();
                // The response is parsed into WorkRingMessageEntityResult; its data fills the
                // list, and its time is saved under the same per-user key that getData reads.
                WorkRingMessageEntityResult response = gs.fromJson(result, WorkRingMessageEntityResult.class);
                initData(response.data);
                saveData("WORK_RING_MESSAGE_LIST_TIME" + BaseConstants.loginInfo.userID, response.time);
                break;
        }
    }

    /**
     * 网络请求失败处理
     */
    @Override
    public void onError(ApiException e, String method) {
        // The error is converted once, and its msg is shown only for the message-list request.
        RequestBaseResult err = ResponseManager.getErrorResult(e);
        switch (method) {
            case "article/message":
                Toast.makeText(this, err.msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
