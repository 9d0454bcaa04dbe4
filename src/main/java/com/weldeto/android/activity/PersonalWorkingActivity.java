/*
 * Shows one person's feed of articles, chosen by the "person_id" intent extra, in a
 * pull-to-refresh list with load-more paging, a header image and an inline comment box. List pages
 * come back either through onNext or through a PersonalWorkRingRefreshListEvent, are passed
 * through buildList, and reach the adapter through mHandler. Likes, comments and deletions are
 * answered by onNext or by EventBus subscribers, which act only while this activity is in the
 * foreground. Those replies patch workRingDetailEntityArrayList at the positions stored in
 * allAdapter.mPosition and mChildPosition, then refresh the matching row through adapterWrapper.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.adapter.AdapterWrapper;
import com.weldeto.android.adapter.WorkRingPersonalAdapter;
import com.weldeto.android.api.WorkRingCommentApi;
import com.weldeto.android.api.WorkRingPersonalListApi;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.InputShowEvent;
import com.weldeto.android.event.PersonalWorkRingRefreshListEvent;
import com.weldeto.android.event.ShowEditTextEvent;
import com.weldeto.android.event.TransfereeImageEvent;
import com.weldeto.android.event.WorkRingDeleteArticleEvent;
import com.weldeto.android.event.WorkRingDeleteCommentEvent;
import com.weldeto.android.event.WorkRingErrorEvent;
import com.weldeto.android.event.WorkRingJumpUrlEvent;
import com.weldeto.android.event.WorkRingPointEvent;
import com.weldeto.android.fragment.PriviewImageFragment;
import com.weldeto.android.model.WorkRingDetailEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.WorkRingDetailResult;
import com.weldeto.android.model.response.WorkRingResult;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.SwipeToLoadHelper;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.CustomProgressDrawable;
import com.weldeto.android.view.FastScrollLinearLayoutManager;
import com.weldeto.android.view.MyRecyclerView;
import com.weldeto.android.view.NewCustomSwipeRefreshLayout;
import com.weldeto.android.view.OnDoubleClickListener;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ALL")
public class PersonalWorkingActivity extends BaseSwipeActivity implements View.OnClickListener, HttpOnNextListener {
    /**
     * Used only as the tag for log lines written from onNext.
     */
    private String TAG = PersonalWorkingActivity.class.getSimpleName();
    private MyRecyclerView mRecyclerView;

    private SwipeToLoadHelper helper;
    private NewCustomSwipeRefreshLayout mPullToRefreshLayout;
    private LinearLayout head_bt_back, ll_message;
    /**
     * The list shown in the feed. A refresh swaps in a new list object, and the handler then gives
     * that same object to allAdapter. A load-more appends to the list in place, so the field and
     * the adapter keep sharing one list.
     */
    private ArrayList<WorkRingDetailEntity> workRingDetailEntityArrayList;
    private LinearLayout ll_input;
    private EditText et_comment;
    private Button btn_send_comment;
    private ImageView head_bt_right, iv_bg, iv_head_title, iv_head_message;
    private TextView tv_title, tv_head_title, tv_head_message;
    private WorkRingPersonalAdapter allAdapter;
    /**
     * Static, so these values are shared by every instance of this class. width holds the screen
     * width in pixels from getWidth, length is the header offset derived from it, and isInputShow
     * is reset to 0 whenever the comment box is hidden.
     */
    public static boolean isShow;
    public static int width, length, isInputShow;

    private List<String> datas;
    private AdapterWrapper adapterWrapper;
    private HttpManager manager;
    private CustomAlertDialog waitDialog;

    /**
     * Message codes for mHandler. The first makes the adapter take the whole list; the second
     * appends the page carried in msg.obj.
     */
    private final int REFRESH_BUILD_LIST_SUCCESS = 10010;
    private final int LOAD_BUILD_LIST_SUCCESS = 10020;
    private ContactDao dao;
    /**
     * isArticleId is 0 when the next list reply replaces the feed and 1 when it is a load-more
     * page. person_id is the feed owner from the intent and is 0 if the extra is missing.
     */
    private int isArticleId = 0, person_id;
    private Contact contact;
    /**
     * isTop is true between onResume and onStop. Every EventBus handler checks it, so events are
     * handled only while this screen is in the foreground.
     */
    private boolean scrlled = false, isTop;

    /**
     * Created on the main thread in onCreate, so it runs list updates on the UI thread after
     * buildList posts them. It handles a load-more message even when the page is empty, so the
     * helper's loading state always ends.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case REFRESH_BUILD_LIST_SUCCESS:
                    mPullToRefreshLayout.setRefreshing(false);
                    // The refresh path changes which list the adapter holds, so replacing the
                    // field alone is not enough.
                    allAdapter.setList(workRingDetailEntityArrayList);
                    adapterWrapper.notifyDataSetChanged();
                    break;

                case LOAD_BUILD_LIST_SUCCESS:
                    ArrayList<WorkRingDetailEntity> infos = (ArrayList<WorkRingDetailEntity>) msg.obj;
                    if (infos.size() > 0) {
                        workRingDetailEntityArrayList.addAll(infos);
                        adapterWrapper.notifyDataSetChanged();
                    }

                    helper.setLoadMoreFinish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_ring_space);
        manager = new HttpManager(this, this);
        dao = new ContactDao(this);

        // Each later request uses this owner id: the first page, each load-more page and the
        // header contact lookup.
        person_id = getIntent().getIntExtra("person_id", 0);
        // getWidth runs before initPullToRefreshLayout, which uses width for the header height and
        // the refresh offset. The list is created before the adapter that receives it is built.
        getWidth();
        workRingDetailEntityArrayList = new ArrayList<>();
        initView();
        initPullToRefreshLayout();
        // The first page is requested only after the adapter and the load-more helper exist,
        // because the reply drives both of them.
        getData();

        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps a second register call from being made for this object.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isTop = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.ring_title));
        // A double tap on the title scrolls the feed back to the top.
        tv_title.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }));

        head_bt_back = (LinearLayout) findViewById(R.id.head_bt_back);
        head_bt_back.setVisibility(View.VISIBLE);
        head_bt_back.setOnClickListener(this);

        et_comment = (EditText) findViewById(R.id.et_layout_input_work_ring);
        btn_send_comment = (Button) findViewById(R.id.btn_layout_input_work_ring);
        ll_input = (LinearLayout) findViewById(R.id.ll_layout_input_work_ring);
    }

    /**
     * 成功回调处理
     *
     * @param resulte   返回结果
     * @param apiPath http方法
     */
    @Override
    public void onNext(String resulte, String apiPath) {
        // Every reply hides the wait dialog, including replies to requests that never showed it.
        dismissDialog();

        switch (apiPath) {
            case "article/list/user":
                WorkRingResult result = new Gson().fromJson(resulte, WorkRingResult.class);
                // 0 means a first page or refresh that replaces the list; any other value means a
                // load-more whose page is appended. onLoad sets it to 1, and it goes back to 0
                // once the page has been handled.
                if (isArticleId == 0) {
                    workRingDetailEntityArrayList = result.getList();
                    buildList(workRingDetailEntityArrayList, isArticleId);
                } else {
                    ArrayList<WorkRingDetailEntity> allWaterfallBuildInfos = new ArrayList<>();
                    buildList(result.getList().size() > 0 ? result.getList() : allWaterfallBuildInfos, isArticleId);
                }
                isArticleId = 0;
                // The blacklist flag is stored under a key that includes the logged-in user id,
                // and onClick reads it back before it opens the create screen.
                saveData("WORK_RING_IS_BLACK" + BaseConstants.loginInfo.userID, result.is_black);
                break;

            // Comment and like replies both carry the updated article. It replaces the entry at
            // allAdapter.mPosition, and the adapter row is refreshed at that index plus one, in
            // step with the header view added to allAdapter.
            case "article/comment":
            case "article/point":

                Log.log(TAG, "allAdapter.mPosition1: " + allAdapter.mPosition);
                WorkRingDetailResult result2 = new Gson().fromJson(resulte, WorkRingDetailResult.class);
                Log.log(TAG, "result2.getData(): " + result2.getData().toString());
                notifyItemChanged(allAdapter.mPosition, result2.getData());
                adapterWrapper.notifyItemChanged(allAdapter.mPosition + 1, allAdapter.mPosition + 1);
                break;

            // The article at the stored position is removed, and the whole list is redrawn, since
            // every later row shifts up.
            case "article/del":
                Log.log(TAG, "allAdapter.mPosition2: " + allAdapter.mPosition);
                workRingDetailEntityArrayList.remove(allAdapter.mPosition);
                adapterWrapper.notifyDataSetChanged();
                break;

            // mChildPosition indexes the comment inside the article at mPosition. The article is
            // put back and only its row is refreshed, again shifted by one for the header.
            case "article/comment/del":
                Log.log(TAG, "allAdapter.mPosition3: " + allAdapter.mPosition);
                Log.log(TAG, "allAdapter.mChildPosition: " + allAdapter.mChildPosition);
                WorkRingDetailEntity workRingDetailEntity = workRingDetailEntityArrayList.get(allAdapter.mPosition);
                workRingDetailEntity.getComment().remove(allAdapter.mChildPosition);
                notifyItemChanged(allAdapter.mPosition, workRingDetailEntity);
                adapterWrapper.notifyItemChanged(allAdapter.mPosition + 1, allAdapter.mPosition + 1);
                break;
        }
    }

    /**
     * 失败回调处理
     *
     * @param e       错误
     * @param apiPath http方法
     */
    @Override
    public void onError(ApiException e, String apiPath) {
        // Shared failure path for every request. It stops the load-more indicator only if one is
        // running, stops the refresh spinner and shows the server message.
        RequestBaseResult requestBaseResult = ResponseManager.getErrorResult(e);
        if (helper.mLoading) {
            helper.setLoadMoreFinish();
        }
        mPullToRefreshLayout.setRefreshing(false);
        dismissDialog();
        Toast.makeText(this, requestBaseResult.msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置Header刷新
     */
    private void initPullToRefreshLayout() {
        datas = new ArrayList<>();
        mPullToRefreshLayout = (NewCustomSwipeRefreshLayout) findViewById(R.id.pl_activity_work_ring_space);

        // 设置刷新出现的位置
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mPullToRefreshLayout.getLayoutParams();
        // This value is the amount the refresh layout is pulled up. For example, with a width of
        // 1080 px at density 3, 250 dp is 750 px, so length is 330 and the top margin becomes -330
        // px.
        length = width - Utils.dip2px(this, 250.0F);
        marginLayoutParams.setMargins(0, -length, 0, 0);
        mPullToRefreshLayout.setLayoutParams(marginLayoutParams);

        CustomProgressDrawable progressDrawable = new CustomProgressDrawable(this, mPullToRefreshLayout);
        progressDrawable.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.work_ring_refresh));
        mPullToRefreshLayout.setProgressView(progressDrawable);
        mPullToRefreshLayout.setBackgroundColor(Color.BLACK);
        mPullToRefreshLayout.setProgressBackgroundColorSchemeColor(Color.BLACK);
        // No listener is attached, so pulling the layout starts no request from this class.
        mPullToRefreshLayout.setOnRefreshListener(null);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_header_work_ring, mRecyclerView, false);
        iv_bg = (ImageView) view.findViewById(R.id.iv_bg_layout_work_ring_head);
        loadBackgroundImg(iv_bg);
        iv_head_title = (ImageView) view.findViewById(R.id.iv_head_layout_work_ring_head);
        tv_head_title = (TextView) view.findViewById(R.id.tv_name_layout_work_ring_head);
        ll_message = (LinearLayout) view.findViewById(R.id.ll_message_layout_work_ring_head);
        ll_message.setVisibility(View.GONE);//隐藏提示消息框
        ll_message.setOnClickListener(this);
        iv_head_message = (ImageView) view.findViewById(R.id.iv_message_layout_work_ring_head);
        tv_head_message = (TextView) view.findViewById(R.id.tv_message_layout_work_ring_head);

        // The header shows the feed owner's avatar and name from the local contacts. If no contact
        // row exists, it shows the logged-in user's id instead, and when no user is logged in (id
        // 0) the header is left as inflated.
        if (Constants.loginInfo.userID != 0) {
            contact = dao.queryUserIdData(person_id);
            if (contact != null) {
                ImageUtils.loadPathIcon(this, contact.avatar, iv_head_title, 1);
                tv_head_title.setText(contact.all_name);
            } else {
                tv_head_title.setText("" + Constants.loginInfo.userID);
            }
        }

        LinearLayoutManager linearLayoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = (MyRecyclerView) findViewById(R.id.lv_activity_work_ring_space);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        allAdapter = new WorkRingPersonalAdapter(this, workRingDetailEntityArrayList, "WORK_RING_PERSONAL", manager);
        allAdapter.addHeaderView(view);
        // Stable ids let the RecyclerView match rows across the full notifyDataSetChanged calls
        // used after deletions and appends.
        allAdapter.setHasStableIds(true);
        allAdapter.setOnImageClickedListener(new WorkRingPersonalAdapter.OnImageClickedListener() {
            @Override
            public void onImageClickedListener(TransfereeImageEvent transfereeImageEvent) {
                showImage(transfereeImageEvent);
            }
        });
        // Rows are refreshed through adapterWrapper, and the load-more helper is built on the same
        // wrapper.
        adapterWrapper = new AdapterWrapper(allAdapter);
        mRecyclerView.setAdapter(adapterWrapper);

        helper = new SwipeToLoadHelper(mRecyclerView, adapterWrapper);
        helper.setLoadMoreListener(new SwipeToLoadHelper.LoadMoreListener() {
            @Override
            public void onLoad() {
                MobclickAgent.onEvent(PersonalWorkingActivity.this, "circle_page_down");
                // Marks the coming reply as a page to append. The id of the last loaded article is
                // sent as the paging cursor, and 0 is sent when the list is empty, which matches
                // the first-page request in getData.
                isArticleId = 1;

                int article_id = workRingDetailEntityArrayList.size() > 0 ? workRingDetailEntityArrayList.get(workRingDetailEntityArrayList.size() - 1).article_id : 0;
                PersonalWorkingActivity.this.manager.doHttpDeal(new WorkRingPersonalListApi(person_id, article_id));
            }
        });
    }

    /**
     * 加载背景图片
     */
    private void loadBackgroundImg(ImageView iv_bg) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) iv_bg.getLayoutParams();
        // The header image height is set to the screen width, so the image is square. The negative
        // margin in initPullToRefreshLayout then hides its top part.
        marginLayoutParams.height = width;
        iv_bg.setLayoutParams(marginLayoutParams);

        String bgImg = "https://server.example/" + getSaveStringData("circle_backimg", "");
        // The stored background path is joined to the server base. Its "image" query parameter
        // names the local cache file that loadImage2 receives together with the remote URL.
        String bgId = Uri.parse(bgImg).getQueryParameter("image");
        String localImgPath = Constants.WORK_RING_CACHE_STORE_PATH + bgId;
        ImageUtils.loadImage2(this, bgImg, iv_bg, localImgPath, R.drawable.hor);
    }

    private void showImage(TransfereeImageEvent transfereeImageEvent) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        infos.clear();
        // Each image in the event becomes a preview entry with a full server URL and an empty Rect
        // as its bounds. The event's position selects which image opens first.
        for (int i = 0; i < transfereeImageEvent.imgList.size(); i++) {
            Rect rect = new Rect();
            ThumbViewInfo info = new ThumbViewInfo(UrlConstants.onAppServer("https://server.example/mobile/show/image?image=") + transfereeImageEvent.imgList.get(i).file_path);
            info.setBounds(rect);
            infos.add(info);
        }
        GPreviewBuilder.from(this).to(PriviewImageActivity.class).setData(infos).
                setUserFragment(PriviewImageFragment.class).
                setCurrentIndex(transfereeImageEvent.position).
                setSingleFling(true).
                setType(GPreviewBuilder.IndicatorType.Number).
                start();
    }

    /**
     * 获取设备宽度
     */
    private void getWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.head_bt_back:
                finish();
                break;

            case R.id.head_bt_right:
                // The saved flag from the last list reply decides whether a new post may be
                // created. The value 0 opens the create screen; any other value shows a notice
                // instead.
                if (getSaveIntData("WORK_RING_IS_BLACK" + BaseConstants.loginInfo.userID, 0) == 0) {
                    intent = new Intent(this, WorkRingCreateActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "\u60a8\u5df2\u88ab\u5217\u5165\u9ed1\u540d\u5355\uff0c\u7981\u6b62\u521b\u5efa\u65b0\u670b\u53cb\u5708", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ll_message_layout_work_ring_head:
                intent = new Intent(this, WorkRingMessageActivity.class);
                startActivity(intent);
                // The message banner is hidden once it has been opened.
                ll_message.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * A nonzero person_id makes the comment a reply to that contact, and that contact's name goes
     * into the hint; 0 makes it a comment on the article. The parameter shadows the field of the
     * same name.
     */
    public void showSoftInputFromWindow(final int article_id, int person_id) {
        ll_input.setVisibility(View.VISIBLE);

        if (person_id != 0) {
            String name = allAdapter.getContact(person_id).all_name;
            et_comment.setHint(getString(R.string.ring_reply) + " " + name);
        } else {
            et_comment.setHint(getString(R.string.ring_send_comment) + " ");
        }

        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();

        final int parent_person_id = person_id;
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.showSoftInput(ll_input, InputMethodManager.HIDE_NOT_ALWAYS);

        // The send listener is replaced on each call, so it always posts to the article and reply
        // target of the latest call. Blank text after trim sends nothing. The text is read before
        // hideKeyboard because hideKeyboard clears the field.
        btn_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = et_comment.getText().toString().trim();
                if (comment.isEmpty()) {
                    return;
                } else {
                    showWaitDialog();
                    manager.doHttpDeal(new WorkRingCommentApi(article_id, parent_person_id, comment));
                    hideKeyboard();
                }
            }
        });
    }

    @Override
    protected void hideKeyboard() {
        et_comment.setText("");
        ll_input.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ll_input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Clears the draft, hides the input row and the soft keyboard, and resets the shared
        // isInputShow flag.
        isInputShow = 0;
    }

    /**
     * Only replaces the entry in the backing list. Each caller then refreshes the row through
     * adapterWrapper itself.
     */
    private void notifyItemChanged(int position, WorkRingDetailEntity workRingDetailEntity) {
        workRingDetailEntityArrayList.set(position, workRingDetailEntity);
    }

    /**
     * Filters the page in place, then hands it to mHandler. In the refresh case the list is the
     * same object as workRingDetailEntityArrayList, so the field is filtered too.
     */
    private void buildList(ArrayList<WorkRingDetailEntity> list, int isArticleID) {
        // 去掉本地通讯录中找不到发布者的文章
        for (int i = list.size() - 1; i >= 0; i--) {
            Contact contact = getContact(list.get(i).person_id);
            if (contact == null) {
                list.remove(i);
            }
        }

        // The adapter is not touched here. The message is handled later on the main thread, and
        // only the load-more case carries the page in msg.obj.
        android.os.Message message = android.os.Message.obtain();
        if (isArticleID == 0) {
            message.what = REFRESH_BUILD_LIST_SUCCESS;
            mHandler.sendMessage(message);
        } else {
            message.what = LOAD_BUILD_LIST_SUCCESS;
            message.obj = list;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Each call queries ContactDao, so buildList runs one lookup per article.
     */
    public Contact getContact(int id) {
        return dao.queryUserIdData(id);
    }

    @Subscribe(priority = 1)
    public void PersonalWorkRingRefreshListEvent(PersonalWorkRingRefreshListEvent ev) {
        // Handles a list page in the same way as the "article/list/user" branch of onNext,
        // including resetting the page flag and saving the blacklist flag. Unlike the other
        // handlers, it does not cancel delivery.
        if (isTop) {
            if (isArticleId == 0) {
                workRingDetailEntityArrayList = ev.getResult().getList();
                buildList(workRingDetailEntityArrayList, isArticleId);
            } else {
                ArrayList<WorkRingDetailEntity> allWaterfallBuildInfos = new ArrayList<>();
                buildList(ev.getResult().getList().size() > 0 ? ev.getResult().getList() : allWaterfallBuildInfos, isArticleId);
            }
            isArticleId = 0;
            saveData("WORK_RING_IS_BLACK" + BaseConstants.loginInfo.userID, ev.getResult().is_black);
        }
    }

    @Subscribe(priority = 1)
    public void onEventWorkRingPoint(WorkRingPointEvent workRingPointEvent) {
        if (isTop) {
            dismissDialog();
            notifyItemChanged(allAdapter.mPosition, workRingPointEvent.getResult().getData());
            adapterWrapper.notifyItemChanged(allAdapter.mPosition + 1, allAdapter.mPosition + 1);
            // With priority 1 this subscriber runs before default-priority ones. Cancelling stops
            // the event there, so lower-priority subscribers elsewhere do not also handle it.
            EventBus.getDefault().cancelEventDelivery(workRingPointEvent);
        }
    }

    @Subscribe(priority = 1)
    public void onEventShowEditText(ShowEditTextEvent showEditTextEvent) {
        if (isTop) {
            showSoftInputFromWindow(showEditTextEvent.getArticle_id(), showEditTextEvent.getParent_person_id());
            EventBus.getDefault().cancelEventDelivery(showEditTextEvent);
        }
    }

    @Subscribe(priority = 1)
    public void onEventDeleteComment(WorkRingDeleteCommentEvent workRingDeleteCommentEvent) {
        if (isTop) {
            dismissDialog();
            // The same comment removal as the "article/comment/del" reply in onNext, driven here
            // by an event instead.
            WorkRingDetailEntity workRingDetailEntity = workRingDetailEntityArrayList.get(allAdapter.mPosition);
            workRingDetailEntity.getComment().remove(allAdapter.mChildPosition);
            notifyItemChanged(allAdapter.mPosition, workRingDetailEntity);
            adapterWrapper.notifyItemChanged(allAdapter.mPosition + 1, allAdapter.mPosition + 1);
            EventBus.getDefault().cancelEventDelivery(workRingDeleteCommentEvent);
        }
    }

    @Subscribe(priority = 1)
    public void onEventDeleteArticle(WorkRingDeleteArticleEvent workRingDeleteArticleEvent) {
        if (isTop) {
            dismissDialog();
            workRingDetailEntityArrayList.remove(allAdapter.mPosition);
            adapterWrapper.notifyDataSetChanged();
            EventBus.getDefault().cancelEventDelivery(workRingDeleteArticleEvent);
        }
    }

    /**
     * Sticky, so the last posted InputShowEvent is delivered as soon as onCreate registers. isTop
     * is still false at that point, so nothing is hidden until the activity is in the foreground.
     */
    @Subscribe(priority = 1, sticky = true)
    public void onEventInputShow(InputShowEvent inputShowEvent) {
        if (et_comment == null) {
            return;
        }

        if (isTop) {
            et_comment.setFocusable(false);

            hideKeyboard();
            EventBus.getDefault().cancelEventDelivery(inputShowEvent);
        }
    }

    @Subscribe(priority = 1)
    public void onEventJumpUrl(WorkRingJumpUrlEvent workRingJumpEvent) {
        if (isTop) {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra("gotoURL", workRingJumpEvent.url);
            // Opens the article link in the in-app web screen with request code 1.
            startActivityForResult(intent, 1);
            EventBus.getDefault().cancelEventDelivery(workRingJumpEvent);
        }
    }

    @Subscribe(priority = 1)
    public void onEventWorkRingError(WorkRingErrorEvent workRingErrorEvent) {
        if (isTop) {
            // Same cleanup as onError, but the message comes from the event instead of a parsed
            // ApiException.
            if (helper.mLoading) {
                helper.setLoadMoreFinish();
            }
            mPullToRefreshLayout.setRefreshing(false);
            dismissDialog();
            Toast.makeText(this, workRingErrorEvent.eMsg, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().cancelEventDelivery(workRingErrorEvent);
        }
    }

    /**
     * Logs an analytics event, then requests the first page with cursor 0. isArticleId is 0 at
     * this point, so the reply replaces the list.
     */
    private void getData() {
        MobclickAgent.onEvent(this, "circle_page_up");
        manager.doHttpDeal(new WorkRingPersonalListApi(person_id, 0));
    }
}
