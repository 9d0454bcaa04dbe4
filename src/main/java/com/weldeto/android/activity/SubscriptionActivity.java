/*
 * Shows a chat-style message screen for the one subscription passed in the intent extra
 * "SubscriptionListModel". Messages come from the local SubscriptionDao, and pulling down fetches
 * older ones through HttpManager. onNext hands each response to ResponseManager together with the
 * handler, whose cases 201, 211, 301 and 302 apply results to the screen. A bottom bar switches
 * between a grid of menu buttons and a text box: sent text is stored locally and followed by a
 * canned reply, while menu taps open a page, open a submenu popup or request a message. The list,
 * adapter and isAuto are shared by the handler, the HTTP callbacks, the EventBus callback and the
 * UI listeners.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.SubscriptionListModel;
import com.weldeto.android.DBmodel.SubscriptionModel;
import com.weldeto.android.R;
import com.weldeto.android.adapter.SubscriptionAdapter;
import com.weldeto.android.api.SubscriptionHistoryApi;
import com.weldeto.android.api.SubscriptionMenuListApi;
import com.weldeto.android.api.SubscriptionMessageApi;
import com.weldeto.android.dbDao.SubscriptionDao;
import com.weldeto.android.dbDao.SubscriptionListDao;
import com.weldeto.android.event.SubscriptionListEvent;
import com.weldeto.android.model.SubscriptionAltChildEntity;
import com.weldeto.android.model.SubscriptionAltEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.MyRecyclerView;
import com.weldeto.android.view.SubscriptionHeaderView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubscriptionActivity extends BaseSwipeFragmentActivity implements HttpOnNextListener {

    public static final String TAG = "SubscriptionActivity";
    private HttpManager manager;
    private RecyclerView rlv_alt;
    private MyRecyclerView rlv_subscription;
    private EditText et_subscription;
    private ImageView iv_alt;
    private PtrFrameLayout ptrFrame;
    /**
     * True while no history request is pending: onRefreshBegin clears it, and handler cases
     * 301/302 or a history error in onError set it again, so only one pull-to-refresh request runs
     * at a time.
     */
    private boolean isAuto = true;
    /**
     * True shows the menu grid and hides the text box; false does the reverse. It sets the first
     * layout in InitTextView and flips on each tap of iv_alt.
     */
    private boolean isAlt = true;
    private SubscriptionAdapter adapter;
    private AltAdapter altAdapter;
    /**
     * Replaced, not just refilled, by the DAO reloads, so every reload must pass the new reference
     * to adapter.setList or the adapter keeps the old one.
     */
    public List<SubscriptionModel> list;
    public List<SubscriptionAltEntity> altList;
    private SubscriptionDao subDao;
    private SubscriptionListModel model;
    private SubscriptionHeaderView header;
    /**
     * History is requested only while this is 0; the refresh guard in InitTextView reads it.
     */
    private int finish = 0;

    /**
     * Built with the no-argument constructor during construction on the main thread, so
     * handleMessage runs on the UI thread and may touch views directly.
     */
    @SuppressLint("HandlerLeak") Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 201:
                    altList = (List<SubscriptionAltEntity>) msg.obj;
                    // One column per menu entry puts all buttons in a single row, e.g. 3 entries
                    // give 3 columns; an empty or null list falls back to 1 because
                    // GridLayoutManager rejects a span count below 1.
                    GridLayoutManager gridManager = new GridLayoutManager(SubscriptionActivity.this, altList != null && altList.size() > 0 ? altList.size() : 1);
                    rlv_alt.setLayoutManager(gridManager);
                    altAdapter.setList(altList);
                    break;
                case 211:
                    // A single new message, appended at the end and scrolled into view; null is
                    // ignored.
                    SubscriptionModel item = (SubscriptionModel) msg.obj;
                    if (item != null) {
                        list.add(item);
                        adapter.setList(list);
                        rlv_subscription.scrollToPosition(list.size() - 1);
                    }
                    break;
                case 301:
                    isAuto = true;
                    ptrFrame.refreshComplete();
                    List<SubscriptionModel> vList = (List<SubscriptionModel>) msg.obj;
                    if (vList != null && vList.size() > 0) {
                        // Older messages go in front of the current ones. With 20 shown and 5
                        // loaded, the loaded ones take indices 0–4 and the scroll goes to 4, the
                        // newest of the batch, just above what was showing before.
                        list.addAll(0, vList);
                        adapter.setList(list);
                        rlv_subscription.scrollToPosition(vList.size() - 1); //当本次刷新，滑动到最新的一条信息
                    } else {
                        // An empty batch means nothing older was returned, and the header is told
                        // so through setFinish(1).
                        header.setFinish(1);
                    }
                    break;
                case 302:
                    // Ends the refresh spinner and allows another pull, without changing the list.
                    isAuto = true;
                    ptrFrame.refreshComplete();
                    break;
            }
        }
    };

    /**
     * The order matters: model must be read before InitTextView, which reads model fields, and
     * InitTextView must create list, subDao and the adapters before setList and the menu request
     * use them.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        manager = new HttpManager(this, this);
        model = (SubscriptionListModel) getIntent().getSerializableExtra("SubscriptionListModel");
        altList = new ArrayList<SubscriptionAltEntity>();
        InitTextView();
        isNeedLogin = false;
        setList();
        // Asks for a current menu list; while it is pending, the menu parsed from model.menulist
        // in InitTextView stays shown.
        manager.doHttpDeal(new SubscriptionMenuListApi(model.id));
        // Registered only after the views and list exist, because onEventSubscription uses them;
        // onDestroy unregisters.
        EventBus.getDefault().register(this); //注册订阅推送消息监听
    }

    /**
     * Loads every stored message of this user and subscription and scrolls to the last one. The
     * old list is cleared before the reference is swapped, so the adapter never shows stale rows.
     */
    private void setList() {
        list.clear();
        list = subDao.getSubList(Constants.loginInfo.userID, model.id);
        adapter.setList(list);
        rlv_subscription.scrollToPosition(list.size() - 1); //当本次刷新，滑动到最新的一条信息
    }

    private void InitTextView() {
        // The list and DAO are created first because the adapter below and setList in onCreate
        // depend on them.
        list = new ArrayList<>();
        subDao = new SubscriptionDao(this);
        setHeadTitle(model.subscription_name);
        setHeadBackBtn();
        ImageView ivHeadRight = (ImageView) findViewById(R.id.head_bt_right);
        ivHeadRight.setImageResource(R.drawable.subscription_setting);
        ivHeadRight.setVisibility(View.VISIBLE);
        ivHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(SubscriptionActivity.this,
                        SubscriptionSettingActivity.class);
                intent.putExtra("SubscriptionListModel", model);
                // Request code 110; onActivityResult reloads messages whatever code or result
                // comes back.
                startActivityForResult(intent, 110);
            }
        });
        ptrFrame = findViewById(R.id.ptr_frame);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                    View header) {
                // A refresh can start only when the content is scrolled to its top, as decided by
                // PtrDefaultHandler.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                // Starts a history fetch only when no other is pending and finish is 0; otherwise
                // the pull just shows the header.
                if (finish == 0 && isAuto) {
                    isAuto = false;
                    getHistory();
                }
            }
        });
        ptrFrame.disableWhenHorizontalMove(true);
        header = new SubscriptionHeaderView(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //List
        rlv_subscription = findViewById(R.id.rlv_subscription);
        // This local variable shadows the HttpManager field of the same name, so inside this
        // method manager means the layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_subscription.setLayoutManager(manager);
        adapter = new SubscriptionAdapter(this, list);
        rlv_subscription.setAdapter(adapter);
        //alt list
        String menulist = model.menulist;
        // If parsing throws, altList keeps the empty list from onCreate; a null menulist makes
        // Gson return null, which AltAdapter.getItemCount treats as zero items.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SubscriptionAltEntity>>() {
            }.getType();
            altList = gson.fromJson(menulist, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlv_alt = findViewById(R.id.rlv_alt);
        GridLayoutManager gridManager = new GridLayoutManager(this,
                altList != null && altList.size() > 0 ? altList.size() : 1);
        rlv_alt.setLayoutManager(gridManager);
        altAdapter = new AltAdapter(this, altList);
        rlv_alt.setAdapter(altAdapter);
        //input
        et_subscription = findViewById(R.id.et_subscription);
        et_subscription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Besides SEND, the UNSPECIFIED, NONE and PREVIOUS actions also send, so Enter on
                // keyboards that report no specific action still sends the text.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_NONE
                        || actionId == EditorInfo.IME_ACTION_PREVIOUS) {//判断是否是“SEND”键
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        iv_alt = findViewById(R.id.iv_alt);
        // Applies the starting mode; isAlt starts true, so the menu grid shows first.
        if (isAlt) {
            iv_alt.setImageResource(R.drawable.alt_keyboard);
            rlv_alt.setVisibility(View.VISIBLE);
            et_subscription.setVisibility(View.GONE);
        } else {
            iv_alt.setImageResource(R.drawable.alt_alt);
            rlv_alt.setVisibility(View.GONE);
            et_subscription.setVisibility(View.VISIBLE);
        }
        iv_alt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (isAlt) {
                    isAlt = false;
                    iv_alt.setImageResource(R.drawable.alt_alt);
                    rlv_alt.setVisibility(View.GONE);
                    et_subscription.setVisibility(View.VISIBLE);
                } else {
                    // Hides the soft keyboard before the text box is hidden again.
                    cancelSearch();
                    isAlt = true;
                    iv_alt.setImageResource(R.drawable.alt_keyboard);
                    rlv_alt.setVisibility(View.VISIBLE);
                    et_subscription.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Empty text is ignored. Otherwise the box is cleared and the text becomes an outgoing message
     * (message_type 0, the user's icon), which is saved before it is appended and scrolled to, and
     * then an AutoReply is started.
     */
    private void sendMessage() {
        String msg = et_subscription.getText().toString();
        if (!TextUtils.isEmpty(msg)) { //保存到本地数据库，并显示出来
            et_subscription.setText("");
            SubscriptionModel item = new SubscriptionModel();
            item.message_type = 0;
            item.title = msg;
            item.cover_pic = Constants.loginInfo.userIcon;
            item.small_cover_pic = Constants.loginInfo.userIcon;
            item.userID = Constants.loginInfo.userID;
            item.subscription_id = model.id;
            item.update_time = Utils.getCurrentTime();
            subDao.saveSubscription(item); //保存到数据库
            list.add(item);
            adapter.setList(list);
            rlv_subscription.scrollToPosition(list.size() - 1);
            new AutoReply().execute(); //模拟回复消息【自动回复设置】
        }
    }

    /**
     * Routes by api name; any other name is ignored. Only the getmessage branch dismisses the wait
     * dialog shown by a menu tap.
     */
    @Override public void onNext(String resulte, String api) {
        Log.e(TAG, api + ":>  " + resulte);
        if (api.equals("subscription/history")) {
            ResponseManager.saveSubscriptionHistory(this, resulte, handler);
        } else if (api.equals("subscription/menulist")) {
            ResponseManager.saveSubscriptionMenuList(this, model.id, resulte, handler);
        } else if (api.equals("subscription/getmessage")) {
            dismissDialog();
            ResponseManager.saveSubscriptionMessage(this, resulte, handler);
        }
    }

    /**
     * A failed history request must set isAuto back and end the refresh, or pull-to-refresh would
     * stay blocked. A failed menu request leaves the menu parsed from the intent in place.
     */
    @Override public void onError(ApiException e, String api) {
        super.onError(e, api);
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + api + ":" + result.toString());
        if (api.equals("subscription/history")) {
            isAuto = true;
            ptrFrame.refreshComplete();
            dealErrorMsg("", result, false);
        } else if (api.equals("subscription/menulist")) {
            // menu list errors are ignored
        } else if (api.equals("subscription/getmessage")) {
            dismissDialog();
            dealErrorMsg("", result, false);
        }
    }

    /**
     * Waits about 500 ms off the main thread, then onPostExecute, which runs on the UI thread,
     * adds the subscription's auto_reply text as an incoming message (message_type -1, the
     * subscription's picture), stored and shown the same way as sent text.
     */
    private class AutoReply extends AsyncTask<Void, Void, Void> {
        @Override protected Void doInBackground(Void[] params) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            return null;
        }

        @Override protected void onPostExecute(Void result) {
            SubscriptionModel item = new SubscriptionModel();
            item.message_type = -1;
            item.title = model.auto_reply;
            item.cover_pic = model.pic;
            item.small_cover_pic = model.pic;
            item.userID = Constants.loginInfo.userID;
            item.subscription_id = model.id;
            item.update_time = Utils.getCurrentTime();
            subDao.saveSubscription(item); //保存到数据库
            list.add(item);
            adapter.setList(list);
            rlv_subscription.scrollToPosition(list.size() - 1);
        }
    }

    /**
     * Takes the stored message that getNewSubscription returns with flag true and sends its
     * update_time, formatted as yyyyMMddHHmmss, as the history cursor. With no stored message the
     * empty string is formatted instead.
     */
    private void getHistory() {
        int subid = model.id;
        SubscriptionModel v = subDao.getNewSubscription(Constants.loginInfo.userID, subid, true);
        String update_time = Utils.getTimeString(v != null ? v.update_time : "", "yyyyMMddHHmmss");
        Log.e(TAG, "update_time:>  " + update_time);
        manager.doHttpDeal(new SubscriptionHistoryApi(subid, update_time));
    }

    /**
     * getCurrentFocus can return null when no view has focus; the catch swallows the resulting
     * exception so that calling this is harmless in that case.
     */
    public void cancelSearch() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(SubscriptionActivity.this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Result code 2 goes to the caller; super.onKeyDown still runs afterward.
            setResult(2);
            cancelSearch();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示三级菜单的PopupWindow
     */
    public void showPopupWindow(View view, final List<SubscriptionAltChildEntity> list) {
        // 一个自定义的布局，作为显示的内容
        View contentView =
                LayoutInflater.from(this).inflate(R.layout.popup_sub_child_alt, null);
        ListView lv_child = contentView.findViewById(R.id.lv_child_alt);
        lv_child.setAdapter(new ListPopupWindowAdapter(this, list));
        final PopupWindow popupWindow =
                new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置好参数之后再show
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and Back close the popup on
        // platform versions that need one for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Shows the popup above the anchor: y is the anchor's top minus Utils.dip2px(this, 40) per
        // row minus 50. If dip2px returns 80, 3 rows place it 290 px above the anchor's top.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0],
                location[1] - list.size() * Utils.dip2px(this, 40) - 50);
        lv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                popupWindow.dismiss();
                SubscriptionAltChildEntity v = list.get(position);
                // A child with a url opens HtmlViewActivity titled with its menu_name; any other
                // child requests its message by message_id behind a wait dialog, which onNext or
                // onError closes.
                if (!TextUtils.isEmpty(v.url)) {
                    Intent intent = new Intent(SubscriptionActivity.this, HtmlViewActivity.class);
                    intent.putExtra("gotoURL", v.url);
                    intent.putExtra("moduleName", v.menu_name);
                    startActivity(intent);
                } else {
                    showWaitDialog("");
                    manager.doHttpDeal(new SubscriptionMessageApi(v.message_id));
                }
            }
        });
    }

    /**
     * Rows for the submenu popup. Each call inflates a new row without reusing convertView, and
     * only the first row hides its interval view, so the separators fall between entries.
     */
    class ListPopupWindowAdapter extends BaseAdapter {

        private List<SubscriptionAltChildEntity> list;
        private Context context;

        public ListPopupWindowAdapter(Context context, List<SubscriptionAltChildEntity> list) {
            this.context = context;
            this.list = list;
        }

        @Override public int getCount() {
            return list.size();
        }

        @Override public Object getItem(int position) {
            return list.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subscription_child_alt, null);
            TextView tv_interval = view.findViewById(R.id.interval);
            if (position == 0) {
                tv_interval.setVisibility(View.GONE);
            } else {
                tv_interval.setVisibility(View.VISIBLE);
            }
            TextView tv_alt = view.findViewById(R.id.tv_alt);
            tv_alt.setText(list.get(position).menu_name);
            return view;
        }
    }

    /**
     * Menu grid adapter. list may be null, which shows zero items; setList swaps the reference and
     * redraws everything.
     */
    class AltAdapter extends RecyclerView.Adapter {
        public List<SubscriptionAltEntity> list;
        private Context mContext;

        public AltAdapter(Context mContext, List<SubscriptionAltEntity> list) {
            this.list = list;
            this.mContext = mContext;
        }

        public void setList(List<SubscriptionAltEntity> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                int viewType) {
            View inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.item_subscription_alt, parent, false);
            return new AltView(inflate);
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AltView h = (AltView) holder;
            final SubscriptionAltEntity v = list.get(position);
            h.tv_alt.setText(v.menu_name);
            // child must be non-null, because size() is called on it both here and on click; a
            // non-empty child list shows the submenu marker.
            if (v.child.size() > 0) {
                h.iv_child_alt.setVisibility(View.VISIBLE);
            } else {
                h.iv_child_alt.setVisibility(View.GONE);
            }
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Tap priority: a non-empty child list opens the popup, otherwise a url opens
                    // the page, otherwise the message_id is requested behind a wait dialog.
                    if (v.child.size() > 0) {
                        showPopupWindow(view, v.child);
                    } else if (!TextUtils.isEmpty(v.url)) {
                        Intent intent = new Intent(mContext, HtmlViewActivity.class);
                        intent.putExtra("gotoURL", v.url);
                        intent.putExtra("moduleName", v.menu_name);
                        mContext.startActivity(intent);
                    } else {
                        showWaitDialog("");
                        manager.doHttpDeal(new SubscriptionMessageApi(v.message_id));
                    }
                }
            });
        }

        @Override public int getItemCount() {
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        class AltView extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView tv_alt;
            public ImageView iv_child_alt;

            public AltView(View itemView) {
                super(itemView);
                this.itemView = itemView;
                tv_alt = itemView.findViewById(R.id.tv_alt);
                iv_child_alt = itemView.findViewById(R.id.iv_child_alt);
            }
        }
    }

    /**
     * Reloads all stored messages for any request or result code, without scrolling.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        list.clear();
        list = subDao.getSubList(Constants.loginInfo.userID, model.id);
        adapter.setList(list);
    }

    /**
     * Reloads all messages on a subscription event and scrolls to the newest only when the count
     * changed, so a reload that changes nothing keeps the user's scroll position.
     */
    @Subscribe public void onEventSubscription(SubscriptionListEvent event) {
        int oldSize = list.size();
        list.clear();
        list = subDao.getSubList(Constants.loginInfo.userID, model.id);
        adapter.setList(list);
        if (oldSize != list.size()) {
            rlv_subscription.scrollToPosition(list.size() - 1);
        }
    }

    /**
     * Marks the subscription as read by setting unread to 0 and saving it through
     * SubscriptionListDao, then stops the EventBus callbacks and hides the keyboard.
     */
    @Override protected void onDestroy() {
        SubscriptionListDao listDao = new SubscriptionListDao(this);
        model.unread = 0;
        listDao.updateSubscription(model);
        EventBus.getDefault().unregister(this);
        cancelSearch();
        super.onDestroy();
    }
}
