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
import com.weldeto.android.api.UCTodoGetApi;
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

import org.json.JSONObject;

/**
 * 已办（待阅）消息，UC【流程名称】任务
 */
public class FragmentDone extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ExpandableListView>, HttpOnNextListener {
    public final String TAG = "ToDoToReadFragment";
    private View view;

    private PullToRefreshExpandableListView mPullToRefreshExpandableListView;
    private ExpandableListView listView;
    private LinearLayout no_result;

    private HttpManager manager;
    private ToDoToReadAdapter adapter;
    /**
     * The current user's ID, read in initView and used only to build the key that saveData stores
     * the message time under.
     */
    private int userID;

    /**
     * Backing list for the adapter. It accumulates across pages and is cleared only when page 1 is
     * parsed or setFormData runs.
     */
    private ArrayList<MessageModel> list_done = new ArrayList<>();

    /**
     * Page size and 1-based page number sent with every request; loadData also uses them to pick
     * the scroll position.
     */
    private int num = 10;
    private int page = 1;
    /**
     * After initView this holds the pull-up (footer) proxy, so the failure label set in onError
     * appears on the footer.
     */
    private ILoadingLayout proxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_todo_toread, null);
        //网络请求
        manager = new HttpManager(FragmentDone.this, (BaseFragmentActivity) getActivity());

        // initView must run before setFormData, because setFormData sets the adapter on the
        // listView that initView looks up.
        initView();
        setFormData();
        return view;
    }

    /**
     * Reads the "list" array from the JSON body, converts each UCTodoModel to a MessageModel and
     * appends it. A parse error is only logged, with the raw body, and loadData still runs.
     */
    private void setlistToDone(String result) {
        try {
            JSONObject ob = new JSONObject(result);
            String list = ob.getString("list");
            Gson gson = new Gson();
            List<UCTodoModel> data_push = gson.fromJson(list, new TypeToken<List<UCTodoModel>>() {
            }.getType());
            // Page 1 means a pull-down or first load, so the new rows replace the old ones instead
            // of being added to them.
            if (page == 1) list_done.clear();
            if (data_push.size() > 0) {
                MessageModel messageModel = null;
                for (UCTodoModel data : data_push) {
                    messageModel = new MessageModel();
                    messageModel.biz_entity_id_mdm = data.businessId;
                    messageModel.goto_url = data.appUrl;
                    messageModel.urgent_type = 0;
                    messageModel.is_read = data.status;
                    messageModel.todo_type = 3;
                    messageModel.title = data.getModuleName();
                    messageModel.msg_time = data.createTime;
                    messageModel.isAppOpen = data.isAppOpen;
                    messageModel.sender_person_id_mdm = data.promoter;//发送人

                    //是否紧急，是否加急
                    messageModel.isUrge = data.isUrge;
                    messageModel.isEmergency = data.isEmergency;


                    // Skips a task whose businessId is already listed, so overlapping pages add no
                    // duplicate rows: if page 2 returns an item already loaded from page 1, only
                    // the first copy stays.
                    boolean b = false;
                    for (MessageModel item : list_done) {
                        if (item.biz_entity_id_mdm.equals(data.businessId)) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        list_done.add(messageModel);
                    }
                }
            } else {
                // An empty page undoes the page++ from the pull-up, so the next pull-up asks for
                // the same page again. For example, an empty page 3 goes back to page 2, and
                // loadData then scrolls to position 10, not 20.
                if (page > 1) page--;
            }
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("FragmentDone", "UC消息解析失败：" + result);
        }

        // Runs even after a parse error, so the adapter is refreshed and the pull spinner always
        // stops.
        loadData();
    }


    @Override
    public void onNext(String resultStr, String api) {
        dismissDialog();
        // api is the path of the request being answered; only these two paths are handled, and any
        // other result is ignored.
        switch (api) {
            case "1.0/message/todo":
                Log.log("UC_MESSAGE_TODO", resultStr);
                setlistToDone(resultStr);
                break;
            case "1.0/message":
                MessagesResult messagesResult = ResponseManager.getMessageResult(resultStr);
                // The outcome comes back on handler as message 2001 or 2002, and both of them end
                // in loadData.
                MessageUtil.saveMessage(getActivity(), messagesResult, handler, 2001, 2002);
                break;
        }
    }

    @Override
    public void onError(ApiException e, String api) {
        dismissDialog();
        RequestBaseResult baseResult = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + api + ":" + baseResult.toString());
        switch (api) {
            case "1.0/message/todo":
            case "1.0/message":
                proxy.setLastUpdatedLabel(getString(R.string.xlistview_failure));
                // Stops the spinner here because loadData is not reached on error. Page is
                // rolled back, so the next pull-up asks for the failed page again.
                if ("1.0/message/todo".equals(api) && page > 1) page--;
                mPullToRefreshExpandableListView.onRefreshComplete();

                dealErrorMsg("", baseResult, false);
                break;
        }
    }

    public void initView() {

        userID = LoginInfo.getCurrentUserID(getActivity());

        no_result = (LinearLayout) view.findViewById(R.id.todotoread_no_result);

        mPullToRefreshExpandableListView = (PullToRefreshExpandableListView) view.findViewById(R.id.listView);
        listView = mPullToRefreshExpandableListView.getRefreshableView();

        // 下拉刷新，上拉加载更多
        mPullToRefreshExpandableListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshExpandableListView.setShowIndicator(false);
        // PullToRefreshListView需要触发刷新的event
        mPullToRefreshExpandableListView.setOnRefreshListener(this);

        // 下拉
        proxy = mPullToRefreshExpandableListView.getLoadingLayoutProxy(true, false);
        // 下拉时显示的label
        proxy.setPullLabel(getResources().getString(R.string.xlistview_header_hint_normal));
        // 下拉是正在刷新时显示的label
        proxy.setRefreshingLabel(getResources().getString(R.string.xlistview_header_hint_loading));
        // 释放刷新时显示的label
        proxy.setReleaseLabel(getResources().getString(R.string.xlistview_header_hint_ready));

        // 上拉proxy
        proxy = mPullToRefreshExpandableListView.getLoadingLayoutProxy(false, true);
        // proxy is reassigned here, so the header proxy above is configured but not kept.
        proxy.setPullLabel(getResources().getString(R.string.xlistview_footer_hint_normal));
        proxy.setRefreshingLabel(getResources().getString(R.string.xlistview_footer_hint_loading));
        proxy.setReleaseLabel(getResources().getString(R.string.xlistview_footer_hint_ready));

    }

    /**
     * Sends the first request, then builds the adapter over an empty list_done and wires the click
     * listeners.
     */
    public void setFormData() {
        //更新消息列表
        getMessages();
        // list_done and adapter must be ready before setlistToDone or loadData runs, since both of
        // them use these fields.
        list_done.clear();
        adapter = new ToDoToReadAdapter(getActivity(), list_done);

        listView.setAdapter(adapter);

        expandItem();

        listView.setOnChildClickListener(onChildClickListener);

        listView.setOnGroupClickListener(onGroupClickListener);
    }


    /**
     * 设置分组默认全部展开
     */
    private void expandItem() {
        // Expands every group the adapter reports. loadData calls this after each data change so
        // that newly created groups open too.
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            listView.expandGroup(i);
        }
    }

    ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Finds the row through the adapter's map, keyed by the group object's string form,
            // and then by child index.
            MessageModel messageModel = adapter.map.get(adapter.groupList.get(groupPosition).toString()).get(childPosition);
            // Rows with isAppOpen 0 only show a notice dialog and open nothing.
            if (messageModel.isAppOpen == 0) {//不支持手机端
                showConfirmDialog(getString(R.string.ToDoToRead_PC));
                return false;
            }
            adapter.notifyDataSetChanged();

            Intent intent = new Intent(getActivity(), HtmlViewActivity.class);
            intent.putExtra("moduleName", messageModel.getModuleName());
            intent.putExtra("gotoURL", messageModel.goto_url);
            intent.putExtra("notificationID", messageModel.id);
            intent.putExtra("todo_intent_flag", 3);
            intent.putExtra("is_watermark", ToDoToReadActivity.is_watermark);
            startActivityForResult(intent, 2);

            return false;
        }
    };
    ExpandableListView.OnGroupClickListener onGroupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

            // Returning true consumes the click, so the default collapse never happens and groups
            // stay expanded.
            return true;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // With page back at 1, setlistToDone clears the list before adding, so the whole list is
        // replaced.
        page = 1;
        getMessages();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // The page is advanced before the request; setlistToDone or onError steps it back if the
        // page is empty or the request fails.
        page++;
        getMessages();
    }

    /**
     * 请求网络数据。
     */
    public void getMessages() {
        // Sends the current page and page size; the result or the error comes back through this
        // fragment's onNext or onError.
        manager.doHttpDeal(new UCTodoGetApi(3, page, num));
    }

    /**
     * Receives the outcome of saveMessage: 2001 carries a time string in obj, and 2002 only
     * reloads the list.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2001:
                    //保存消息时间
                    String maxTime = msg.obj.toString();
                    // An empty time is not saved, so the value already stored under
                    // "msg_push_time" plus userID is kept.
                    if (!TextUtils.isEmpty(maxTime)) {
                        saveData("msg_push_time" + userID, maxTime);
                    }
                    //加载数据
                    loadData();
                    break;
                case 2002:
                    loadData();
                    break;

            }
            return false;
        }
    });
    /**
     * 加载数据
     */
    private void loadData() {
        // Pushes list_done to the adapter, expands the groups again, shows or hides the
        // empty-result view and ends the pull refresh.
        adapter.setData(list_done);
        expandItem();
        adapter.notifyDataSetChanged();
        if (list_done.size() == 0) {// 显示提示文案
            no_result.setVisibility(View.VISIBLE);
        } else {
            no_result.setVisibility(View.GONE);
            // Scrolls to the first row of the latest page: with num 10 and page 3 the flat
            // position is 20.
            listView.setSelection((page-1)*num);
        }
        // Stops the spinner for either pull direction; without this call the refresh view would
        // stay in its loading state.
        mPullToRefreshExpandableListView.onRefreshComplete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
