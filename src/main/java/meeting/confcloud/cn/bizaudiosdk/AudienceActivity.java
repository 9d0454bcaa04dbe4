/*
 * Shows a webinar's audience as a paged list with pull-to-refresh and load-more, fetching each
 * page from a web API. onCreate wires the views, initEvent hooks refresh, load-more and the close
 * button, and initData starts the first request. Refresh resets pageNo to 1, while load-more
 * reuses the current pageNo. getVisitorsFormAPI signs and sends each request, then on the main
 * thread fills mList, which the adapter reads directly. Only a completed request advances pageNo.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.bean.BeanAudience;
import meeting.confcloud.cn.bizaudiosdk.view.SwipeRefreshView;
import meeting.confcloud.cn.bizaudiosdk.webServiceAPI.HttpAPIWebinarApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AudienceActivity extends AppCompatActivity {
    SwipeRefreshView mSwipeRefreshView;
    ListView mListView;
    private AudienceAdapter mAdapter;
    /**
     * The same instance is handed to AudienceAdapter and changed in place, so notifyDataSetChanged
     * shows new rows; assigning a new list here would detach it from the adapter.
     */
    private List<BeanAudience.DataBean> mList;
    private TextView tv_finish;
    /**
     * Next page to request: set back to 1 by initData and raised only in onComplete, so a failed
     * request leaves it unchanged and the next load-more asks for the same page again.
     */
    private int pageNo = 1;//页
    private final String TAG = "AudienceActivity";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audience);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        tv_finish = findViewById(R.id.tv_finish);
        mSwipeRefreshView = findViewById(R.id.srl);
        mSwipeRefreshView.setItemCount(20);
        mSwipeRefreshView.measure(0, 0);
        mSwipeRefreshView.setRefreshing(true);
        mSwipeRefreshView.setColorSchemeResources(R.color.zm_notification_background_green,
                android.R.color.holo_blue_bright,
                R.color.zm_text_blue,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_purple);

        mAdapter = new AudienceAdapter(mList);
        mListView = findViewById(R.id.listView);
        mListView.setAdapter(mAdapter);
        // The empty layout is shown whenever mList holds no rows, for example after a failed first
        // load.
        mListView.setEmptyView(findViewById(R.id.layout_empty));
        initEvent();

        // Runs after initEvent with pageNo 1; the spinner turned on above is switched off by
        // updateListView once the request ends either way.
        initData();
    }

    private void initEvent() {
        mSwipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSwipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String getWebnarMeetingNo() {
        // getStringExtra returns null when the extra is absent, and that null is passed on into
        // the request unchanged.
        return getIntent().getStringExtra("MeetingNo");
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // pageNo is not reset here, so after pages 1 and 2 have completed it is 3 and page 3 is
        // requested.
        getVisitorsFormAPI(getBaseUrl(), getWebnarMeetingNo());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        pageNo = 1;
        getVisitorsFormAPI(getBaseUrl(), getWebnarMeetingNo());

    }

    private String getBaseUrl() {
        // Stays null if reading config.properties or looking up the key throws; the exception is
        // only printed.
        String baseUrl = null;
        try {
            PropertiesTools.getPropertiesIns(this, "config.properties");
            baseUrl = PropertiesTools.getStringValue("video_api");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseUrl;
    }

    public void getVisitorsFormAPI(String baseUrl, String meetingNo) {
        // A new Retrofit client is built on every call, from the base URL read fresh from
        // config.properties.
        HttpAPIWebinarApi httpAPIService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HttpAPIWebinarApi.class);
        // Milliseconds since the epoch, sent both as the timestamp parameter and inside the
        // signature. With date 1000 and meeting number 42, sign is "1000|42" and the digest covers
        // the app id followed by "|1000|42".
        long date = new Date().getTime();
        //签名: MD5(应用标识|时间戳|会议号)
        String sign = date + "|" + meetingNo;
        String sn = MD5Tool.getMD5Digest("YOUR_APP_ID" + "|" + sign);

        // Page size is fixed at 100. Work runs on the io scheduler and results arrive on the main
        // thread, so the callbacks can change mList and the views.
        httpAPIService.visitors(meetingNo, date + "", sn, pageNo + "", "100").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BeanAudience>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BeanAudience beanAudience) {
                        Log.d(TAG, "onNext()" + "mPageNo=" + pageNo);
                        //第一页先清空
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        List<BeanAudience.DataBean> data = beanAudience.getData();
                        // A null or empty page keeps the current rows and shows a toast, but
                        // onComplete still runs, so an empty page 3 leaves pageNo at 4.
                        if (data != null && data.size() > 0) {
                            mList.addAll(beanAudience.getData());
                        } else {
                            Toast.makeText(AudienceActivity.this, R.string.no_more, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError()" + e.toString());
                        //刷新listView
                        updateListView();
                        Toast.makeText(AudienceActivity.this, R.string.no_more, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        updateListView();
                        // Incremented after the list update, so the next load-more asks for the
                        // page that follows the one just shown.
                        pageNo++;
                    }
                });
    }


    /**
     * 刷新数据
     */
    private void updateListView() {
        mAdapter.notifyDataSetChanged();
        if (mSwipeRefreshView.isRefreshing()) {
            mSwipeRefreshView.setRefreshing(false);
        }
        // Cleared on every finished request so another load-more can start.
        mSwipeRefreshView.setLoading(false);
    }

    class AudienceAdapter extends ArrayAdapter {

        public AudienceAdapter(@NonNull List list) {
            super(AudienceActivity.this, R.layout.layout_item_audience, list);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.layout_item_audience, null);
            }
            // Reads mList rather than getItem; both refer to the same list given to the
            // constructor.
            BeanAudience.DataBean audienceName = mList.get(position);
            TextView tv_name = view.findViewById(R.id.textView2);
            // Concatenating with "" turns a null name into the text "null" instead of passing null
            // to setText.
            tv_name.setText(audienceName.getName() + "");
            TextView tv_time = view.findViewById(R.id.textView3);
            tv_time.setText(audienceName.getFirst_login_time() + "");
            return view;
        }
    }
}
