/*
 * Drives the home screen: a pull-to-refresh list of configurable modules whose layout is cached
 * per user in saved data under "homeList" plus the user ID. A full refresh chains requests through
 * HttpManager, and each reply handled in onNext starts the next: messages since the saved push
 * time, desktop data, mark numbers, the home layout, a message diff, then one content fetch per
 * module. A counter in the Handler redraws the list only after every module has reported. A light
 * refresh, started from onResume or onHiddenChanged, stops after mark numbers and redraws from the
 * cache. The isAuto flag keeps two chains from running at once, and the saved reset_todo flag
 * routes the chain through a to-do reset first.
 */
package com.weldeto.android.fragment;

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
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.adapter.HomeListAdapter;
import com.weldeto.android.api.DesktopGetApi;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.api.HomeGetApi;
import com.weldeto.android.api.MessageDiffDataApi;
import com.weldeto.android.api.MessageGetByDateApi;
import com.weldeto.android.api.MessageRefreshToDoApi;
import com.weldeto.android.api.ToDoSendApi;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页界面
 */
public class FragmentHome extends BaseFragment implements HttpOnNextListener {
    private String TAG = "FragmentHome";

    /***
     * 服务器返回的todo集合
     */
    public static List<MessageModel> toDoModule = new ArrayList<>();
    public static int todo_count = 0;

    public static boolean isShow = false;

    private View view;
    private ImageView head_bt_right;
    private TextView tv_title;
    /**
     * 列表
     **/
    private MyRecyclerView lv_home;
    /**
     * 刷新控制控件
     **/
    private PtrFrameLayout ptrFrame;

    private View itemHeader;

    /**
     * 时间显示控件
     **/
    private TextView mHeaderTimeView;

    /**
     * 适配器
     **/
    private HomeListAdapter adapter;
    /**
     * Also serves as the alive flag: onDestroy nulls it, and onNext, onError and setUI return at
     * once when it is null, so late replies never touch a destroyed view.
     */
    private HttpManager manager;
    /**
     * Chooses the branch taken in onNext: true runs the full chain through desktop data and the
     * home layout, false stops after mark numbers and redraws from the cache via refreshUI. Only
     * getMessages sets it.
     */
    private boolean refresh;

    /**
     * When true, the next onResume or onHiddenChanged reloads the list from the cache through
     * upDataUI instead of fetching, then clears the flag.
     */
    public static boolean isUpDataUI = false;

    private MyHeaderView header;

    private ImageView head_bt_left;

    private BadgeUtils badge;

    public static final boolean is_uc_todo = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, null);

        // The desktop list is saved per user as a JSON array of strings; with nothing saved,
        // Constants.commentDesk becomes an empty list, so it is not left null here.
        String commentData = getSaveStringData("desktop" + Constants.loginInfo.userID, null);

        if (!TextUtils.isEmpty(commentData)) {
            Constants.commentDesk = new Gson().fromJson(commentData, new TypeToken<List<String>>() {
            }.getType());
        } else {
            Constants.commentDesk = new ArrayList<>();
        }

        // This fragment is the listener for every request, so all replies return through onNext
        // and onError; the host must be a MainActivity or the cast throws.
        manager = new HttpManager(this, (MainActivity) getActivity());

        // Order matters: initview creates the list, pull frame and header that setForm fills and
        // attaches the adapter to, and setForm then starts the first network chain.
        initview();
        setForm();
        setListener();
        // Guarded because EventBus throws when the same subscriber registers twice, which a second
        // onCreateView would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        badge = new BadgeUtils(getActivity());
        return view;
    }

    /**
     * 控件初始化
     **/
    private void initview() {
        ptrFrame = (PtrFrameLayout) view.findViewById(R.id.store_house_ptr_frame);
        // A pull starts the full chain only when isAuto is true, so pulling while a refresh is
        // already running sends no new requests.
        ptrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Lets the pull begin only when the list content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.d(TAG, "isAuto : " + isAuto);
                if (isAuto) {
                    // Clears the back-from-web flag so the next upDataWeb runs past its early
                    // return.
                    GlobalPamas.is_BackRefreshWeb = false;
                    com.weldeto.android.utility.Log.log("首页刷新", "监听到开始刷新");
                    // Cleared before the requests so overlapping pulls and resumes skip; GET_HOME,
                    // GET_ERROR, GET_ADAPTER or refreshUI set it back at the end of the chain.
                    isAuto = false;
                    getMessages(true);
                    GlobalPamas.quick_reset = true;
                }
            }
        });


        // Keeps horizontal swipes inside the content from being read as pulls.
        ptrFrame.disableWhenHorizontalMove(true);


        header = new MyHeaderView(getActivity());
        // getTime also stores now as the last refresh stamp, so this call resets that stamp each
        // time the view is created.
        String updateTime = getTime();
        header.setUpdateTime(updateTime);

        // The header is both the pull view and a UI handler, so it receives pull state callbacks
        // and shows the state and time the handler sets later.
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        //右上角子view
        LinearLayout head_bt_back = (LinearLayout) view.findViewById(R.id.head_bt_back);
        head_bt_back.setVisibility(View.GONE);

        head_bt_right = (ImageView) view.findViewById(R.id.head_bt_right);
        head_bt_right.setVisibility(View.VISIBLE);

        //左上角子view
        head_bt_left = (ImageView) view.findViewById(R.id.head_bt_left);
        head_bt_left.setVisibility(View.VISIBLE);

        //中央标题
        tv_title = (TextView) view.findViewById(R.id.head_tv_title);
        tv_title.setText(getString(R.string.home_title));

        //列表
        lv_home = (MyRecyclerView) view.findViewById(R.id.lv_home);
        lv_home.setLayoutManager(new LinearLayoutManager(getContext()));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View hideHeaderPlaceHolder = inflater.inflate(R.layout.xlistview_footer, lv_home, false);
    }


    /**
     * 调用刷新待办
     **/
    private void refreshTodo() {
        showWaitDialog("");
        manager.doHttpDeal(new MessageRefreshToDoApi());
    }

    private void resetTodo() {
        manager.doHttpDeal(new ToDoSendApi());
    }


    @Override
    public void onDestroy() {
        // Nulled first so callbacks that still arrive are dropped by the null checks; pending
        // messages are removed so no GET_HOME or chain step runs against the destroyed view.
        manager = null;
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 对比本地数据库的消息是否与服务器上的相同，不相同则更新
     */
    private void messageDiff() {
        // Sends the IDs of locally stored messages to the diff request, joined by commas with no
        // trailing comma: IDs 5, 7 and 9 give "5,7,9", and an empty store sends "". The reply is
        // handled under "1.0/message/newdiff".
        int userId = Constants.loginInfo.userID;
        ArrayList<MessageModel> list = new ArrayList<>();

        ArrayList<MessageModel> temp = MessageUtil.getOAMessageDatas(getActivity(), 1, userId, 1, 15, false);
        list.addAll(temp);

        if (list.size() == 0) {
            getDiff("");
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    builder.append("" + list.get(i).id);
                } else {
                    builder.append(list.get(i).id + ",");
                }
            }
            getDiff(builder.toString());
        }
    }


    /**
     * Passed to MessageUtil.saveMessage with the diff reply; the handler answers this id with
     * getHomeList.
     */
    private static final int SAVE_MESSAGE_DIFF = 206;

    /**
     * 更新网络
     */
    private synchronized void getDiff(String str) {
        MessageDiffDataApi api = new MessageDiffDataApi(str);
        manager.doHttpDeal(api);

    }

    /**
     * 解析首页排布
     **/
    public ArrayList<HomeModuleEntity> listHome = new ArrayList<>();

    /**
     * Relies on a counting rule: every entry in listHome must lead to exactly one setUI call,
     * directly or from parserModule's success or error callback, because GET_HOME redraws only
     * when its count reaches listHome.size(). An empty list still calls setUI once so the pull
     * finishes.
     */
    private void getHomeList() {

        String homeData = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        listHome = new Gson().fromJson(homeData, new TypeToken<List<HomeModuleEntity>>() {
        }.getType());

        int size =0;
        if (listHome.isEmpty()) {
            setUI();
        }
        for (int i = 0; i < listHome.size(); i++) {
            HomeModuleEntity entity = listHome.get(i);

            // Hidden modules fetch nothing but still count toward the total.
            if (entity.is_hide == 1) {
                setUI();
                continue;
            }
            // size counts not-added entries met so far, and a 901 entry stores it as its id: two
            // not-added entries before an added 901 give id 2.
            if (entity.is_add == 0) {
                size++;
            }
            switch (entity.type) {
                case 1:
                    // The to-do module fetches no content here and only counts.
                    if (entity.native_mark.equals("todo")) {
                        setUI();
                        continue;
                    }
                    // Other type 1 modules load their content from their own api_address.
                    parserModule(i, entity);
                    break;
                // Type 2 modules fetch nothing here.
                case 2:
                    setUI();
                    continue;
                case 901:
                    entity.id = size;
                    listHome.set(i, entity);
                    setUI();
                    break;
                default:
                    setUI();
                    break;

            }
        }


    }

    /**
     * 解析todo和更多模块
     */
    private void parserModule(final int finalI, final HomeModuleEntity entity) {

        // Fetches on the io scheduler and handles the body on the main thread, parsed by
        // native_mark: "ad" into ad items, "module" into ID strings that also become
        // GlobalPamas.quick_ids, "news" into notices; other marks keep their content. A parse
        // failure is only printed, and setUI runs on both success and error so the GET_HOME count
        // reaches the total.
        DoHttp.getInstance()
                .getApiService()
                .moduleGet(entity.api_address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {

                                   try {
                                       if (entity.native_mark.equals("ad")) {
                                           entity.homeList.adModule = new Gson().fromJson(s, new TypeToken<List<ADModuleView.ADModule>>() {
                                           }.getType());
                                           listHome.set(finalI, entity);
                                           int size = entity.homeList.adModule.size();

                                       } else if (entity.native_mark.equals("module")) {
                                           entity.homeList.ids = new Gson().fromJson(s, new TypeToken<List<String>>() {
                                           }.getType());
                                           // quick_ids is shared through GlobalPamas; setForm also
                                           // sets it from the cached list.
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
                                   setUI();
                               }
                           }
                );
    }


    /**
     * 该方法为更新UI的，更改其他数据,请勿在此方法中新增其他的操作,此方法会在不同模块数据请求完毕的时候被调用，
     * 所以请勿在此方法里出现网络请求或者其他耗时操作，可以在本地计个数，当符合条件的时候就setUI
     */
    public void setUI() {
        // Only posts GET_HOME, so counting and redrawing happen on the handler thread however many
        // module fetches report; nothing is posted after destruction.
        if (null == manager) return;
        handler.sendEmptyMessage(GET_HOME);
    }

    /**
     * GET_HOME counts setUI calls in resul_size and redraws when the count reaches
     * listHome.size(), then resets it. With three modules the first two messages only count, since
     * 1 and 2 are below 3, and the third redraws.
     */
    private final int GET_HOME = 205;
    /**
     * 计数后加载
     */
    private int resul_size = 0;

    /**
     * Created on the thread that builds the fragment, the main thread, so every case may touch
     * views; each case is a step or an end point of the refresh chains.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case GET_HOME:
                    resul_size++;
                    if (resul_size < listHome.size()) {
                        return true;
                    }

                    // Writes the filled module list back to the cache, so later light refreshes
                    // and upDataUI show the fetched content.
                    String s = new Gson().toJson(listHome);
                    saveData("homeList" + Constants.loginInfo.userID, s);
                    adapter.setEmptyView(listHome);
                    String updateTime = getTime();
                    lv_home.setItemViewCacheSize(listHome.size());
                    adapter.notifyDataSetChanged();
                    header.setState(getString(R.string.xlistview_success));
                    header.setUpdateTime(updateTime);
                    // Re-enables pulls and resume refreshes; the full chain ends here.
                    isAuto = true;
                    ptrFrame.refreshComplete();

                    // Reset so the next full refresh counts from zero.
                    resul_size = 0;
                    badge.setBadgeCount();
                    dismissDialog();
                    break;
                // GET_ACTION equals UPDATA_TODO_COUNT, the first id handed to
                // MessageUtil.saveMessage for message and to-do replies.
                case GET_ACTION:
                    // With the reset flag set, the flag is cleared first so this branch runs once,
                    // then the reset is sent and a full refresh starts.
                    if (getSaveIntData("reset_todo", 0) == 1) {
                        dismissDialog();
                        //重置的回调
                        saveData("reset_todo", 0);
                        resetTodo();//重置待办
                        getMessages(true);
                        break;
                    }
                    try {
                        // Otherwise msg.obj is stored as the push time that the next getMessages
                        // sends; a null obj throws and is only logged.
                        String response = msg.obj.toString();

                        if (!TextUtils.isEmpty(response)) {
                            saveData("msg_push_time" + Constants.loginInfo.userID, response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        OALogUtil.w(TAG, "异常：" + e.toString());
                    }
                    break;
                case GET_MESSAGE:
                    // The home layout list arriving here, from the setHome call that received this
                    // handler, replaces listHome and the cache before the message diff step
                    // starts.
                    ArrayList<HomeModuleEntity> msg_list = (ArrayList<HomeModuleEntity>) msg.obj;
                    listHome = msg_list;
                    String form = new Gson().toJson(listHome);
                    saveData("homeList" + Constants.loginInfo.userID, form);

                    messageDiff();

                    break;
                case GET_ERROR:
                    // Ends a failed full refresh: the counter resets so a partial count is not
                    // carried into the next run, and pulls and resume refreshes are re-enabled.
                    resul_size = 0;
                    header.setState(getString(R.string.xlistview_failure));
                    isAuto = true;
                    ptrFrame.refreshComplete();
                    break;
                case SAVE_MESSAGE_DIFF:
                    getHomeList();
                    break;
                case GET_ADAPTER:
                    // The second id handed to saveMessage: with the reset flag still set it starts
                    // a full refresh, otherwise it just closes the pull.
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

    /**
     * 获取首页数据
     **/
    private void getHome() {
        manager.doHttpDeal(new HomeGetApi());

    }

    /**
     * 刷新消息通知
     **/
    private void getMessages(boolean refresh) {
        // Records which branch this run follows before sending; the per-user saved push time is
        // sent, or GlobalPamas.MESSAGE_TIME when none is saved yet.
        this.refresh = refresh;
        String msg_push_time = getSaveStringData("msg_push_time" + Constants.loginInfo.userID, GlobalPamas.MESSAGE_TIME);
        MessageGetByDateApi api = new MessageGetByDateApi(msg_push_time);
        manager.doHttpDeal(api);
    }

    /**
     * 获取桌面应用信息
     */
    private void getDeskTop() {
        // A full refresh fetches desktop data first; a light one goes straight to mark numbers.
        if (refresh) {
            manager.doHttpDeal(new DesktopGetApi());
        } else {
            manager.doHttpDeal(new DesktopMarkNumApi());
        }
    }

    /**
     * Redraws from the cached layout without fetching module content: each added 901 entry's id is
     * recomputed from the not-added entries before it, the adapter is notified and the list saved
     * back. Any failure, including an unreadable cache, marks the header failed; in every case the
     * pull ends, isAuto returns to true and the dialog closes.
     */
    private void refreshUI() {
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "refreshUI刷新");
            String homeData = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
            listHome = new Gson().fromJson(homeData, new TypeToken<List<HomeModuleEntity>>() {
            }.getType());


            int size = 0;
            for (int i = 0; i < listHome.size(); i++) {
                HomeModuleEntity entity = listHome.get(i);
                if (entity.is_hide == 1) {
                    continue;
                }

                if (entity.is_add == 0) {
                    size++;
                    continue;
                }

                switch (entity.type) {
                    case 901:
                        entity.id = size;
                        listHome.set(i, entity);
                        break;

                    case 1:
                        if (!entity.native_mark.equals("todo")) {
                            entity.native_mark.equals("module");
                        }
                        break;

                }

            }


            adapter.notifyDataSetChanged();

            String form = new Gson().toJson(listHome);
            saveData("homeList" + Constants.loginInfo.userID, form);

            header.setState(getString(R.string.xlistview_success));
            badge.setBadgeCount();

        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + e.toString());
            header.setState(getString(R.string.xlistview_failure));
        }
        String updateTime = getTime();
        header.setUpdateTime(updateTime);
        isAuto = true;
        ptrFrame.refreshComplete();

        dismissDialog();

    }

    /**
     * 获取刷新时间
     */
    private String getTime() {
        // Returns Utils.dateDiff of the last stored stamp and now, then leaves now stored, so each
        // call both reads and resets the stamp. With no stamp stored, both sides are the current
        // minute; stamps have minute resolution.
        String updateTime = getSaveStringData("home_push_time_diff" + Constants.loginInfo.userID, Utils.dateToString(new Date(), "yyyy-MM-dd HH:mm"));
        String nowDate = Utils.dateToString(new Date(), "yyyy-MM-dd HH:mm");
        saveData("home_push_time_diff" + Constants.loginInfo.userID, nowDate);
        updateTime = Utils.dateDiff(updateTime, nowDate);
        return updateTime;
    }


    /**
     * Converts a cache in the older entity format into current entities appended to listHome,
     * filling the fields the old format lacks: height and can_edit become 0 and is_add becomes 1,
     * so every migrated module counts as added.
     */
    private void upDataToNew() {

        String homeData = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        List<HomeModuleOldeEntity> oldEntityArrayList = new ArrayList<>();
        oldEntityArrayList = new Gson().fromJson(homeData, new TypeToken<List<HomeModuleOldeEntity>>() {
        }.getType());

        for (HomeModuleOldeEntity homeModuleOldeEntity : oldEntityArrayList) {
            HomeModuleEntity entity = new HomeModuleEntity();
            entity.id = homeModuleOldeEntity.id;
            entity.name = homeModuleOldeEntity.name;
            entity.type = homeModuleOldeEntity.type;
            entity.native_mark = homeModuleOldeEntity.native_mark;
            entity.api_address = homeModuleOldeEntity.api_address;
            entity.more_address = homeModuleOldeEntity.more_address;
            entity.h5_address = homeModuleOldeEntity.h5_address;
            entity.is_hide = homeModuleOldeEntity.is_hide;
            entity.module_img = homeModuleOldeEntity.module_img;
            entity.height = 0;
            entity.can_edit = 0;
            entity.is_add = 1;
            entity.homeList = homeModuleOldeEntity.homeList;

            listHome.add(entity);


        }

    }

    /**
     * Shows the cached list before any network result: parse failure falls back to the old-format
     * migration, and an empty cache, which Gson reads as null, gives an empty list. Then 901 ids
     * and quick_ids are prepared, the adapter is attached, isAuto is held false so resumes and
     * pulls start no second chain, and either the to-do refresh or a full refresh begins.
     */
    private void setForm() {
        String realForm = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
        try {
            listHome = new Gson().fromJson(realForm, new TypeToken<List<HomeModuleEntity>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w("FragmentToDo", "解析失败" + e.toString());
            upDataToNew();
        }
        if (null == listHome) {
            listHome = new ArrayList<>();
        }
        int size = 0;
        for (int i = 0; i < listHome.size(); i++) {
            HomeModuleEntity entity = listHome.get(i);
            if (entity.is_hide == 1) {
                continue;
            }

            if (entity.is_add == 0) {
                size++;
                continue;
            }
            switch (entity.type) {
                case 901:
                    entity.id = size;
                    listHome.set(i, entity);
                    break;

                case 1:
                    // Only a visible, added "module" entry feeds quick_ids.
                    if (!entity.native_mark.equals("todo") && entity.native_mark.equals("module")) {
                        GlobalPamas.quick_ids = entity.homeList.ids;
                    }
                    break;
         }

        }

        //设置首页列表排版
        adapter = new HomeListAdapter(listHome, getActivity(), getChildFragmentManager());
        adapter.setHasStableIds(true);
        lv_home.setAdapter(adapter);
       lv_home.scrollToPosition(0);
        isAuto = false;

        if (getSaveIntData("reset_todo", 0) == 1) {
            refreshTodo();
        } else {
            getMessages(true);
        }
    }


    /**
     * Handler ids; UPDATA_TODO_COUNT is an alias of GET_ACTION, so both name the same case.
     */
    private final int GET_ACTION = 2001;
    private final int GET_ADAPTER = 2002;
    private final int UPDATA_TODO_COUNT = GET_ACTION;
    private final int GET_MESSAGE = 301;
    private final int GET_ERROR = 302;

    @Override
    public void onNext(String resulte, String mark) {
        if (null == manager) return;

        switch (mark) {
            // Full chain: desktop data is saved, then mark numbers are requested.
            case "1.0/desktop":
                ResponseManager.saveDeskTopData(getActivity(), resulte);
                manager.doHttpDeal(new DesktopMarkNumApi());
                break;
            // Mark numbers end the light chain with a cache redraw; the full chain continues with
            // the home layout.
            case "1.0/desktop/marknum":
                ResponseManager.saveMarkNumData(getActivity(), resulte);


                if (refresh) {
                    getHome();
                } else {
                    if (!refresh) {
                        refreshUI();
                    }
                    badge.setBadgeCount();
                }
                break;
            case "home/list":
                ResponseManager.setHome(resulte, handler);
                break;
            case "1.0/message"://拿到消息界面消息
                MessagesResult messagesResult = ResponseManager.getMessageResult(resulte);
                // A reply that cannot be parsed stops the chain here and ends the pull through
                // GET_ERROR.
                if (messagesResult != null) {
                    // Both handler ids go to MessageUtil, and getDeskTop is called right after,
                    // without waiting for a handler message.
                    MessageUtil.saveMessage(getActivity(), messagesResult, handler, UPDATA_TODO_COUNT, GET_ADAPTER);
                    getDeskTop();
                } else {
                    handler.sendEmptyMessage(GET_ERROR);
                }

                break;

            case "1.0/message/newdiff"://更新消息

                messagesResult = ResponseManager.getMessageResult(resulte);
                // Hands SAVE_MESSAGE_DIFF to MessageUtil, whose handler case then fetches each
                // module's content.
                MessageUtil.saveMessage(getActivity(), messagesResult, handler, SAVE_MESSAGE_DIFF, GET_ADAPTER);

                break;
            case "message/todo/refresh"://刷新待办

                MessagesResult toDoResult = ResponseManager.getMessageResult(resulte);
                try {
                    // Local to-do rows are deleted before the fresh ones are saved; a database
                    // failure is printed and saving still goes on.
                    new MessageOperateDao(getActivity()).deleteToDoMessage();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                MessageUtil.saveMessage(getActivity(), toDoResult, handler, UPDATA_TODO_COUNT, GET_ADAPTER);
                break;
            case "Remaiming_Time":
                try {
                    // Reads code, then the first element of data; when its success is "1",
                    // messageInfo is stored under fd_id in the adapter's remainingTimeMap and the
                    // list redrawn. Malformed JSON, a missing key or an empty array throws
                    // JSONException, which is logged.
                    JSONObject object = new JSONObject(resulte);
                    int code = object.getInt("code");
                    if (code == 1) {
                        JSONArray array = object.getJSONArray("data");
                        JSONObject item = array.getJSONObject(0);
                        if (item.getString("success").equals("1")) {
                            String fd_id = item.getString("fd_id");
                            String messageInfo = item.getString("messageInfo");
                            adapter.remainingTimeMap.put(fd_id, messageInfo);
                            adapter.notifyDataSetChanged();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    OALogUtil.w("FragmentToDo", "解析失败" + e.toString());
                }
                com.weldeto.android.utility.Log.log(TAG, "Remaiming_Time返回:" + resulte);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiException e, String mark) {
        if (null == manager) return;
        RequestBaseResult mError = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + mark + ":" + mError.toString());

        switch (mark) {
            case "1.0/desktop":
            case "1.0/desktop/marknum":
            case "1.0/message/newdiff":
            case "home/list":

                // Most failures end the refresh through GET_ERROR; a light run first redraws from
                // the cache so the saved modules still show.
                if (!refresh) {
                    refreshUI();
                }
                dismissDialog();
                dealErrorMsg("", mError, false);
                Message msgs = new Message();
                msgs.what = GET_ERROR;
                handler.sendMessage(msgs);
                break;

            case "message/todo/refresh":
                dismissDialog();

                dealErrorMsg("", mError, false);
                // A failed to-do refresh still falls through to a full refresh.
                getMessages(true);
                break;

            case "1.0/message":

                // A failed message fetch skips the rest of the chain; GET_ADAPTER then retries the
                // full refresh if the reset flag is set, or closes the pull.
                if (!refresh) {
                    refreshUI();
                }
                handler.sendEmptyMessage(GET_ADAPTER);
                dismissDialog();
                dealErrorMsg("", mError, false);
                break;
            case "Remaiming_Time":

                com.weldeto.android.utility.Log.log(TAG, "Remaiming_Time返失败:" + mError);

                break;

            default:
                break;
        }
    }

    /**
     * 设置标题栏点击事件
     **/
    public void setListener() {
        // 左边功能
        head_bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        head_bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded so open() is called only when the host is a MainActivity.
                if(getActivity() instanceof MainActivity) {
                    MobclickAgent.onEvent(getActivity(), "home_msg_notification");
                    ((MainActivity) getActivity()).open();
                }
            }
        });
    }

    private void check() {
        // The grant arrives as a PermissionEventGrantedEvent on EventBus, and 100151 ties it to
        // this scan request.
        checkPermission(this, "android.permission.CAMERA", 100151);
    }

    @Subscribe
    public void onEventGranted(PermissionEventGrantedEvent event) {
        // Events with any other request code are ignored.
        if(event.requestCode == 100151) {
            MobclickAgent.onEvent(getActivity(),"home_qr_scan");
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0);
        }
    }

    /**
     * True when no refresh chain is running: cleared when one starts and set back at each end
     * point; setForm sets it false for the first chain.
     */
    private boolean isAuto = true;

    @Override
    public void onResume() {
        super.onResume();

        upDataToDo();
        // A pending cache reload takes priority over fetching.
        if (isUpDataUI) {
            upDataUI();
            isUpDataUI = false;
        } else {
            // upDataWeb runs first because it may clear GlobalPamas.is_RefreshWeb, which the check
            // below reads.
            upDataWeb();

            // No light refresh while a web refresh or a to-do reset is pending, or while a chain
            // is already running.
            if (GlobalPamas.is_RefreshWeb || getSaveIntData("reset_todo", 0) != 0 || !isAuto ) {

            } else {
                isAuto = false;
                com.weldeto.android.utility.Log.log("首页刷新", "onResume》refreshUI刷新");
                getMessages(false);
            }

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding clears the back-from-web flag, so the next upDataWeb runs past its
        // early return.
        GlobalPamas.is_BackRefreshWeb = false;

        if (isUpDataUI) {
            upDataUI();
            isUpDataUI = false;
        } else {
            if (getSaveIntData("reset_todo", 0) != 0) {

            } else {

                // Only becoming visible starts a light refresh, and only when no chain is running.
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

    }


    private void setTitle(String oldTxt, String newTxt) {
    }

    /**
     * Reloads listHome from the cache and passes it to the adapter through setEmptyView; a parse
     * failure is logged and listHome keeps its previous value.
     */
    private void upDataUI() {
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "upDataUI");
            String homeData = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
            listHome = new Gson().fromJson(homeData, new TypeToken<List<HomeModuleEntity>>() {
            }.getType());
            Log.d(TAG, "刷新list");

            adapter.setEmptyView(listHome);
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + e.toString());

        }

    }

    /**
     * Redraws the list; when returning from a web page, flagged by is_BackRefreshWeb, it clears
     * is_RefreshWeb and stops there.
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
            for (int a = 0; a < adapter.getList().size(); a++) {

                HomeModuleEntity entity = (HomeModuleEntity) adapter.getList().get(a);
                if (entity.is_hide == 1)
                    continue;

                if (entity.is_add == 0)
                    continue;

                if (entity.type == 2) {
                    if (GlobalPamas.is_BackRefreshWeb) {
                        GlobalPamas.is_RefreshWeb = false;
                        continue;
                    }
                    com.weldeto.android.utility.Log.log("首页刷新", "upDataWeb:" + GlobalPamas.is_RefreshURl);
                    if (entity.h5_address.equals(GlobalPamas.is_RefreshURl)) {
                        return;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.weldeto.android.utility.Log.log("首页刷新", "upDataWeb:" + e.toString());

            OALogUtil.w(TAG, "解析失败：" + e.toString());
        }

    }

    private void upDataToDo() {
        try {
            com.weldeto.android.utility.Log.log("首页刷新", "upDataToDo");

            for (int a = 0; a < adapter.getList().size(); a++) {
                HomeModuleEntity entity = (HomeModuleEntity) adapter.getList().get(a);
                if (entity.native_mark.equals("todo")) {
                    return;
                }
            }

        } catch (Exception e) {
            OALogUtil.w(TAG, "解析失败：" + e.toString());

        }
    }

    @Subscribe
    public void onEventRefresh(RefreshHomeListEvent event) {
        getMessages(true);
    }
}
