/*
 * Shows the current user's subscription accounts as a list, newest first, and lets the user search
 * stored subscription messages by keyword. On create, the list is built from the local tables and
 * a list request is sent with the last sync time saved for this user. The response goes to
 * ResponseManager together with the handler, which rebuilds the list when it receives message 301.
 * The full list and the search results share one adapter and are swapped with adapter.setList;
 * isSearch decides whether onActivityResult may replace what is shown. On finish, a summary of the
 * newest message and the unread total is published to SettingFest.subModel.
 */
package com.weldeto.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.SubscriptionListModel;
import com.weldeto.android.DBmodel.SubscriptionModel;
import com.weldeto.android.R;
import com.weldeto.android.adapter.SubscriptionListAdapter;
import com.weldeto.android.api.SubscriptionListApi;
import com.weldeto.android.dbDao.SubscriptionDao;
import com.weldeto.android.dbDao.SubscriptionListDao;
import com.weldeto.android.event.SubscriptionListEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.maxrocky.settinglibrary.SettingFest;
import com.maxrocky.settinglibrary.subscription.SubscriptionChatModel;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @描述: 会话订阅号界面
 * @包名: com.weldeto.android.activity
 */
public class SubscriptionListActivity extends BaseSwipeFragmentActivity implements HttpOnNextListener {
    public static final String TAG = "SubscriptionListActivity";

    private RecyclerView rlv_subscription;
    private HttpManager manager;
    /**
     * setList replaces this list rather than refilling it, so the adapter must be given the new
     * reference after every reload.
     */
    public List<SubscriptionListModel> list;//订阅号列表
    public List<SubscriptionListModel> searchList;//查找结果列表
    private SubscriptionListAdapter adapter;

    private LinearLayout seek_hint; // 默认搜索条
    private EditText edit_seek; // 搜索输入框
    private TextView seek_cancel; // 搜索取消按钮
    private Button clear_edit; // 搜索输入框的清空按钮
    private TextView tv_seek; // 全部结果
    private ImageView iv_seek; // 箭头
    private String seekKey;
    /**
     * True from the first touch on the search box until cancel is pressed, and it stops
     * onActivityResult from overwriting search results. Back and the header button do not reset
     * it, but both finish the activity.
     */
    private boolean isSearch = false;

    private SubscriptionDao subDao;//数据库表
    private SubscriptionListDao subListDao;//数据库表
    private int userID;

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper and may
     * update the adapter directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 301) {//订阅号列表已保存，刷新列表
                setList();
                adapter.setList(list);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_list);
        userID = LoginInfo.getCurrentUserID(this);
        manager = new HttpManager(this, this);
        subDao = new SubscriptionDao(this);
        subListDao = new SubscriptionListDao(this);
        InitTextView();
        isNeedLogin = false;

        // The key includes the user id, so each account keeps its own sync time; with no saved
        // value an empty string is sent.
        String time = getSaveStringData("subscription_time" + userID, "");
        manager.doHttpDeal(new SubscriptionListApi(time));
        // Registered after the first request is queued; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        tabLog("会话订阅号");
    }

    @Override
    public void onNext(String resulet, String mothead) {
        // Only the list request is handled; any other method name is ignored.
        if (mothead.equals("subscription/list")) {
            Log.e(TAG, mothead + ":>  " + resulet);
            ResponseManager.saveSubscriptionList(this, resulet, handler);
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        super.onError(e, mothead);
        if (mothead.equals("subscription/list")) {
            RequestBaseResult baseResult = ResponseManager.getErrorResult(e);
            OALogUtil.w(TAG, "onError:" + mothead + ":" + baseResult.toString());
            dealErrorMsg("", baseResult, false);
        }
    }


    /**
     * 初始化订阅号列表
     */
    private void setList() {
        // Clears the instance the adapter holds before the field is pointed at a fresh result from
        // the database, so the screen shows an emptied list until adapter.setList(list) runs. This
        // needs list to be non-null, which is why InitTextView creates it first.
        list.clear();
        List<SubscriptionModel> subModelList = new ArrayList<SubscriptionModel>();
        list = subListDao.getSubList(userID);
        SubscriptionModel subscription = null;
        for (SubscriptionListModel listModel : list) {
            // Each subscription shows its newest stored message; a subscription with no messages
            // shows its description, zero unread and an empty time.
            subscription = subDao.getNewSubscription(userID, listModel.id, false);
            if (subscription != null) {
                listModel.title = subscription.title;
                listModel.update_time = subscription.update_time;
            } else {
                listModel.unread = 0;
                listModel.update_time = "";
                listModel.title = listModel.describe;
            }
        }

        //按时间降序排列，时间相同按id排列
        Collections.sort(list, new Comparator<SubscriptionListModel>() {
            @Override
            public int compare(SubscriptionListModel lhs, SubscriptionListModel rhs) {
                // Of two timestamps with the same fixed-width layout, the later one sorts first.
                // An empty time sorts after every non-empty one, which puts subscriptions without
                // messages at the bottom.
                int compareTime = updataCompareTo(lhs.update_time, rhs.update_time);
                if (compareTime == 0) {
                    // Ties fall back to ascending id: ids 3 and 7 give 3 - 7 = -4, so 3 is listed
                    // first.
                    return lhs.id - rhs.id;
                }
                return compareTime;
            }
        });

    }

    private int updataCompareTo(String lhs, String rhs) {
        // Swapping the arguments turns the ascending order of String.compareTo into descending
        // order.
        int compareData = rhs.compareTo(lhs);
        return compareData;
    }

    private void InitTextView() {
        // Both lists must exist before setList, which clears list on entry.
        list = new ArrayList<SubscriptionListModel>();
        searchList = new ArrayList<SubscriptionListModel>();
        setList();

        rlv_subscription = (RecyclerView) findViewById(R.id.rlv_subscription);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_subscription.setLayoutManager(layoutManager);
        adapter = new SubscriptionListAdapter(this, list);
        rlv_subscription.setAdapter(adapter);

        // 初始化搜索界面
        seek_hint = (LinearLayout) findViewById(R.id.ll_seek_hint);
        edit_seek = (EditText) findViewById(R.id.edit_seek);
        clear_edit = (Button) findViewById(R.id.clear_edit);
        seek_cancel = (TextView) findViewById(R.id.seek_cancel);
        tv_seek = (TextView) findViewById(R.id.tv_seek);
        iv_seek = (ImageView) findViewById(R.id.iv_seek);

        setHeadTitle("订阅号");
        LinearLayout headBack = (LinearLayout) findViewById(R.id.head_bt_back);
        headBack.setVisibility(View.VISIBLE);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the search state and hides the keyboard before finish publishes the
                // summary.
                cancelSearch();
                finish();
            }
        });
        // 搜索取消按钮
        seek_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this path leaves search mode and restores the full list; cancelSearch
                // itself resets only the views.
                isSearch = false;
                cancelSearch();
                adapter.setList(list);
            }
        });
        // 清空按钮
        clear_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_seek.setText("");
            }
        });

        edit_seek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers a hardware Enter key. These actions hide the keyboard first,
                // while IME_ACTION_DONE below searches with the keyboard left open. Returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    InputMethodManager imm = (InputMethodManager) v
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v
                                .getApplicationWindowToken(), 0);
                    }
                    seekKey = edit_seek.getText().toString().trim();
                    //  进行搜索
                    searchfromAll(seekKey);
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    seekKey = edit_seek.getText().toString().trim();
                    // 进行搜索
                    searchfromAll(seekKey);
                    return true;
                }
                return false;
            }
        });
        // 点击文本框
        edit_seek.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                search();
                // Returning false lets the EditText still take focus and place the cursor after
                // search mode is entered.
                return false;
            }
        });
        // 监听文本框，出现或隐藏“X”
        edit_seek.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only when the trimmed text is non-empty, so a box holding
                // only spaces hides it.
                if (!(edit_seek.getText().toString().trim().equals(""))) {
                    clear_edit.setVisibility(View.VISIBLE);
                } else {
                    clear_edit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 根据输入框中的值搜索订阅消息并更新列表
     *
     */
    public void searchfromAll(String seekKey) {
        // Empty means null or zero length; callers pass trimmed text, so input made only of
        // whitespace also ends up here.
        if (TextUtils.isEmpty(seekKey)) {
            Toast.makeText(this, "不能搜索空消息", Toast.LENGTH_SHORT).show();
        } else {
            tv_seek.setVisibility(View.VISIBLE);
            iv_seek.setVisibility(View.GONE);

            searchList.clear();
            List<SubscriptionModel> subList = subDao.searchSubList(userID, seekKey);
            // One row is added for each matching message, so a subscription with several hits
            // appears several times, each row with that hit's title and time.
            for (SubscriptionModel subModel : subList) {
                SubscriptionListModel listModel = subListDao.getSubscription(userID, subModel.subscription_id);
                listModel.unread = 0;
                listModel.title = subModel.title;
                listModel.update_time = subModel.update_time;
                listModel.message_type = subModel.message_type;
                // For message type 3 the cover picture is used as the link instead of open_url.
                if (subModel.message_type == 3) {
                    listModel.open_url = subModel.cover_pic;
                } else {
                    listModel.open_url = subModel.open_url;
                }
                // Flags the row as a search result; unread was set to zero above, so hits carry no
                // unread count.
                listModel.isSearch = 1;
                searchList.add(listModel);
            }
            adapter.setList(searchList);
        }
    }

    public void search() {
        // Entering search mode hides the hint bar and shows the cancel button and the arrow; the
        // results label appears only after a search runs.
        isSearch = true;
        seek_hint.setVisibility(View.GONE);
        seek_cancel.setVisibility(View.VISIBLE);
        iv_seek.setVisibility(View.VISIBLE);
    }

    /**
     * 取消按钮事件
     */
    public void cancelSearch() {
        searchList.clear();
        tv_seek.setVisibility(View.GONE); // 全部结果
        iv_seek.setVisibility(View.GONE); // 箭头
        edit_seek.setText("");
        seek_hint.setVisibility(View.VISIBLE);
        seek_cancel.setVisibility(View.GONE);
        // getCurrentFocus returns null when no view has focus; the catch swallows that and any
        // other failure so the rest of the cleanup still stands.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the same cleanup as the header button, and the key event is still passed to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelSearch();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While searching, returning from another screen leaves the results in place; otherwise
        // the list is rebuilt from the database.
        if (!isSearch) {//非搜索状态
            setList();
            adapter.setList(list);
        }
    }

    /**
     * 用最新的订阅消息更新SettingFest.subModel
     */
    private void setSubModel() {
        SubscriptionChatModel subChat = new SubscriptionChatModel();

        // This is the newest message across all of this user's subscriptions; if there is none, an
        // empty SubscriptionChatModel is still published.
        SubscriptionModel lastMsg = new SubscriptionDao(this).getNewSubscription(userID);
        if (lastMsg != null) {
            SubscriptionListDao dao = new SubscriptionListDao(this);
            SubscriptionListModel listModel = dao.getSubscription(userID, lastMsg.subscription_id);
            subChat.chatid = listModel.subscription_name;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = format.parse(lastMsg.update_time);
                // Milliseconds since the epoch divided by 1000 and cast to int gives seconds. If
                // parsing fails, chattime keeps its default.
                subChat.chattime = (int) (date.getTime() / 1000L);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            subChat.content = lastMsg.title;
            subChat.unReadCount = 0;
            List<SubscriptionListModel> subMsg = dao.getSubList(userID);
            for (SubscriptionListModel model : subMsg) {
                // Muted subscriptions add nothing: unread counts of 2, 5 (muted) and 1 total 3.
                // The zeroed count is not written back here.
                if (model.is_no_disturbing == 1) {//消息已设置为消息免打扰
                    if (model.unread > 0) {
                        model.unread = 0;
                    }
                }
                subChat.unReadCount += model.unread;
            }
        }
        SettingFest.subModel = subChat;
    }

    @Override
    public void finish() {
        // Runs on every finish, including back and the header button, so SettingFest.subModel
        // reflects the state at the moment the screen closes.
        setSubModel();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        cancelSearch();
        super.onDestroy();
    }

    @Subscribe
    public void onEventSubscription(SubscriptionListEvent event) {
        // Unlike onActivityResult, this ignores isSearch, so an event during a search replaces the
        // results with the full list.
        setList();
        adapter.setList(list);
    }
}
