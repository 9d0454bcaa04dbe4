/*
 * Shows a scrolling feed of posts with a header (square cover image, own avatar and name,
 * unread-message banner) and a comment input bar. The list is refreshed by pull or on first show
 * and extended by load-more, both through one HttpManager whose replies come back to onNext keyed
 * by method name. List replies go through onEventWorkRingRefresh, which filters out posts whose
 * author is not in the local contact store and then hands the result to mHandler to update the
 * adapter. Like, comment and delete actions from the adapter rely on WorkRingAllAdapter's static
 * mPosition and mChildPosition to find the row to change, and EventBus events from other screens
 * drive the input bar, web links and error handling.
 */
package com.weldeto.android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.PriviewImageActivity;
import com.weldeto.android.activity.WorkRingCreateActivity;
import com.weldeto.android.activity.WorkRingMessageActivity;
import com.weldeto.android.adapter.AdapterWrapper;
import com.weldeto.android.adapter.WorkRingAllAdapter;
import com.weldeto.android.api.WorkRingAllListApi;
import com.weldeto.android.api.WorkRingCommentApi;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.InputShowEvent;
import com.weldeto.android.event.ShowEditTextEvent;
import com.weldeto.android.event.TransfereeImageEvent;
import com.weldeto.android.event.WorkRingDetailEvent;
import com.weldeto.android.event.WorkRingErrorEvent;
import com.weldeto.android.event.WorkRingJumpUrlEvent;
import com.weldeto.android.event.WorkRingPointEvent;
import com.weldeto.android.model.WorkRingCommentEntity;
import com.weldeto.android.model.WorkRingDetailEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.WorkRingDetailResult;
import com.weldeto.android.model.response.WorkRingResult;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.SwipeToLoadHelper;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.CustomProgressDrawable;
import com.weldeto.android.view.CustomSwipeRefreshLayout;
import com.weldeto.android.view.FastScrollLinearLayoutManager;
import com.weldeto.android.view.MyRecyclerView;
import com.weldeto.android.view.OnDoubleClickListener;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentWorkRing extends BaseFragment implements View.OnClickListener,HttpOnNextListener {
    /**
     * Several fields below are static, so their values are shared by every instance of this
     * fragment and outlive any single one.
     */
    private String TAG="FragmentWorkRing";
    private View rootView;
    private LinearLayout head_bt_back;
    private TextView tv_title;
    private ImageView head_bt_right;
    private CustomSwipeRefreshLayout mPullToRefreshLayout;
    private MyRecyclerView mRecyclerView;
    private AdapterWrapper adapterWrapper;
    private List<String> datas;
    private HttpManager manager;

    private ArrayList<WorkRingDetailEntity> workRingDetailEntityArrayList;
    private WorkRingAllAdapter allAdapter;
    /**
     * Static and set true only here, so once any instance has cleared it, later instances refresh
     * on show only when MainActivity.isShowDot is set.
     */
    public static boolean isFirst = true;
    private SwipeToLoadHelper helper;
    /**
     * Message codes for mHandler: a refresh replaces the whole list, a load-more appends one page.
     */
    private final int REFRESH_BUILD_LIST_SUCCESS = 10010;
    private final int LOAD_BUILD_LIST_SUCCESS = 10020;
    private ImageView iv_bg;
    private ImageView iv_head_title;
    private TextView tv_head_title;
    private LinearLayout ll_message;
    private ImageView iv_head_message;
    private TextView tv_head_message;
    private EditText et_comment;
    private Button btn_send_comment;
    private LinearLayout ll_input;
    private ContactDao dao;
    private CustomAlertDialog waitDialog;
    /**
     * Doubles as a mode flag: 0 means the next list reply is a full refresh, any other value is
     * the article_id of the oldest loaded post that a load-more request asked to page after.
     */
    private int isArticleId = 0;
    private boolean scrlled = false;
    /**
     * Reset to 0 whenever hideKeyboard closes the input bar.
     */
    public static int isInputShow = 0;
    /**
     * Screen width in pixels, set by getWidth before any layout code reads it; length is the
     * matching negative top margin of the refresh layout.
     */
    public static int width;
    public static int length;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_work_space,null);
        getWidth();
        // The cast means this fragment must be hosted by MainActivity, otherwise creation fails
        // with a ClassCastException.
        manager = new HttpManager(this, ((MainActivity) getActivity()));
        workRingDetailEntityArrayList = new ArrayList<>();
        // initView runs before initPullToRefreshLayout and before registration, so every view a
        // subscriber touches, including the sticky InputShowEvent handler that may fire during
        // register, already exists.
        initView(rootView);
        initPullToRefreshLayout();
        // Registration is matched by the unregister in onDestroy. onCreateView runs again on view
        // recreation, so registration is skipped when this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dao = new ContactDao(getActivity());
        // The tab's container tells a shown tab only of later changes: the first show is this one.
        if (!isHidden()) {
            onHiddenChanged(false);
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//显示的时候
            isShow = true;
            hideKeyboard();
            // Reduces to isFirst or MainActivity.isShowDot: the first show of the process
            // refreshes, and later shows refresh only while the dot flag is set, which is then
            // cleared.
            if (isFirst||(!isFirst&&MainActivity.isShowDot)){
                doRefresh();
                MainActivity.isShowDot = false;
                isFirst = false;
            }
        } else {//隐藏的时候
            isShow = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag makes the next instance's first show trigger a refresh even though
        // isFirst is already false.
        MainActivity.isShowDot = true;
        EventBus.getDefault().unregister(this);
    }

    public static FragmentWorkRing newInstance() {
        Bundle args = new Bundle();
        FragmentWorkRing fragment = new FragmentWorkRing();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View rootView) {
        tv_title = (TextView) rootView.findViewById(R.id.head_tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.ring_title));
        // A double tap on the title scrolls the feed back to the top; mRecyclerView is read at tap
        // time, after initPullToRefreshLayout has assigned it.
        tv_title.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }));
        head_bt_back = (LinearLayout) rootView.findViewById(R.id.head_bt_back);
        head_bt_back.setVisibility(View.GONE);
        head_bt_right = (ImageView)rootView.findViewById(R.id.head_bt_right);
        head_bt_right.setImageResource(R.drawable.camera);
        head_bt_right.setVisibility(View.VISIBLE);
        head_bt_right.setOnClickListener(this);
        et_comment = (EditText)rootView.findViewById(R.id.et_layout_input_work_ring);
        btn_send_comment = (Button)rootView.findViewById(R.id.btn_layout_input_work_ring);
        ll_input = (LinearLayout)rootView.findViewById(R.id.ll_layout_input_work_ring);

    }
    private void initPullToRefreshLayout(){
        datas = new ArrayList<>();
        mPullToRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.pl_fragment_work_ring);
        //负的上边距，使刷新控件整体上移
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mPullToRefreshLayout.getLayoutParams();
        // Example: a 1080 px wide screen at density 3 gives 250 dp = 750 px, so length is 330 and
        // the layout is shifted up by 330 px.
        length = width - Utils.dip2px(getContext(), 250);
        params.setMargins(0,-length,0,0);
        mPullToRefreshLayout.setLayoutParams(params);

        CustomProgressDrawable customProgressDrawable = new CustomProgressDrawable(getActivity(), mPullToRefreshLayout);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.work_ring_refresh);
        customProgressDrawable.setBitmap(bitmap);
        mPullToRefreshLayout.setProgressView(customProgressDrawable);
        mPullToRefreshLayout.setBackgroundColor(0xff000000);
        mPullToRefreshLayout.setProgressBackgroundColorSchemeColor(0xff000000);
        //实现SwipeRefreshLayout的OnRefreshListener接口（监听器）
        mPullToRefreshLayout.setOnRefreshListener(new CustomSwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // doRefresh's pull reaches here after onHiddenChanged has cleared isFirst; every
                // pull requests page 0 using the saved message list time.
                if (!isFirst){
                    MobclickAgent.onEvent(getActivity(),"circle_page_up");
                    // The page-0 request uses the stored time as its query time; an empty string
                    // is sent when nothing is stored for this user.
                    String time = getSaveStringData("WORK_RING_MESSAGE_LIST_TIME" + BaseConstants.loginInfo.userID, "");
                    manager.doHttpDeal(new WorkRingAllListApi(time,0));
                }
            }
        });

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_work_ring, mRecyclerView, false);
        iv_bg = (ImageView) header.findViewById(R.id.iv_bg_layout_work_ring_head);
        loadBackgroundImg(iv_bg);
        iv_head_title = (ImageView) header.findViewById(R.id.iv_head_layout_work_ring_head);
        iv_head_title.setOnClickListener(this);
        tv_head_title = (TextView) header.findViewById(R.id.tv_name_layout_work_ring_head);
        ll_message = (LinearLayout) header.findViewById(R.id.ll_message_layout_work_ring_head);
        ll_message.setVisibility(View.GONE);
        ll_message.setOnClickListener(this);
        iv_head_message = (ImageView) header.findViewById(R.id.iv_message_layout_work_ring_head);
        tv_head_message = (TextView) header.findViewById(R.id.tv_message_layout_work_ring_head);
        // The header shows the logged-in user's avatar and name from the local contact store,
        // falling back to the numeric user id when no contact row exists; with user id 0 the
        // header is left as inflated.
        if (Constants.loginInfo.userID != 0){
            contact = new ContactDao(getActivity()).queryUserIdData(Constants.loginInfo.userID);
            if (contact != null) {
                ImageUtils.loadPathIcon(getActivity(), contact.avatar, iv_head_title, 1);
                tv_head_title.setText(contact.all_name);
            } else {
                tv_head_title.setText(Constants.loginInfo.userID+"");
            }
        }

        //可以实现滑动到最底部时自动加载更多的功能
        FastScrollLinearLayoutManager mLayoutManager = new FastScrollLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.lv_fragment_work_ring);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the same list object the fragment holds, and the header view makes
        // adapter positions one higher than list indexes, which is why notify calls add 1.
        allAdapter = new WorkRingAllAdapter(getActivity(), workRingDetailEntityArrayList, "WORK_RING_ALL",manager);
        allAdapter.addHeaderView(header);
        allAdapter.setOnImageClickedListener(new WorkRingAllAdapter.OnImageClickedListener() {
            @Override
            public void onImageClickedListener(TransfereeImageEvent ev) {
                showImage(ev);
            }
        });
        // The wrapper adds the load-more footer handled by SwipeToLoadHelper, so all notify calls
        // go to the wrapper rather than to allAdapter.
        adapterWrapper = new AdapterWrapper(allAdapter);
        mRecyclerView.setAdapter(adapterWrapper);
        helper = new SwipeToLoadHelper(mRecyclerView, adapterWrapper);
        helper.setLoadMoreListener(new SwipeToLoadHelper.LoadMoreListener() {
            @Override
            public void onLoad() {
                // A load-more request pairs the current time, formatted like 20240101120000 for
                // noon, with the article_id of the last loaded post; with an empty list no request
                // is sent.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);

                if (workRingDetailEntityArrayList.size() > 0 ){
                    MobclickAgent.onEvent(getActivity(),"circle_page_down");
                    // Storing a non-zero id here is what makes onEventWorkRingRefresh treat the
                    // reply as a page to append instead of a replacement.
                    isArticleId = workRingDetailEntityArrayList.get(workRingDetailEntityArrayList.size()-1).article_id;
                    manager.doHttpDeal(new WorkRingAllListApi(str,isArticleId));
                }
            }

        });
    }

    private void loadBackgroundImg(ImageView view){
        // The cover image is forced to a square whose side is the screen width.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.height = width;
        view.setLayoutParams(params);

        // The saved background path is appended to the host; its image query parameter names the
        // cached copy under the work-ring cache directory, and R.drawable.hor is the placeholder.
        String url = "https://app.workring.example/" + getSaveStringData("circle_backimg","");
        Uri uri = Uri.parse(url);
        String image = uri.getQueryParameter("image");
        String imagePath = Constants.WORK_RING_CACHE_STORE_PATH + image;
        ImageUtils.loadImage2(getActivity(), url, view, imagePath, R.drawable.hor);
    }

    private void doRefresh(){
        // Starting the refresh animation is what leads to the pull listener's list request.
        mPullToRefreshLayout.startRefresh();
        getSaveStringData("WORK_RING_MESSAGE_LIST_TIME" + BaseConstants.loginInfo.userID, "");
    }

    private void getWidth(){
        //获取屏幕宽度
        width = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_bt_right:
                //判断是否被列入黑名单
                int isBlack = getSaveIntData("WORK_RING_IS_BLACK"+BaseConstants.loginInfo.userID, 0);
                if (isBlack == 0){
                    startActivity(new Intent(getActivity(), WorkRingCreateActivity.class));
                }else {
                    Toast.makeText(getActivity(),"您已被列入黑名单，禁止创建新朋友圈",Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.iv_head_layout_work_ring_head:
                //跳转到详情页
                Intent intent = new Intent(getActivity(), ContactsDetailsActivity.class);
                // Passes the header's contact, looked up once in initPullToRefreshLayout, to the
                // details screen under the key "asd".
                intent.putExtra("asd",contact);
                startActivity(intent);
                break;
            case R.id.ll_message_layout_work_ring_head:
                startActivity(new Intent(getActivity(), WorkRingMessageActivity.class));
                // The unread banner is hidden as soon as the message list is opened; the next
                // refresh shows it again if the server still reports reminders.
                ll_message.setVisibility(View.GONE);
                break;
        }
    }

    public void showSoftInputFromWindow(int article_id, int parent_person_id) {
        ll_input.setVisibility(View.VISIBLE);
        // A non-zero parent_person_id means a reply to that person, whose name from the adapter's
        // contact lookup goes into the hint; 0 means a plain comment on the post.
        if (parent_person_id != 0){
            String all_name = allAdapter.getContact(parent_person_id).all_name;
            et_comment.setHint(getString(R.string.ring_reply)+" "+all_name);
        }else {
            et_comment.setHint(getString(R.string.ring_send_comment)+" ");
        }
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        // SHOW_FORCED keeps the keyboard up even if the user did not tap the field.
        InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(ll_input, InputMethodManager.SHOW_FORCED);//强制显示输入法
        // The send listener is replaced on every call, so a send always uses the article and
        // person ids of the most recent request to open the bar.
        btn_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取et_comment的数据
                String comment = et_comment.getText().toString().trim();
                //先判断不为空再进行http请求
                if (comment.isEmpty()){
                    return;
                }
                // The wait dialog stays up until onNext or onError dismisses it; the bar is closed
                // and its text cleared right after the request is queued.
                showWaitDialog();
                manager.doHttpDeal(new WorkRingCommentApi(article_id,parent_person_id,comment));
                hideKeyboard();
            }
        });
    }

    private void hideKeyboard(){
        // Clearing the text here means a draft is discarded whenever the bar closes, including
        // when the fragment is shown again.
        et_comment.setText("");
        ll_input.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ll_input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
        isInputShow = 0;
    }

    /**
     * 点赞或评论成功后，更新并刷新对应的条目
     */
    @Subscribe
    public void onEventWorkRingPoint(WorkRingPointEvent commentEvent){
        dismissDialog();
        // Replaces the post at the adapter's selected position with the server's updated copy,
        // then redraws only that row.
        notifyItemChanged(WorkRingAllAdapter.mPosition, commentEvent.getResult().getData());
        // 刷新对应的条目（加上头部的偏移）
        adapterWrapper.notifyItemChanged(WorkRingAllAdapter.mPosition + 1, WorkRingAllAdapter.mPosition + 1);

        // Stops other subscribers from receiving this event once this fragment has handled it.
        EventBus.getDefault().cancelEventDelivery(commentEvent);
    }

    @Subscribe
    public void onEventShowEditText(ShowEditTextEvent editTextEvent){
        showSoftInputFromWindow(editTextEvent.getArticle_id(),editTextEvent.getParent_person_id());
        EventBus.getDefault().cancelEventDelivery(editTextEvent);
    }

    /**
     * Sticky, so an InputShowEvent posted before this instance registered is delivered during
     * register in onCreateView.
     */
    @Subscribe(sticky = true)
    public void onEventInputShow(InputShowEvent showEvent){
        // Dropping focus before hiding keeps the closed field from reopening the keyboard.
        et_comment.setFocusable(false);
        hideKeyboard();
        EventBus.getDefault().cancelEventDelivery(showEvent);
    }

    @Subscribe
    public void onEventJumpUrl(WorkRingJumpUrlEvent event){
        Intent intent = new Intent(getActivity(),HtmlViewActivity.class);
        intent.putExtra("gotoURL",event.url);
        // Request code 1 is the one onActivityResult handles, prepending a post returned by the
        // web page.
        startActivityForResult(intent,1);
        EventBus.getDefault().cancelEventDelivery(event);
    }

    @Subscribe
    public void onEventWorkRingError(WorkRingErrorEvent event){
        // Ends a pending load-more and the refresh spinner so the list can be pulled or paged
        // again after a failure.
        if (helper.mLoading) {
            helper.setLoadMoreFinish();
        }
        mPullToRefreshLayout.setRefreshing(false);
        dismissDialog();
        Toast.makeText(getActivity(), event.eMsg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().cancelEventDelivery(event);
    }

    @Subscribe
    public void onEventWorkRingCreateSuccess(WorkRingDetailEvent event){
        // A newly created post goes at the top of the adapter's list and the whole list is
        // redrawn.
        allAdapter.mList.add(0,event.entity);
        adapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 1 is handled; its extra must hold a
        // serialized WorkRingDetailEntity under "WorkRingDetail".
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case 1:
                    Intent intent = data;
                    WorkRingDetailEntity entity = (WorkRingDetailEntity)intent.getSerializableExtra("WorkRingDetail");
                    workRingDetailEntityArrayList.add(0,entity);
                    adapterWrapper.notifyDataSetChanged();
                    break;
            }
        }
    }
    /**
     * 是否处于朋友圈页面
     */
    public static boolean isShow;
    /**
     * Reads the static flag that onHiddenChanged keeps in step with this tab's visibility.
     */
    public boolean getShow(){
        return isShow;
    }

    private void showImage(TransfereeImageEvent event){
        List<ThumbViewInfo> list = new ArrayList<>();
        list.clear();
        // Each image becomes a preview entry built from the image endpoint plus its file path;
        // bounds are empty rectangles, and the preview opens at the tapped image's index.
        for (int i = 0 ; i < event.imgList.size() ; i++){
            Rect rect = new Rect();

            ThumbViewInfo thumbViewInfo = new ThumbViewInfo(UrlConstants.onAppServer("https://app.workring.example/mobile/show/image?image=")+event.imgList.get(i).file_path);
            thumbViewInfo.setBounds(rect);
            list.add(thumbViewInfo);
        }
        GPreviewBuilder.from(this)
                .to(PriviewImageActivity.class)
                .setData(list)
                .setUserFragment(PriviewImageFragment.class)
                .setCurrentIndex(event.position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public void onNext(String result, String method){
        dismissDialog();
        Gson gson = new Gson();
        // The method string chooses the reply type: list replies rebuild the feed, like and
        // comment replies are posted back to this fragment as WorkRingPointEvent, and the delete
        // replies edit the row picked by the adapter's static positions.
        switch (method){
            case "article/list":
                WorkRingResult ringResult = gson.fromJson(result, WorkRingResult.class);
                onEventWorkRingRefresh(ringResult);
                break;
            case "article/point":
            case "article/comment":
                WorkRingDetailResult detailResult = gson.fromJson(result, WorkRingDetailResult.class);
                EventBus.getDefault().post(new WorkRingPointEvent(detailResult));
                break;
            case "article/comment/del":
                ArrayList<WorkRingDetailEntity> arrayList = workRingDetailEntityArrayList;

                // Removes the comment at mChildPosition from the post at mPosition, then redraws
                // that row, one position lower in the wrapper because of the header.
                WorkRingDetailEntity workRingDetailEntity = arrayList.get(WorkRingAllAdapter.mPosition);
                ArrayList<WorkRingCommentEntity> comment = workRingDetailEntity.getComment();
                comment.remove(WorkRingAllAdapter.mChildPosition);
                //刷新这个需要改变的位置
                notifyItemChanged(WorkRingAllAdapter.mPosition, workRingDetailEntity);
                adapterWrapper.notifyItemChanged((WorkRingAllAdapter.mPosition+1),WorkRingAllAdapter.mPosition+1);
                break;
            case "article/del":
                // The post is removed by list index and the whole list is redrawn, so every later
                // row shifts up by one.
                workRingDetailEntityArrayList.remove(WorkRingAllAdapter.mPosition);
                adapterWrapper.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        // The server's error is turned into a result whose msg is toasted, after any paging or
        // refresh state is ended.
        RequestBaseResult baseResult = ResponseManager.getErrorResult(e);
        if (helper.mLoading) {
            helper.setLoadMoreFinish();
        }
        mPullToRefreshLayout.setRefreshing(false);
        Toast.makeText(getActivity(), baseResult.msg, Toast.LENGTH_SHORT).show();
    }

    private Contact contact;

    private void onEventWorkRingRefresh(WorkRingResult workRingResult) {
        //判断是否是刷新，则重置集合
        if (isArticleId == 0){
            // The reply's list becomes the fragment's list; mHandler then hands this same object
            // to the adapter after buildList has filtered it in place.
            workRingDetailEntityArrayList = workRingResult.getList();
            buildList(workRingDetailEntityArrayList,isArticleId);
            if (workRingResult.remind_count > 0){
                ll_message.setVisibility(View.VISIBLE);
                // The banner count is capped in text: 150 reminders shows 99+, 5 shows 5.
                if (workRingResult.remind_count > 99){
                    tv_head_message.setText("您有99+条新消息");
                }else {
                    tv_head_message.setText("您有" + workRingResult.remind_count + "条新消息");
                }
                Contact contact = new ContactDao(getActivity()).queryUserIdData(workRingResult.remind_person);
                if (contact != null)
                    ImageUtils.loadPathIcon(getActivity(),contact.avatar,iv_head_message,1);
            }
            saveData("WORK_RING_ARTICLELIST_TIME"+BaseConstants.loginInfo.userID,workRingResult.time);
        }else {
            // An empty page ends load-more without adding rows; a non-empty page is appended
            // through mHandler, which also ends load-more.
            if (workRingResult.getList().size() > 0){
                ArrayList<WorkRingDetailEntity> list = new ArrayList<>();
                buildList(workRingResult.getList(),isArticleId);
            } else {
                helper.setLoadMoreFinish();
            }
            // Resetting to 0 makes the next reply count as a refresh unless another load-more sets
            // a new id first.
            isArticleId = 0;
        }
        // Saved on both paths, so the create-post check in onClick follows the latest server
        // answer.
        saveData("WORK_RING_IS_BLACK"+BaseConstants.loginInfo.userID,workRingResult.is_black);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case REFRESH_BUILD_LIST_SUCCESS:
                    // Refresh: stop the spinner, point the adapter at the newly filtered list and
                    // redraw everything.
                    mPullToRefreshLayout.setRefreshing(false);
                    allAdapter.setList(workRingDetailEntityArrayList);
                    adapterWrapper.notifyDataSetChanged();
                    break;
                case LOAD_BUILD_LIST_SUCCESS:
                    ArrayList<WorkRingDetailEntity> detailEntities = (ArrayList<WorkRingDetailEntity>)msg.obj;
                    // Load-more: the filtered page arrives in msg.obj and is appended to the
                    // current list before the footer is released.
                    workRingDetailEntityArrayList.addAll(detailEntities);
                    adapterWrapper.notifyDataSetChanged();
                    helper.setLoadMoreFinish();
                    break;
            }
        }
    };

    private void buildList(ArrayList<WorkRingDetailEntity> list,int article_id){
        //去掉本地找不到发布人的条目
        for (int i = (list.size() - 1); i >= 0;i--) {
            Contact contact = getContact(list.get(i).person_id);
            if (contact == null){
                list.remove(i);
                continue;
            }
        }
        Message msg = Message.obtain();
        // A refresh message carries no object because the handler reads the fragment's list, which
        // this loop has already filtered; a load-more message carries the filtered page itself.
        if (article_id == 0) {
            msg.what = REFRESH_BUILD_LIST_SUCCESS;
            mHandler.sendMessage(msg);
        }else {
            msg.what = LOAD_BUILD_LIST_SUCCESS;
            msg.obj = list;
            mHandler.sendMessage(msg);
        }
    }

    public Contact getContact(int pid){
        // Looks the person up in the local contact store; null means the person is not stored
        // locally, and buildList drops that person's posts.
        return dao.queryUserIdData(pid);
    }

    /**
     * Only replaces the entry in the backing list; callers must notify the wrapper themselves,
     * adding 1 for the header.
     */
    private void notifyItemChanged(int position, WorkRingDetailEntity entity) {
        workRingDetailEntityArrayList.set(position, entity);
    }
}
