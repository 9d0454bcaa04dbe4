/*
 * Drives a home screen that shows configurable modules under a pull-to-refresh header. The module
 * list is cached in preferences under "homeList" plus the user id. Startup puts that cached list
 * into the adapter, then starts a chain of requests. Replies arrive in onNext or onError, keyed by
 * request path: to-do items, then desktop data and mark counts, then, on a full refresh, the
 * module list itself. The handler loads each module's content and counts completions until every
 * module has reported, then saves the list and ends the refresh. The isAuto flag is cleared while
 * a chain runs and set again when it ends, so pull, resume and show events cannot start a second
 * chain on top of it.
 */
package com.weldeto.android.uc;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.Logic.DoHttp;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.CaptureActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.adapter.HomeListAdapter;
import com.weldeto.android.api.DesktopGetApi;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.api.HomeGetApi;
import com.weldeto.android.api.MessageDiffDataApi;
import com.weldeto.android.api.MessageRefreshToDoApi;
import com.weldeto.android.api.SettingsTabLogApi;
import com.weldeto.android.api.ToDoSendApi;
import com.weldeto.android.api.UCTodoGetApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.event.RefreshHomeListEvent;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.model.HomeModuleOldeEntity;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.MessageUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.ADModuleView;
import com.weldeto.android.view.MyHeaderView;
import com.weldeto.android.view.MyRecyclerView;
import com.weldeto.android.view.NoticeModuleView;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmentHome extends BaseFragment implements HttpOnNextListener {
    private String TAG = "FragmentHome";
    private View view;
    private ImageView head_bt_left, head_bt_right;

    /**
     * Sends every request in this class and is set to null in onDestroy. setUI, onNext and onError
     * test for null, so replies that arrive after destruction are dropped.
     */
    private HttpManager manager;
    private BadgeUtils badge;
    private MyHeaderView header;
    private PtrFrameLayout ptrFrame;
    private HomeListAdapter adapter;
    private ImageView iv_suspend;
    private TextView mHeaderTimeView, tv_title;
    private MyRecyclerView lv_home;
    private View itemHeader;
    public static final boolean is_uc_todo = true;//是否开启uc接口获取todo
    /**
     * Set true when onHiddenChanged reports the fragment shown and false when hidden, but only
     * while no to-do reset is pending; it is public static so other classes can read it.
     */
    public static boolean isShow = false;

    /**
     * Message code that setUI posts once per module; the handler counts these to know when every
     * module of the current list has finished loading.
     */
    private final int GET_HOME = 205;
    private static final int SAVE_MESSAGE_DIFF = 206;
    /**
     * Number of GET_HOME messages seen in the current load round; reset to zero when the round
     * completes or when message 302 reports failure.
     */
    private int resul_size = 0;
    /**
     * Replaced, not cleared, whenever the cache is reread, so each GET_HOME is compared against
     * whatever list the field holds when that message arrives.
     */
    public ArrayList<HomeModuleEntity> listHome = new ArrayList<HomeModuleEntity>();


    /**
     * Static and shared: setHomeToDo either refills this list in place or swaps in a new one, so a
     * caller holding an older reference may not see the newest items.
     */
    public static List<MessageModel> toDoModule = new ArrayList<MessageModel>();//todo数据集合
    public static int todo_count = 0;//todo数量

    /**
     * Created without an explicit Looper, so messages are handled on the thread that constructs
     * the fragment. Module completion, list arrival, failure and message-save results are
     * processed one at a time there, which keeps resul_size updates in order.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // a round that ends after the logout finds no login: its answers are no one's
            if (Constants.loginInfo == null) {
                return true;
            }
            switch (msg.what) {
                case GET_HOME:
                    //所有模块处理完后保存并刷新列表
                    resul_size++;
                    // Each module of the round calls setUI exactly once, whether its content
                    // loaded, failed or was skipped, so the count reaches the list size only after
                    // the last one. With 4 modules, the fourth GET_HOME runs this block.
                    if (resul_size == listHome.size()) {
                        // Saves the list together with the content filled in by the module
                        // callbacks, so later cache reads in refreshUI or upDataUI show it without
                        // another request.
                        String result = new Gson().toJson(listHome);
                        saveData("homeList" + Constants.loginInfo.userID, result);
                        adapter.setEmptyView(listHome);
                        String des = getTime();
                        // Keeps as many cached item views as there are modules, for example 6 for
                        // six modules, so module views that scroll off are kept rather than
                        // rebound.
                        lv_home.setItemViewCacheSize(listHome.size());
                        adapter.notifyDataSetChanged();
                        // Header and refresh-completion failures are only printed, so the counter
                        // reset, badge update and dialog dismissal below still run.
                        try {
                            header.setState(getString(R.string.xlistview_success));
                            String time = des;
                            header.setUpdateTime(time);
                            ptrFrame.refreshComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Lets the next pull, resume or show event start a refresh; resetting
                        // resul_size makes the following round count from zero.
                        isAuto = true;
                        resul_size = 0;
                        badge.setBadgeCount();
                        dismissDialog();
                    }
                    break;
                // Code 301 carries the new module list in msg.obj. It is written to the cache
                // first because getHomeList rereads the list from there, not from the message.
                case 301:
                    listHome = (ArrayList<HomeModuleEntity>) msg.obj;
                    String home_result = new Gson().toJson(listHome);
                    saveData("homeList" + Constants.loginInfo.userID, home_result);
                    getHomeList();
                    break;
                // Code 302 marks a failed round: the partial count is discarded and the header
                // closes with the failure text, while the list already on screen stays.
                case 302:
                    resul_size = 0;
                    header.setState(getString(R.string.xlistview_failure));
                    isAuto = true;
                    ptrFrame.refreshComplete();
                    break;
                // Once a diff sync's messages are saved, module contents are reloaded from the
                // cached list.
                case SAVE_MESSAGE_DIFF:
                    getHomeList();
                    break;
                // Code 2001 is one of the two codes handed to MessageUtil.saveMessage. If
                // reset_todo is 1, the flag is cleared before resetTodo and a full fetch run, so a
                // later 2001 does not repeat the reset. Otherwise msg.obj is stored per user as
                // the latest push time.
                case 2001:
                    if (getSaveIntData("reset_todo", 0) == 1) {
                        dismissDialog();
                        saveData("reset_todo", 0);
                        resetTodo();
                        getMessages(true);
                    } else {
                        try {
                            // A null obj throws here and is only logged, which leaves the stored
                            // push time unchanged.
                            String msg_time = msg.obj.toString();
                            if (!TextUtils.isEmpty(msg_time)) {
                                saveData("msg_push_time" + Constants.loginInfo.userID, msg_time);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            OALogUtil.w(TAG, "异常：" + e.toString());
                        }
                    }
                    break;
                // Code 2002: if a reset is still pending, the to-do fetch runs again. Otherwise
                // the header closes as successful and refreshing is allowed again.
                case 2002:
                    if (getSaveIntData("reset_todo", 0) == 1) {
                        getMessages(true);
                    } else {
                        header.setState(getString(R.string.xlistview_success));
                        isAuto = true;
                        ptrFrame.refreshComplete();
                    }
                    break;
            }
            return true;
        }
    });

    private boolean isAuto = true;


    /**
     * Needs Constants.loginInfo to be set, because the user id is read at once, and a MainActivity
     * host, because getActivity() is cast to it for HttpManager. initview must find the views
     * before setForm fills the list and setListener attaches clicks, so this order has to stay.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, null);
        /**读取本地保存的commentDesk**/
        String commentDesk = getSaveStringData("desktop" + Constants.loginInfo.userID, null);
        if (!TextUtils.isEmpty(commentDesk)) {
            // The saved desktop entry is a JSON array of strings; with nothing saved, an empty
            // list is used so readers of Constants.commentDesk do not get null.
            Constants.commentDesk = new Gson().fromJson(commentDesk,
                    new TypeToken<List<String>>() {
                    }.getType());
        } else {
            Constants.commentDesk = new ArrayList<String>();
        }

        manager = new HttpManager(this, (MainActivity) getActivity());
        // Guarded because EventBus throws when a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        badge = new BadgeUtils(getActivity());
        initview();
        setForm();
        setListener();
        return view;
    }

    /**
     * Nulling manager first makes late replies and setUI calls return early. Clearing the handler
     * queue drops pending round messages, so nothing touches views after destruction.
     */
    @Override
    public void onDestroy() {
        manager = null;
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initview() {
        //下拉刷新框架
        ptrFrame = (PtrFrameLayout) view.findViewById(R.id.store_house_ptr_frame);
        iv_suspend = (ImageView) view.findViewById(R.id.iv_suspend);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top, as decided by
                // the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.d(TAG, "isAuto : " + isAuto);
                // A pull while a chain is running does nothing. isAuto is cleared before the
                // requests go out, so a second pull during this chain is ignored as well.
                if (isAuto) {
                    GlobalPamas.is_BackRefreshWeb = false;
                    com.weldeto.android.utility.Log.log("首页刷新", "监听到开始刷新");
                    isAuto = false;
                    getSuspend();
                    getMessages(true);
                    GlobalPamas.quick_reset=true;
                }
            }
        });
        // Stops a horizontal swipe inside the content from being read as a pull-down.
        ptrFrame.disableWhenHorizontalMove(true);
        header = new MyHeaderView(getActivity());
        // getTime also stores the current minute as the new last-refresh stamp, so this call moves
        // the start of the next interval shown.
        String time = getTime();
        header.setUpdateTime(time);
        ptrFrame.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the frame's pull, release and
        // completion states.
        ptrFrame.addPtrUIHandler(header);

        LinearLayout title = (LinearLayout) view.findViewById(R.id.head_bt_back);//隐藏
        title.setVisibility(View.GONE);
        head_bt_right = (ImageView) view.findViewById(R.id.head_bt_right);//消息
        head_bt_right.setVisibility(View.VISIBLE);
        head_bt_left = (ImageView) view.findViewById(R.id.head_bt_left);//扫二维码
        head_bt_left.setVisibility(View.VISIBLE);
        tv_title = (TextView) view.findViewById(R.id.head_tv_title);
        tv_title.setText(getString(R.string.home_title));

        lv_home = (MyRecyclerView) view.findViewById(R.id.lv_home);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        lv_home.setLayoutManager(mLayoutManager);
        LayoutInflater.from(getContext()).inflate(R.layout.xlistview_footer, lv_home, false);

    }

    /*重置消息状态*/
    private void refreshTodo() {
        showWaitDialog("");
        manager.doHttpDeal(new MessageRefreshToDoApi());
    }

    private void resetTodo() {
        // Sent only from the 2001 branch, after reset_todo has been cleared, and followed right
        // away by a full to-do fetch.
        manager.doHttpDeal(new ToDoSendApi());
    }

    /**
     * 消息差异同步
     */
    private void messageDiff() {
        // Joins the ids of locally stored messages read through MessageUtil; ids 7, 9 and 12 give
        // "7,9,12", and with no local messages an empty string is sent. The reply returns under
        // 1.0/message/newdiff.
        int userID = Constants.loginInfo.userID;
        List<MessageModel> messages = new ArrayList<MessageModel>();
        ArrayList<MessageModel> meetingMessages = MessageUtil.getOAMessageDatas(getActivity(), 1, userID,
                1, 15, false);
        StringBuilder id_remote = new StringBuilder();
        if (meetingMessages.size() == 0) {
            getDiff("");
        } else {
            for (int i = 0; i < meetingMessages.size(); i++) {
                // The last id gets no trailing comma.
                if (i == meetingMessages.size() - 1) {
                    id_remote.append(meetingMessages.get(i).id + "");
                } else {
                    id_remote.append(meetingMessages.get(i).id + ",");
                }
            }
            getDiff(id_remote.toString());
        }

    }

    /**
     * Synchronized on the fragment, so callers on different threads send their requests one after
     * another.
     */
    private synchronized void getDiff(String id_remotes) {
        manager.doHttpDeal(new MessageDiffDataApi(id_remotes));
    }

    /**
     * 解析首页活的模块
     */
    private void getHomeList() {
        // Reads the cached list that the handler has just written and starts one load per module.
        // Every path through the loop ends in exactly one setUI call, either at once or from a
        // network callback, and the GET_HOME count relies on that.
        String home_list = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        Gson gson = new Gson();
        listHome = gson.fromJson(home_list, new TypeToken<List<HomeModuleEntity>>() {
        }.getType());
        int n = 0;  //自定义模块id用的
        for (int i = 0; i < listHome.size(); i++) {
            final HomeModuleEntity entity = listHome.get(i);// 获得第i个模块
            //hide= 1 不显示 0显示
            if (entity.is_hide == 1) {
                setUI();
                continue;
            }
            // n counts the visible modules with is_add 0 seen so far, the current one included. A
            // type 901 module then takes n as its id: for A (is_add 0), B (is_add 0, hidden), C
            // (type 901, is_add 1), C gets id 1, because the hidden B skips the count.
            if (entity.is_add == 0) {
                n++;
            }
            final int finalI = i;
            switch (entity.type) {
                case 1:
                    // The to-do module is not fetched here; its data comes from setHomeToDo.
                    if (entity.native_mark.equals("todo")) {
                        setUI();
                        continue;
                    }
                    // The request runs on an IO thread and the reply is delivered on the main
                    // thread, so listHome.set and setUI run on the same thread as the handler.
                    DoHttp.getInstance().getApiService().moduleGet(entity.api_address).subscribeOn(Schedulers.io())//线程调度
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    try {
                                        // How the reply is parsed depends on native_mark: an ad
                                        // module gets a list of ads, a favourites module a list of
                                        // id strings, and a news module a list of notices. Any
                                        // other mark leaves the entity unchanged.
                                        if (entity.native_mark.equals("ad")) {
                                            entity.homeList.adModule = new Gson().fromJson(s, new TypeToken<List<ADModuleView.ADModule>>() {
                                            }.getType());
                                            listHome.set(finalI, entity);
                                            if (entity.homeList.adModule.size() == 0) {

                                            }

                                        } else if (entity.native_mark.equals("module")) {//快捷收藏
                                            entity.homeList.ids = new Gson().fromJson(s, new TypeToken<List<String>>() {
                                            }.getType());
                                            // Also published to GlobalPamas so other screens see
                                            // the same favourite ids.
                                            GlobalPamas.quick_ids = entity.homeList.ids;
                                            listHome.set(finalI, entity);

                                        } else if (entity.native_mark.equals("news")) {
                                            entity.homeList.noticeModule = new Gson().fromJson(s, new TypeToken<List<NoticeModuleView.NoticeModule>>() {
                                            }.getType());
                                            listHome.set(finalI, entity);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    setUI();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failed request still counts as done for this module.
                                    setUI();
                                }
                            });
                    break;
                case 901:
                    entity.id = n;
                    listHome.set(i, entity);
                    setUI();
                    break;
                case 2:
                    setUI();
                    break;
                default:
                    setUI();
                    break;
            }
        }
    }

    public void setUI() {
        // After onDestroy manager is null, so no GET_HOME is posted.
        if (null == manager) return;
        handler.sendEmptyMessage(GET_HOME);
    }

    /**
     * 获取首页模块
     */
    private void getHome() {
        // The reply, under home/list, is handed to ResponseManager.setHome together with the
        // handler.
        manager.doHttpDeal(new HomeGetApi());
    }

    /**
     * Set by the latest getMessages call and read later in the chain. true runs the desktop,
     * mark-count and module-list requests; false runs only the mark count, then refreshUI.
     */
    private boolean refresh;

    /**
     * 获取消息
     */
    private void getMessages(boolean isRefresh) {
        refresh = isRefresh;
        manager.doHttpDeal(new UCTodoGetApi(1, 1, 3));
    }

    /**
     * 获取桌面信息
     */
    private void getDeskTop() {
        // With refresh set, desktop data is fetched first and its reply then requests the mark
        // count; otherwise only the mark count is fetched.
        if (refresh) {
            manager.doHttpDeal(new DesktopGetApi());
        } else {
            manager.doHttpDeal(new DesktopMarkNumApi());
        }
    }

    /**
     * A light refresh: it rebuilds ids from the cached list without fetching module contents and
     * saves the list back. An empty cache parses to null, the loop then throws, and the failure
     * header is shown.
     */
    private void refreshUI() {
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "refreshUI刷新");
            String home_list = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
            Gson gson = new Gson();
            listHome = gson.fromJson(home_list, new TypeToken<List<HomeModuleEntity>>() {
            }.getType());
            int n = 0;  //自定义模块id用的

            for (int i = 0; i < listHome.size(); i++) {
                final HomeModuleEntity entity = listHome.get(i);
                if (entity.is_hide == 1) {
                    continue;
                }
                // Here n counts the is_add 0 modules, which are then skipped, so only is_add 1
                // modules of type 901 get ids; setForm does the same, but getHomeList does not.
                if (entity.is_add == 0) {
                    n++;
                    continue;
                }
                switch (entity.type) {
                    case 1:
                        if (entity.native_mark.equals("todo")) {
                            /*uc消息入口不显示消息个数*/
                        } else if (entity.native_mark.equals("module")) {//快捷收藏
                        }
                        break;
                    case 901:
                        entity.id = n;
                        listHome.set(i, entity);
                        break;
                }
            }
            adapter.notifyDataSetChanged();
            String todate = new Gson().toJson(listHome);
            saveData("homeList" + Constants.loginInfo.userID, todate);
            header.setState(getString(R.string.xlistview_success));
            badge.setBadgeCount();
        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + e.toString());
            header.setState(getString(R.string.xlistview_failure));
        }

        // These run after the catch too, so isAuto is reset, the header closed and the dialog
        // dismissed even after a failure.
        String time = getTime();
        header.setUpdateTime(time);
        isAuto = true;
        ptrFrame.refreshComplete();
        dismissDialog();

    }


    /**
     * 获取首页上次刷新的时间差
     */
    private String getTime() {
        //首页获取时间差，没有数据就给一个默认，获取完以后保存当前时间
        String json = getSaveStringData("home_push_time_diff" + Constants.loginInfo.userID, Utils.dateToString(new Date(), "yyyy-MM-dd HH:mm"));
        // The stored stamp defaults to the current minute, so on a first run both ends are equal.
        // The new stamp is saved before the comparison: if the last call was at 09:10 and now is
        // 09:25, dateDiff gets those two times, and the next call measures from 09:25.
        String endTime = Utils.dateToString(new Date(), "yyyy-MM-dd HH:mm");
        saveData("home_push_time_diff" + Constants.loginInfo.userID, endTime);
        String des = Utils.dateDiff(json, endTime);
        return des;
    }

    /**
     * 升级到新版本需要添加一些必须得字段
     */
    private void upDataToNew() {
        // Used when the cache still holds the older entity format. Each old entry is copied field
        // by field into the new type with height 0, can_edit 0 and is_add 1, then appended to
        // listHome. The converted list is not written back to the cache here.
        String home_list = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        Gson gson = new Gson();
        List<HomeModuleOldeEntity> oldlist = gson.fromJson(home_list, new TypeToken<List<HomeModuleOldeEntity>>() {
        }.getType());
        for (HomeModuleOldeEntity entity : oldlist) {
            HomeModuleEntity Nentity = new HomeModuleEntity();
            Nentity.id = entity.id;
            Nentity.name = entity.name;
            Nentity.type = entity.type;
            Nentity.native_mark = entity.native_mark;
            Nentity.api_address = entity.api_address;
            Nentity.more_address = entity.more_address;
            Nentity.h5_address = entity.h5_address;
            Nentity.is_hide = entity.is_hide;
            Nentity.module_img = entity.module_img;
            Nentity.height = 0;
            Nentity.can_edit = 0;
            Nentity.is_add = 1;
            Nentity.homeList = entity.homeList;
            listHome.add(Nentity);
        }
    }

    /**
     * Shows the cached list at once, then starts the first request chain. isAuto is cleared so
     * pulls and resume refreshes wait until this chain ends. When reset_todo is 1, refreshTodo
     * rebuilds the local to-do store instead of a direct fetch.
     */
    private void setForm() {
        String home_list = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        Gson gson = new Gson();
        try {
            // Gson throws when the cache has an older shape, and upDataToNew then fills listHome.
            listHome = gson.fromJson(home_list, new TypeToken<List<HomeModuleEntity>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("FragmentToDo", "解析失败" + e.toString());
            upDataToNew();
        }
        // Gson returns null for an empty string, so a first run starts with an empty list.
        if (listHome == null) {
            listHome = new ArrayList<HomeModuleEntity>();
        }
        int n = 0;  //自定义模块id用的
        for (int i = 0; i < listHome.size(); i++) {
            final HomeModuleEntity entity = listHome.get(i);
            if (entity.is_hide == 1) {
                continue;
            }
            if (entity.is_add == 0) {
                n++;
                continue;
            }
            switch (entity.type) {
                case 1:
                    if (entity.native_mark.equals("todo")) {
                    } else if (entity.native_mark.equals("module")) {//快捷收藏

                        // Copies the saved favourite ids to GlobalPamas before any network reply
                        // arrives.
                        GlobalPamas.quick_ids = entity.homeList.ids;
                    }
                    break;
                case 901:

                    entity.id = n;
                    listHome.set(i, entity);
                    break;
            }

        }
        adapter = new HomeListAdapter(listHome, getActivity(), getChildFragmentManager());
        // Stable ids tell RecyclerView that getItemId identifies each module across data changes.
        adapter.setHasStableIds(true);
        lv_home.setAdapter(adapter);//加载适配器
        lv_home.scrollToPosition(0);
        isAuto = false;
        if (getSaveIntData("reset_todo", 0) == 1) {
            refreshTodo();
        } else {
            getMessages(true);
        }
        getSuspend();
    }


    /**
     * 整理UC消息数据
     */
    private void setHomeToDo(String response) {
        try {
            JSONObject respObject = new JSONObject(response);
            String todo_result = respObject.getString("list");
            if (!TextUtils.isEmpty(todo_result)) {
                Gson gson = new Gson();
                List<UCTodoModel> todo = gson.fromJson(todo_result, new TypeToken<List<UCTodoModel>>() {
                }.getType());
                // An empty list swaps in a new list, while a non-empty one clears and refills the
                // shared list in place.
                if (todo.size() == 0) {
                    toDoModule = new ArrayList<MessageModel>();
                } else {
                    toDoModule.clear();
                    for (UCTodoModel option : todo) {
                        MessageModel msg = new MessageModel();
                        msg.biz_entity_id_mdm = option.businessId;
                        msg.goto_url = option.appUrl;
                        msg.urgent_type = option.priority;
                        msg.is_read = option.status;
                        msg.todo_type = 1;
                        msg.title = option.getModuleName();//消息标题
                        msg.msg_time = option.createTime;//消息发送时间
                        msg.isAppOpen = option.isAppOpen;
                        msg.sender_person_id_mdm = option.promoter;
                        msg.isUrge = option.isUrge;
                        msg.isEmergency = option.isEmergency;
                        toDoModule.add(msg);
                    }
                }
            } else {
                OALogUtil.w(TAG, "UC消息失败：" + "list = null");
                toDoModule = new ArrayList<MessageModel>();
            }
            // Read last and taken straight from the server, so it can differ from the number of
            // entries parsed.
            todo_count = respObject.getInt("totalCount");
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG, "UC消息解析失败：" + response);
            toDoModule = new ArrayList<MessageModel>();
        }
    }

    /**
     * Dispatches on the request path, and together with onError forms the chain: to-do, then
     * desktop (full refresh only), then mark count, then either the module list or refreshUI.
     */
    @Override
    public void onNext(String mResult, String mothead) {
        if (manager == null) return;
        switch (mothead) {
            case "1.0/message/todo"://uc的待办
                com.weldeto.android.utility.Log.log("UC_MESSAGE_TODO", mResult);
                setHomeToDo(mResult);
                // The desktop step runs whether or not the to-do parse succeeded.
                getDeskTop();
                break;
            case "1.0/desktop":
                ResponseManager.saveDeskTopData(getActivity(), mResult);
                manager.doHttpDeal(new DesktopMarkNumApi());
                break;
            case "1.0/desktop/marknum":
                ResponseManager.saveMarkNumData(getActivity(), mResult);
                // refresh decides here whether the module list is fetched (full) or the cached
                // list is redrawn (light).
                if (refresh) {
                    getHome();
                } else {
                    refreshUI();
                    badge.setBadgeCount();
                }
                break;
            case "home/list":
                ResponseManager.setHome(mResult, handler);
                break;
            case "message/todo/refresh":
                //解析之后并填充到本地数据库
                MessagesResult messageResultGet = ResponseManager.getMessageResult(mResult);
                try {
                    // Old to-do rows are deleted before saving, so the store holds only this
                    // reply; a failed delete is only printed and saving still goes ahead.
                    new MessageOperateDao(getActivity()).deleteToDoMessage();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // The save result comes back to the handler as 2001 or 2002.
                MessageUtil.saveMessage(getActivity(), messageResultGet, handler, 2001, 2002);
                break;
            case "1.0/message/newdiff":
                MessagesResult messageResult = ResponseManager.getMessageResult(mResult);
                // On this path the first code is SAVE_MESSAGE_DIFF, so a completed save reloads
                // module contents.
                MessageUtil.saveMessage(getActivity(), messageResult, handler, SAVE_MESSAGE_DIFF, 2002);
                break;
            case "1.0/message":
                MessagesResult messageresult = ResponseManager.getMessageResult(mResult);
                if (messageresult != null) {
                    MessageUtil.saveMessage(getActivity(), messageresult, handler, 2001, 2002);
                    getDeskTop();
                } else {
                    // A reply that ResponseManager cannot turn into a result ends the round as
                    // failed.
                    handler.sendEmptyMessage(302);
                }
                break;
            case "suspendbutton"://悬浮按钮的点击事件数据
                try {
                    JSONObject jsonObject = new JSONObject(mResult);
                    // getString throws if pic or url is missing; the catch then hides the button.
                    String ivUrl = jsonObject.getString("pic");
                    if (!TextUtils.isEmpty(ivUrl)) {
                        iv_suspend.setVisibility(View.VISIBLE);
                        ImageUtils.loadPathIcon(getActivity(), ivUrl, iv_suspend, -1);
                        final String url = jsonObject.getString("url");
                        // With a url, a tap logs the use and opens the url in HtmlViewActivity.
                        // CLEAR_TOP closes any activities above an existing instance in the task.
                        if (!TextUtils.isEmpty(url)) {
                            iv_suspend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    manager.doHttpDeal(new SettingsTabLogApi("首页悬浮按钮"));
                                    Intent intent = new Intent(getActivity(), HtmlViewActivity.class);
                                    intent.putExtra("gotoURL", url);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // An empty url replaces any earlier listener with one that does
                            // nothing.
                            iv_suspend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    } else {
                        iv_suspend.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    iv_suspend.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Errors mostly keep the chain moving: a failed to-do or desktop step still requests the next
     * step. A failed module list or diff ends the round with 302.
     */
    @Override
    public void onError(ApiException e, String mothead) {
        if (manager == null) return;
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + mothead + ":" + result.toString());
        // Created for every error but sent only on the paths that set what.
        Message message = new Message();
        switch (mothead) {
            case "1.0/message/todo":
                getDeskTop();
                break;
            case "1.0/desktop":
                manager.doHttpDeal(new DesktopMarkNumApi());
                break;

            case "1.0/desktop/marknum":
                if (refresh) {
                    getHome();
                } else {
                    // The light path redraws from the cache, then 302 replaces the header text
                    // with the failure text.
                    refreshUI();
                    badge.setBadgeCount();
                    message.what = 302;
                    handler.sendMessage(message);
                }
                break;
            case "home/list":
            case "1.0/message/newdiff":
                dismissDialog();
                message.what = 302;
                handler.sendMessage(message);
                break;
            case "message/todo/refresh":
                dismissDialog();
                dealErrorMsg("", result, false);
                // After a failed reset fetch, falls back to a normal full fetch.
                getMessages(true);
                break;
            case "1.0/message":
                if (!refresh) {
                    refreshUI();
                }
                // With no reset pending, 2002 closes the header as successful; the error itself is
                // reported through dealErrorMsg.
                handler.sendEmptyMessage(2002);
                dismissDialog();
                dealErrorMsg("", result, false);
                break;
            case "Remaiming_Time":
                com.weldeto.android.utility.Log.log(TAG, "Remaiming_Time返失败:" + result);
                break;
        }
    }

    /**
     * Both buttons ignore taps that isDoubleClick treats as repeats.
     */
    public void setListener() {
        head_bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDoubleClick()) {
                    check();
                }
            }
        });

        head_bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isDoubleClick()) {
                    // The message panel opens only when the host is MainActivity.
                    if (getActivity() instanceof MainActivity) {
                        MobclickAgent.onEvent(getActivity(), "home_msg_notification");
                        ((MainActivity) getActivity()).open();
                    }
                }
            }
        });

    }

    private void check() {
        // Asks for camera permission with request code 100151; the scanner opens when the matching
        // grant event reaches onEventGranted.
        checkPermission(this, Manifest.permission.CAMERA, 100151);
    }

    @Subscribe
    public void onEventGranted(PermissionEventGrantedEvent event) {
        // Grant events with other request codes are ignored.
        if (event.requestCode == 100151) {
            MobclickAgent.onEvent(getActivity(), "home_qr_scan");
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * A pending isUpDataUI redraws from the cache once, then clears the flag. Otherwise a light
     * refresh starts only when no web refresh is flagged, no to-do reset is pending and no chain
     * is running.
     */
    @Override
    public void onResume() {
        super.onResume();
        upDataToDo();
        if (isUpDataUI == true) {
            upDataUI();
            isUpDataUI = false;
        } else {
            upDataWeb();
            if (!GlobalPamas.is_RefreshWeb && getSaveIntData("reset_todo", 0) == 0 && isAuto) {
                isAuto = false;
                com.weldeto.android.utility.Log.log("首页刷新", "onResume》refreshUI刷新");
                getMessages(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Cleared on every show or hide, so the back-navigation flag does not carry over into the
        // next upDataWeb.
        GlobalPamas.is_BackRefreshWeb = false;
        if (isUpDataUI == true) {
            upDataUI();
            isUpDataUI = false;
        } else if (getSaveIntData("reset_todo", 0) == 0) {
            // Visibility and light refresh are handled only when no reset is pending; with
            // reset_todo at 1, isShow keeps its old value.
            if (!hidden) {
                isShow = true;
                if (isAuto) {
                    com.weldeto.android.utility.Log.log("首页刷新", "onHiddenChanged》refreshUI刷新");
                    isAuto = false;
                    getMessages(false);
                }
            } else {
                isShow = false;
            }
        }

    }

    /**
     * Static, so other classes can set it to ask for one redraw from the cache on the next resume
     * or show.
     */
    public static boolean isUpDataUI = false;

    /**
     * 从本地保存的数据刷新首页列表
     */
    private void upDataUI() {
        // Rereads the cached list and redraws without network calls and without touching isAuto or
        // the header; parse errors are only logged.
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "upDataUI");
            String home_list = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
            listHome = new Gson().fromJson(home_list, new TypeToken<List<HomeModuleEntity>>() {
            }.getType());
            Log.d(TAG, "刷新list");
            adapter.setEmptyView(listHome);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + e.toString());
        }
    }

    /**
     * Redraws the list, then returns after clearing is_RefreshWeb if a back-navigation refresh is
     * flagged. Otherwise it walks the visible, added type 2 modules and stops at the first whose
     * h5_address equals GlobalPamas.is_RefreshURl. Exceptions, such as a null h5_address, are only
     * logged.
     */
    private void upDataWeb() {
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "upDataWeb");
            adapter.notifyDataSetChanged();
            if (GlobalPamas.is_BackRefreshWeb) {
                com.weldeto.android.utility.Log.log("首页刷新", "is_BackRefreshWeb");
                GlobalPamas.is_RefreshWeb = false;
                return;
            }
            List<HomeModuleEntity> list = adapter.getList();
            for (int i = 0; i < list.size(); i++) {
                HomeModuleEntity entity = list.get(i);
                if (entity.is_hide == 1) {
                    continue;
                }
                if (entity.is_add == 0) {
                    continue;
                }
                if (entity.type == 2) {
                    if (!GlobalPamas.is_BackRefreshWeb) {
                        com.weldeto.android.utility.Log.log("首页刷新", "upDataWeb:" + GlobalPamas.is_RefreshURl);
                        if (entity.h5_address.equals(GlobalPamas.is_RefreshURl)) {
                            return;
                        }
                    } else {
                        GlobalPamas.is_RefreshWeb = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.weldeto.android.utility.Log.log("首页刷新", "upDataWeb:" + e.toString());
            OALogUtil.w(TAG, "解析失败：" + e.toString());
        }
    }

    /*查看首页是否有待办模块*/
    private void upDataToDo() {//FIXME 目前没有写todo刷新
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "upDataToDo");
            List<HomeModuleEntity> list = adapter.getList();
            for (int i = 0; i < list.size(); i++) {
                HomeModuleEntity entity = list.get(i);
                if (entity.native_mark.equals("todo")) {
                    return;
                }
            }
        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + e.toString());
        }
    }


    /**
     * Starts a full refresh whenever a RefreshHomeListEvent is posted, without checking isAuto.
     */
    @Subscribe
    public void onEventRefresh(RefreshHomeListEvent event) {
        getMessages(true);
    }

    private void getSuspend() {
    }

    private void setTitle(String title, String title2) {
    }
}
