package com.weldeto.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.BaseFragmentActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.ToDoToReadActivity;
import com.weldeto.android.adapter.ToDoToReadAdapter;
import com.weldeto.android.api.MessageDiffDataApi;
import com.weldeto.android.api.UCTodoGetApi;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.uc.UCTodoModel;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.MessageUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the pull listener and the HTTP listener, so one instance receives refresh
 * gestures and every response callback.
 */
public class FragmentToDo extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ExpandableListView>, HttpOnNextListener {

    private LinearLayout noResult;
    private PullToRefreshExpandableListView mPullToRefreshExpandableListView;
    private ExpandableListView listView;
    /**
     * Several paths replace this list instead of clearing it, so the adapter only sees the new
     * rows after updateFormView passes them in with setData.
     */
    private ArrayList<MessageModel> list_todo = new ArrayList<>();
    private ToDoToReadAdapter adapter;
    private View view;
    private int page = 1;
    private int num = 10;
    /**
     * Reset to 0 before each getRemainingTime call in both updateFormView variants.
     */
    private int getRTimesize = 0;
    /**
     * Passed to MessageUtil.saveMessage as the Handler code for diff saves; it must differ from
     * 2001 and 2002 so handleMessage can tell the cases apart.
     */
    private final static int SAVE_MESSAGE_DIFF = 30;
    private int userID;
    /**
     * Set to null in onDestroyView; getDiff and onError test it before use.
     */
    private HttpManager manager;
    /**
     * Loaded from saved data under "oa_todo_remaining_time", or null when nothing is stored.
     */
    private String rTimeURL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_todo_toread, null);
        // Created before setFormData runs, because setFormData's first step, getMessages, sends
        // its request through this manager.
        manager = new HttpManager(this, (BaseFragmentActivity) getActivity());
        rTimeURL = getSaveStringData("oa_todo_remaining_time", null);
        // initView must run first because setFormData uses the listView and noResult views it
        // looks up.
        initView();
        setFormData();
        return view;
    }


    /**
     * 待办消息返回结果集的解析
     */
    private void setlistToDo(String result) {
        // Expects a JSON object holding a "list" string with a JSON array of UCTodoModel and an
        // int "totalCount"; any exception leaves an empty list.
        try {
            JSONObject json = new JSONObject(result);
            String data = json.getString("list");
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                List<UCTodoModel> list = gson.fromJson(data, new TypeToken<List<UCTodoModel>>() {
                }.getType());
                // An empty array swaps in a new list; otherwise the existing list is cleared and
                // refilled in server order.
                if (list.size() == 0) {
                    list_todo = new ArrayList<>();
                } else {
                    list_todo.clear();
                    for (UCTodoModel model : list) {
                        MessageModel values = new MessageModel();
                        values.biz_entity_id_mdm = model.businessId;
                        values.goto_url = model.appUrl;
                        values.urgent_type = model.priority;
                        values.is_read = model.status;
                        // Every row built from this response is marked as to-do type 1.
                        values.todo_type = 1;
                        values.title = model.getModuleName();
                        values.msg_time = model.createTime;
                        values.isAppOpen = model.isAppOpen;
                        values.sender_person_id_mdm = model.promoter;
                        values.isUrge = model.isUrge;
                        values.isEmergency = model.isEmergency;
                        list_todo.add(values);
                    }
                }
            } else {
                OALogUtil.w("FragmentToDo", "UC消息失败：list = null");
                list_todo = new ArrayList<>();
            }
            // Read after the rows are built, so a missing "totalCount" throws into the catch block
            // and discards the rows just parsed.
            com.weldeto.android.uc.FragmentHome.todo_count = json.getInt("totalCount");
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("FragmentToDo", "UC消息解析失败：" + result);
            list_todo = new ArrayList<>();
        }
        // These three steps run after success and after failure alike, closing the wait dialog and
        // the refresh header in both cases.
        dismissDialog();
        updateFormView();
        mPullToRefreshExpandableListView.onRefreshComplete();
    }

    @Override
    public void onNext(String resulte, String mehtod) {
        // Each case matches the method string of the request that produced the response;
        // "Remaiming_Time" is matched exactly as spelled.
        switch (mehtod) {
            case "1.0/message/todo":
                Log.log("UC_MESSAGE_TODO", resulte);
                setlistToDo(resulte);
                break;
            case "1.0/message/newdiff":
                MessagesResult result = ResponseManager.getMessageResult(resulte);
                // Diff results report success with SAVE_MESSAGE_DIFF, and full message results
                // below use 2001; both pass 2002 as the other code.
                MessageUtil.saveMessage(getActivity(), result, handler, SAVE_MESSAGE_DIFF, 2002);
                break;
            case "1.0/message": {
                MessagesResult messageResult = ResponseManager.getMessageResult(resulte);
                MessageUtil.saveMessage(getActivity(), messageResult, handler, 2001, 2002);
            }
            break;
            case "Remaiming_Time":
                Log.log("FragmentToDo", "Remaiming_Time:" + resulte);
                try {
                    JSONObject rTime = new JSONObject(resulte);
                    int code = rTime.getInt("code");
                    // Only code 1 and a first entry whose success is "1" store messageInfo under
                    // its fd_id; an empty data array throws a JSONException, which is caught.
                    if (code == 1) {
                        JSONArray maps = rTime.getJSONArray("data");
                        String id = "";
                        String remainTime = "";
                        JSONObject json = maps.getJSONObject(0);
                        String success = json.getString("success");
                        if (success.equals("1")) {
                            id = json.getString("fd_id");
                            remainTime = json.getString("messageInfo");
                            adapter.remainingTimeMap.put(id, remainTime);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    OALogUtil.w("FragmentToDo", "解析失败" + e.toString());
                }
                // Called after every countdown response, parsed or not, and also from the matching
                // error case.
                getRemainingTime();
                break;
        }
    }

    @Override
    public void onError(ApiException e, String mehtod) {
        dismissDialog();
        // After the view is destroyed manager is null, so late errors only dismiss the dialog.
        if (manager != null) {
            RequestBaseResult errorResult = ResponseManager.getErrorResult(e);
            OALogUtil.w("FragmentToDo", "onError:" + mehtod + ":" + errorResult.toString());
            switch (mehtod) {
                case "1.0/message/todo":
                case "1.0/message/newdiff":
                case "1.0/message":
                    // Marks the header with the failure text, ends the refresh and redraws the
                    // list it already has.
                    proxy.setLastUpdatedLabel(getString(R.string.xlistview_failure));
                    mPullToRefreshExpandableListView.onRefreshComplete();
                    dealErrorMsg("", errorResult, false);
                    updateFormView();
                    break;
                case "Remaiming_Time":
                    getRemainingTime();
                    Log.log("FragmentToDo", "onError:" + errorResult);
                    break;
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        getMessages();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
    }

    /**
     * 对比MessageId是否有删除的消息
     */
    private void messageDiff() {
        ArrayList<MessageModel> daiBanMessages = new ArrayList<>();
        // Reads the current user's stored to-do messages; the id list built from them is sent so
        // the server can report which ones were removed.
        daiBanMessages = MessageUtil.getOAMessageDatas(getActivity(), 1, userID,
                1, 15, false);
        // With no stored messages, the empty view is shown and an empty id string is sent.
        if (daiBanMessages.size() == 0) {
            noResult.setVisibility(View.VISIBLE);
            getDiff("");
        } else {
            StringBuilder idStr = new StringBuilder();
            // Joins ids with commas and no trailing comma; ids 5, 8 and 9 give "5,8,9".
            for (int i = 0; i < daiBanMessages.size(); i++) {
                if (i == daiBanMessages.size() - 1) {
                    idStr.append(daiBanMessages.get(i).id + "");
                } else {
                    idStr.append(daiBanMessages.get(i).id + ",");
                }
            }
            noResult.setVisibility(View.GONE);
            getDiff(idStr.toString());
        }
    }

    /**
     * 取返回的ID比较，找到不存在的删除
     */
    private synchronized void getDiff(String result) {
        if (manager != null) {
            MessageDiffDataApi api = new MessageDiffDataApi(result);
            manager.doHttpDeal(api);
        }
    }

    public void initView() {
        Log.log("FragmentToDo", "排序监听");
        userID = LoginInfo.getCurrentUserID(getActivity());
        noResult = (LinearLayout) view.findViewById(R.id.todotoread_no_result);
        mPullToRefreshExpandableListView = (PullToRefreshExpandableListView) view.
                findViewById(R.id.listView);
        listView = mPullToRefreshExpandableListView.getRefreshableView();
        // Only pull-from-start is enabled, so pull-down is the only gesture that reloads.
        mPullToRefreshExpandableListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshExpandableListView.setShowIndicator(false);
        mPullToRefreshExpandableListView.setOnRefreshListener(this);

        // Gets the proxy for the header layout only (start true, end false); onError later sets
        // its failure label.
        proxy = mPullToRefreshExpandableListView.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel(getResources().getString(R.string.xlistview_header_hint_normal));
        proxy.setRefreshingLabel(getResources().getString(R.string.xlistview_header_hint_loading));
        proxy.setReleaseLabel(getResources().getString(R.string.xlistview_header_hint_ready));
    }

    public void setFormData() {
        // The wait dialog shown here is dismissed by setlistToDo or onError.
        getMessages();
        list_todo.clear();
        showWaitDialog();

        noResult.setVisibility(View.GONE);
        // The adapter starts with the current list_todo object; later replacement lists reach it
        // via setData.
        adapter = new ToDoToReadAdapter(getActivity(), list_todo);
        listView.setAdapter(adapter);
        expandItem();
        listView.setOnChildClickListener(onChildClickListener);
        listView.setOnGroupClickListener(onGroupClickListener);
    }


    /**
     * 更新界面
     */
    public void updateFormView() {
        // Besides resetting page, this clears remainingTimeMap so countdowns from the old rows do
        // not show on the new ones.
        page = 1; // 恢复page页面数据
        if (list_todo.size() == 0) {
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
        }
        adapter.setData(list_todo);
        expandItem();
        adapter.remainingTimeMap.clear();
        adapter.notifyDataSetChanged();

        if (getActivity() instanceof ToDoToReadActivity) {
            new MessageOperateDao(getActivity()).getToDoCount(userID);
            ToDoToReadActivity toDoToReadActivity = (ToDoToReadActivity) getActivity();
            toDoToReadActivity.setShowToDoCount(list_todo.size());
        }
        // 刷新待办倒计时
        getRTimesize = 0;
        getRemainingTime();
    }

    /**
     * Reverses the rows by inserting each at index 0, so [A, B, C] becomes [C, B, A]; it then
     * scrolls to the top and shows the DAO's to-do count instead of the list size.
     */
    public void updateFormView(boolean isTop) {
        ArrayList<MessageModel> news = new ArrayList<>();
        for (MessageModel m : list_todo) {
            news.add(0, m);
        }
        list_todo = news;
        if (list_todo.size() == 0) {
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
        }
        adapter.setData(list_todo);
        expandItem();
        adapter.remainingTimeMap.clear();
        adapter.notifyDataSetChanged();

        listView.setSelection(0);

        if (getActivity() instanceof ToDoToReadActivity) {
            int toDoCount = new MessageOperateDao(getActivity()).getToDoCount(userID);
            ToDoToReadActivity toDoToReadActivity = (ToDoToReadActivity) getActivity();
            toDoToReadActivity.setShowToDoCount(toDoCount);
        }

        // 待办倒计时
        getRTimesize = 0;
        getRemainingTime();
    }

    /**
     * Expands every group; since onGroupClickListener consumes clicks, groups cannot be collapsed
     * by tapping.
     */
    private void expandItem() {
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the manager turns later getDiff calls and onError handling into no-ops.
        manager = null;
    }

    private ILoadingLayout proxy;

    /**
     * 子条目点击事件
     */
    ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Finds the row by the group's key string from groupList, then by the child index in
            // that group's list in adapter.map.
            MessageModel todoModel = adapter.map.
                    get(adapter.groupList.get(groupPosition).toString()).get(childPosition);
            if (todoModel.isAppOpen==0) {
                showConfirmDialog(getString(R.string.ToDoToRead_PC));
                return false;
            }
            page = 1;
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), HtmlViewActivity.class);
            intent.putExtra("moduleName", todoModel.getModuleName()); //模块名称
            intent.putExtra("gotoURL", todoModel.goto_url);   //url
            intent.putExtra("notificationID", todoModel.id);   //通知ID
            intent.putExtra("webview_loadurl", false);   //加载方式
            intent.putExtra("todoType", todoModel.todo_type);  //待办类型
            intent.putExtra("todo_intent_flag", 1);
            intent.putExtra("is_watermark", ToDoToReadActivity.is_watermark); //是否加水印
            // onActivityResult checks only the result code, so any activity returning 2 triggers a
            // reload.
            startActivityForResult(intent, 2);
            return false;
        }
    };
    /**
     * 父条目点击事件
     */
    ExpandableListView.OnGroupClickListener onGroupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            // Returning true consumes the group click, which keeps the groups expanded.
            return true;
        }
    };


    public void getMessages() {
        // Its result arrives through onNext or onError, which then redraw the list.
        manager.doHttpDeal(new UCTodoGetApi(1, 0, 0));
    }

    private void getRemainingTime() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            getMessages();
        }
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2001:
                    // Saves the non-empty msg.obj text under "msg_push_time" plus userID, so user
                    // 42 gives key "msg_push_time42", before redrawing.
                    String json = msg.obj.toString();
                    if (!TextUtils.isEmpty(json)) {
                        saveData("msg_push_time" + userID, json);
                    }
                    updateFormView();
                    mPullToRefreshExpandableListView.onRefreshComplete();
                    break;
                case 2002:
                    updateFormView();
                    mPullToRefreshExpandableListView.onRefreshComplete();
                    break;
                // Has no break and falls into default, which only breaks, so the result is the
                // same.
                case SAVE_MESSAGE_DIFF:
                    updateFormView();
                    mPullToRefreshExpandableListView.onRefreshComplete();
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
