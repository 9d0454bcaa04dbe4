/*
 * Lists the messages of one business module from the local database, ten rows per page judging by
 * the scroll offset, with pull-down to sync from the server and pull-up to load the next page. A
 * pull-down asks the server for messages since a per-user saved time. onNext passes the result to
 * MessageUtil.saveMessage, which reports back to the handler with code 2001 or 2002. Both codes
 * restart loading page 1 on a background thread. The header's "all read" text posts a
 * mark-all-read request; on success it zeroes the local unread count, marks the module's rows
 * read, and then syncs again. isputAllRead marks an all-read action in progress, so only then does
 * the handler close the wait dialog and show a toast.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.DBmodel.UnreadMessage;
import com.weldeto.android.R;
import com.weldeto.android.adapter.OAorMailListAdapter;
import com.weldeto.android.api.MessageGetByDateApi;
import com.weldeto.android.api.MessageReadAllApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.dbDao.UnreadMessageOperateDao;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.MessageUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.sql.SQLException;
import java.util.List;

public class OAorMailListActivity extends BaseSwipeActivity implements PullToRefreshBase.OnRefreshListener2<ListView> , AdapterView.OnItemClickListener, HttpOnNextListener{

    public static final String TAG = "OAorMailListActivity";

    private PullToRefreshListView mPullToRefreshListView;
    private ILoadingLayout proxy;
    private OAorMailListAdapter adapter;
    private ListView mListView;

    private List<MessageModel> list;
    private UnreadMessageOperateDao unreadMSGDao;

    /**
     * Page number of the last page merged into list; it is reset to 1 on every full reload.
     */
    private int tyepId;
    private int page = 1;//页码
    private int moduleId;//业务模块id

    private String titleName;
    private TextView allRead;//全部已读
    private int userID;
    private HttpManager manager;

    private boolean isputAllRead = false;//操作模式开关

    /**
     * Handler message codes: TYPE_REFRESH_UP carries an appended page and TYPE_REFRESH_DOWN a full
     * reload. The saveMessage callbacks use 2001 and 2002, so all four codes must stay distinct.
     */
    private final int TYPE_REFRESH_UP = 1;
    private final int TYPE_REFRESH_DOWN = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oaormail);
        manager = new HttpManager(this, this);
        isNeedLogin = false;
        // The DAO and userID are set before init and isCount use them.
        unreadMSGDao = new UnreadMessageOperateDao(this);
        userID = LoginInfo.getCurrentUserID(OAorMailListActivity.this);
        getIntentData();
        setHeadTitle(titleName);
        setHeadBackBtn(1);
        init();
    }

    @Override
    public void onNext(String resulte, String mothead) {
        // The dialog is dismissed for every response, including the pull-down sync, which does not
        // show one.
        dismissDialog();
        switch (mothead) {
            case "1.0/message":
                // 2001 and 2002 are the success and failure codes saveMessage posts to handler;
                // handler case 2001 expects msg.obj to be the new sync time.
                MessageUtil.saveMessage(OAorMailListActivity.this, ResponseManager.getMessageResult(resulte), handler, 2001, 2002);
                break;
            case "1.0/message/allread"://全部标志已读
                try {
                    // Looks up the module's unread row for this user with a 0 third key, as
                    // isCount does, and saves it with a count of 0 so the button hides.
                    UnreadMessage unreadMessage = unreadMSGDao.queryUnreadMessage(moduleId, userID, 0);
                    unreadMessage.count = 0;
                    unreadMSGDao.updateUnreadMessage(unreadMessage);
                    MessageOperateDao dao = new MessageOperateDao(getApplication());
                    dao.updateAll(moduleId, userID);
                    // Re-syncing leads to handler case 2001, which closes the dialog, shows the
                    // toast and clears isputAllRead.
                    getMsg();//重新拉取消息
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        dismissDialog();
        RequestBaseResult requestBaseResult = ResponseManager.getErrorResult(e);
        OALogUtil.w("OAorMailListActivity","onError:" + mothead +":"+requestBaseResult.toString());

        switch (mothead) {
            case "1.0/message":
                // Stops the pull-to-refresh spinner, which would otherwise keep spinning because
                // no handler message follows a failed sync.
                mPullToRefreshListView.onRefreshComplete();
                dealErrorMsg("", requestBaseResult, false);
                break;
            case "1.0/message/allread":
                // Only the flag is reset here because the wait dialog was already dismissed above.
                isputAllRead = false;
                break;
        }
    }

    public void getIntentData() {
        titleName = getIntent().getExtras().getString("moduleName");
        tyepId = getIntent().getExtras().getInt("typeID");
        moduleId = getIntent().getExtras().getInt("bizModuleID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCount();
    }

    public void isCount() {
        UnreadMessage unreadMessage = null;
        try {
            unreadMessage = unreadMSGDao.queryUnreadMessage(moduleId, userID, 0);
            // the module has no row before its first message is saved
            if (unreadMessage != null && unreadMessage.count > 0) {//判断是否有未读消息
                allRead.setVisibility(View.VISIBLE);
            } else {
                allRead.setVisibility(View.GONE);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void putAllRead(){
        manager.doHttpDeal(new MessageReadAllApi(moduleId));
    }
    private void init() {
        // Page 1 is read on the main thread before the adapter exists, so the first screen shows
        // stored messages without a network call.
        list = MessageUtil.getOtherMessageDatas(OAorMailListActivity.this, tyepId, moduleId, userID, page);

        // Reuses the header's right text view as the "all read" button; isCount decides whether it
        // is visible.
        allRead = (TextView)findViewById(R.id.head_tv_right);
        allRead.setTextSize(12);
        allRead.setText(getString(R.string.text_allRead));

        allRead.setOnClickListener(allReadClickListener);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.oa_mail_listView);
        mListView = mPullToRefreshListView.getRefreshableView();
        adapter = new OAorMailListAdapter(list, OAorMailListActivity.this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        mPullToRefreshListView.setShowIndicator(false);
        mPullToRefreshListView.setOnRefreshListener(this);
        // The first proxy, (true, false), sets the pull-down header labels; the second, (false,
        // true), sets the pull-up footer labels.
        proxy = mPullToRefreshListView.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel(getResources().getString(R.string.xlistview_header_hint_normal));
        proxy.setRefreshingLabel(getResources().getString(R.string.xlistview_header_hint_loading));
        proxy.setReleaseLabel(getResources().getString(R.string.xlistview_header_hint_loading));


        proxy = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
        proxy.setPullLabel(getResources().getString(R.string.xlistview_footer_hint_normal));
        proxy.setRefreshingLabel(getResources().getString(R.string.xlistview_footer_hint_loading));
        proxy.setReleaseLabel(getResources().getString(R.string.xlistview_footer_hint_loading));
    }

    public void getMsg() {
        // The key is per user; for userID 7 it is "msg_push_time7". Before any sync it falls back
        // to GlobalPamas.MESSAGE_TIME.
        String messageTime = getSaveStringData("msg_push_time" + userID,GlobalPamas.MESSAGE_TIME);
        manager.doHttpDeal(new MessageGetByDateApi(messageTime));
    }

    View.OnClickListener allReadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.head_tv_right://全部标记已读
                    showWaitDialog(getString(R.string.text_update));
                    isputAllRead = true;
                    putAllRead();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getMsg();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        new PullUpThread().start();
    }

    public class PullUpThread extends Thread{
        @Override
        public void run() {
            super.run();
            // The next page is read on a background thread; page and list are updated on the UI
            // thread by the handler.
            int nextPage = page + 1;
            List<MessageModel> more = MessageUtil.getOtherMessageDatas(OAorMailListActivity.this, tyepId, moduleId, userID, nextPage);
            // arg1 carries nextPage, so page advances only when the handler appends the rows; if
            // the handler does not run, page stays the same.
            handler.obtainMessage(TYPE_REFRESH_UP, nextPage, 0, more).sendToTarget();
        }
    }

    public class loadDatasThread extends Thread{
        @Override
        public void run() {
            super.run();
            // Resets paging, so a later pull-up starts again from page 2.
            page = 1;
            list = MessageUtil.getOtherMessageDatas(OAorMailListActivity.this,tyepId,moduleId,userID,page);
            handler.sendEmptyMessage(TYPE_REFRESH_DOWN);
        }
    }

    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_REFRESH_UP:
                    // Page 2 selects row 10 and page 3 row 20, so the list scrolls to the first
                    // row of the newly added page.
                    page = msg.arg1;
                    list.addAll((List<MessageModel>) msg.obj);
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    mListView.setSelection((page - 1) * 10);
                    mPullToRefreshListView.onRefreshComplete();
                    break;
                case TYPE_REFRESH_DOWN:
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    mPullToRefreshListView.onRefreshComplete();
                    break;
                case 2001://拉取与推送后更新数据
                    if (isputAllRead) {
                        dismissDialog();
                        Toast.makeText(getApplication(), getString(R.string.toast_operation_finish), Toast.LENGTH_LONG).show();
                        isputAllRead = false;
                    }
                    isCount();//没有未读消息隐藏“全部已读”
                    // saveMessage returns the new sync time here; an empty value keeps the old
                    // time, so the next pull-down uses it again.
                    String messageTime = msg.obj.toString();
                    if(!TextUtils.isEmpty(messageTime)) {
                        saveData("msg_push_time" + userID, messageTime);
                    }
                    new loadDatasThread().start();
                    break;
                case 2002://拉取与推送消息后操作失败时
                    if (isputAllRead) {
                        dismissDialog();
                        Toast.makeText(getApplication(), getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show();
                        isputAllRead = false;
                    }
                    new loadDatasThread().start();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(OAorMailListActivity.this, HtmlViewActivity.class);
        // position is reduced by one before indexing list, so the first message row is at position
        // 1 in the list view.
        MessageModel bean = list.get(position-1);

        // The earlier read state is passed on before the row is marked read locally, so the next
        // screen can tell whether the message was unread.
        intent.putExtra("isRead", bean.is_read);
        bean.is_read = 1;
        adapter.notifyDataSetChanged();//将bean中的is_read字段更新
        intent.putExtra("moduleName", bean.getModuleName());
        intent.putExtra("gotoURL", bean.goto_url);

        intent.putExtra("notificationID", bean.id);//被操作消息ID
        intent.putExtra("bizModuleID", bean.biz_module_id);//被操作消息的业务模块ID
        intent.putExtra("todoType", bean.todo_type);
        intent.putExtra("toUserID", bean.receiver_person_id);//接收人ID

        startActivityForResult(intent, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Result code 1 goes back to the caller before finishing; the super call still runs
            // afterward.
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
