/*
 * Home tab that lists the module tiles stored by DesktopDao, shows badge counts fetched from the
 * server, and can run a ticker of today's meetings above the list. onCreateView sizes the tiles,
 * binds views, builds the adapter, starts the meeting strip and asks for badge counts. Badge
 * responses are saved through ResponseManager and the list is then reread from the database, so
 * the adapter only ever shows stored data. Meeting responses get a date header entry put in front
 * and are passed to the handler, which shows either an empty message or the animated ticker.
 * onResume applies the module list from the gesture-lock settings to the adapter, and
 * onActivityResult opens a module after the lock screen returns success.
 */
package com.weldeto.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.BaseFragmentActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.adapter.DeskTopListAdapter;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.api.DesktopMeetingGetApi;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.model.DeskListMeetingEntity;
import com.weldeto.android.model.DeskMeetingEntity;
import com.weldeto.android.model.GestureLockEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FragmentSecond extends BaseFragment implements HttpOnNextListener {
    public static final String TAG = "FragmentSecond";
    private DeskTopListAdapter adapter;
    private String deskName;
    //首页模块管理，需要判断授权的模块
    private int[] module_on = null;
    private static final int INTENT_LOCK_REQUESTCODE = 101;//跳转指纹密码锁
    /**
     * Nested list exactly as getListDesk returns it; updateUI later gives the adapter a fresh list
     * and leaves this field alone.
     */
    private List<List<Desktop>> desk_list;
    private ListView desk_listview;
    private TextView tv_title;
    private HttpManager manager;
    /**
     * Tile size in pixels, computed once per view creation from the screen width.
     */
    private int ivWidth, ivHeight;

    private RelativeLayout rl_meetings;
    private LinearLayout ll_meeting;
    private TextView tv_meeting_null;
    private Context mcontext;
    /**
     * Replaced by each server response; index 0 always holds the date header entry put there in
     * onNext.
     */
    private List<DeskMeetingEntity> listMeeting;
    /**
     * Text of the form "<weekday> yyyy-MM-dd <morning/afternoon>", rebuilt in initView and
     * onResume.
     */
    private String date_meeting;


    public void setDeskName(String deskName) {
        // Read in onResume to set the header title, so it must be set before the tab resumes.
        this.deskName = deskName;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second, null);
        // The host must be a BaseFragmentActivity, or this cast throws ClassCastException.
        manager = new HttpManager(this, (BaseFragmentActivity) getActivity());
        // Each tile is a quarter of the screen width, converted from dp to px.
        ivWidth = Utils.dip2px(getActivity(), Utils.getScreenWidthDip(getActivity()) / 4);
        // Height is 0.9 of the width, with 0.5 added before rounding; for example, a width of 270
        // px gives round(243.0 + 0.5) = 244 px.
        ivHeight = Math.round(0.9f * ivWidth + 0.5f);


        mcontext = getActivity();
        listMeeting = new ArrayList<>();

        // initView runs first because initMeeting needs its views and date_meeting; the adapter
        // must exist before Verify's response reaches updateUI.
        initView(view);
        initAdapater();
        initMeeting();
        //验证桌面改变
        Verify();
        return view;
    }

    private void initView(View view) {
        LinearLayout ll_back = (LinearLayout) view.findViewById(R.id.head_bt_back);
        ll_back.setVisibility(View.GONE);
        desk_listview = (ListView) view.findViewById(R.id.desk_lv_module);
        tv_title = (TextView) view.findViewById(R.id.head_tv_title);

        rl_meetings = (RelativeLayout) view.findViewById(R.id.rl_meetings);
        ll_meeting = (LinearLayout) view.findViewById(R.id.ll_meeting);
        tv_meeting_null = (TextView) view.findViewById(R.id.tv_meeting_null);
        date_meeting = getStrMeeting();

    }

    private void initMeeting() {

        DesktopDao desktopDao = new DesktopDao(getActivity());
        // This stored flag alone decides whether the meeting strip is shown and whether meetings
        // are fetched at all.
        boolean isMeeting = desktopDao.queryDeskSchedule();
        if (isMeeting) {
            rl_meetings.setVisibility(View.VISIBLE);

            // The plain date is shown as a placeholder until the meeting response reaches the
            // handler.
            tv_meeting_null.setText(date_meeting);
            tv_meeting_null.setVisibility(View.VISIBLE);
            getMeeting();
        } else {
            rl_meetings.setVisibility(View.GONE);
        }
    }

    private void getMeeting() {
        manager.doHttpDeal(new DesktopMeetingGetApi());
    }

    /**
     * Moves to the next entry and wraps around; with three entries the index goes 1, 2, 0, 1, and
     * so on.
     */
    private void MeetingPlay() {
        playNum++;
        if (playNum > listMeeting.size() - 1) {
            playNum = 0;
        }

        // Reached only after handler case 1, when the list holds the header plus at least one
        // meeting, so the index is always in range.
        final DeskMeetingEntity obj = listMeeting.get(playNum);
        addMeeting(obj);
    }

    /**
     * Adds a date card that only plays its out animation; its start callback queues the first real
     * meeting card.
     */
    private void addMeetingOne() {
        final Animation anim_out = AnimationUtils.loadAnimation(mcontext, R.anim.desktop_meeting_out);
        final View meetingView1 = LayoutInflater.from(mcontext).inflate(R.layout.fragment_desk_meeting, null);
        TextView tv_meeting = (TextView) meetingView1.findViewById(R.id.tv_meeting);
        tv_meeting.setText(date_meeting);

        meetingView1.startAnimation(anim_out);
        // The listener is still called even though it is set after startAnimation, because the
        // animation only begins on the next draw.
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MeetingPlay();

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                meetingView1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ll_meeting.addView(meetingView1);
    }

    private void addMeeting(final DeskMeetingEntity deskMeetingEntity) {

        final Animation anim_in = AnimationUtils.loadAnimation(mcontext, R.anim.desktop_meeting_in);
        final Animation anim_out = AnimationUtils.loadAnimation(mcontext, R.anim.desktop_meeting_out);

        final View meetingView = LayoutInflater.from(mcontext).inflate(R.layout.fragment_desk_meeting, null);
        TextView tv_meeting = (TextView) meetingView.findViewById(R.id.tv_meeting);

        // Entry 0 is the date header, so it gets no click target.
        if (playNum == 0) {
            tv_meeting.setText(deskMeetingEntity.schedule_name);
        } else {
            // A null place becomes "" so the text does not read "null".
            if (deskMeetingEntity.schedule_place == null) {
                deskMeetingEntity.schedule_place = "";
            }
            // When is_allday is "0", the line reads start-end, place, name; for example "09:00",
            // "10:00", no place and "Review" give "09:00-10:00    Review". Any other value uses
            // the all-day label in place of the times.
            String text = deskMeetingEntity.is_allday.equals("0") ?
                    deskMeetingEntity.schedule_start_time + "-" + deskMeetingEntity.schedule_end_time + "  " + deskMeetingEntity.schedule_place + "  "
                            + deskMeetingEntity.schedule_name : getString(R.string.text_schedule_allday) + "  " + deskMeetingEntity.schedule_place + "  "
                    + deskMeetingEntity.schedule_name;

            tv_meeting.setText(text);
            tv_meeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hxgoto(deskMeetingEntity.url);
                }
            });
        }


        meetingView.startAnimation(anim_in);
        anim_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When one card has finished sliding in, it starts sliding out and the next card
                // is added, which keeps the ticker cycling without end.
                meetingView.startAnimation(anim_out);
                MeetingPlay();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                meetingView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        ll_meeting.addView(meetingView);
        // Drops the oldest child after each add, so at most four cards stay in the layout.
        if (ll_meeting.getChildCount() > 4) {
            ll_meeting.removeViews(0, 1);
        }
    }


    private void getGesturelock() {
        // "-1" means no gesture lock has been set up.
        String isState = getSaveStringData("gesturelock", "-1");
        if (!isState.equals("-1")) {
            //已配置手势
            String module_str = getSaveStringData("module_list_lock", "");
            // When the lock is set but no module list is saved, module_on keeps whatever value it
            // had before.
            if (!module_str.equals("")) {
                Gson json = new Gson();
                GestureLockEntity gesture_lock = json.fromJson(module_str, GestureLockEntity.class);
                module_on = gesture_lock.module_list;
            }
        } else {
            module_on = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each reshow asks the server for fresh badge counts.
        if (!hidden) {
            Verify();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt so the morning/afternoon part and the date are current after a pause.
        date_meeting = getStrMeeting();

        tv_title.setText(deskName);
        tv_title.setVisibility(View.VISIBLE);
        getGesturelock();
        // The adapter reads this public field, so it must be set before notifyDataSetChanged.
        adapter.module_on = module_on;
        adapter.notifyDataSetChanged();
    }

    private void hxgoto(String url) {
        url = url.replace("hxoagoto://", "");

        url = url.replace("http/", "http://").replace("https/", "https://");

        Intent it = new Intent(getActivity(), HtmlViewActivity.class);
        it.putExtra("gotoURL", url);
        it.putExtra("moduleName", getString(R.string.meeting_title));
        startActivity(it);
    }

    private String getStrMeeting() {
        //日期格式化
        SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd");
        //当前时间
        Calendar c = Calendar.getInstance(Locale.CHINESE);
        String date = tempDate.format(c.getTime());

        String week = getWeek(c.get(Calendar.DAY_OF_WEEK));

        //判断上下午
        if (c.get(Calendar.HOUR_OF_DAY) < 12) {
            date = week + " " + date + " " + getString(R.string.text_morning);
        } else {
            date = week + " " + date + " " + getString(R.string.text_afternoon);
        }
        return date;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK to a label; any value outside 1 to 7 returns "".
     */
    private String getWeek(int week) {
        String strWeek = "";
        switch (week) {
            case 1:
                strWeek = getString(R.string.text_Sunday);
                break;

            case 2:
                strWeek = getString(R.string.text_Monday);
                break;


            case 3:
                strWeek = getString(R.string.text_Tuesday);
                break;


            case 4:
                strWeek = getString(R.string.text_Wednesday);
                break;


            case 5:
                strWeek = getString(R.string.text_Thursday);
                break;


            case 6:
                strWeek = getString(R.string.text_Friday);
                break;


            case 7:
                strWeek = getString(R.string.text_Saturday);
                break;

        }
        return strWeek;
    }

    private void Verify() {
        // The answer is saved to the database in onNext, and updateUI then redraws the list.
        manager.doHttpDeal(new DesktopMarkNumApi());
    }

    @Override
    public void onStop() {
        // The list is reread from the database before the tab stops, so it shows the stored counts
        // when the user comes back.
        updateUI();
        super.onStop();
    }

    /**
     * 初始化列表
     */
    private void initAdapater() {
        desk_list = new DesktopDao(getActivity()).getListDesk();


        // module_on is still null here; onResume gives the adapter the lock list later.
        adapter = new DeskTopListAdapter(this, desk_list, ivWidth, ivHeight, module_on);
        desk_listview.setAdapter(adapter);
    }

    private void updateUI() {
        // Queries the database again each time, so the adapter always shows what ResponseManager
        // last saved.
        List<List<Desktop>> tempList = new DesktopDao(getActivity()).getListDesk();
        adapter.list = tempList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_LOCK_REQUESTCODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The unlock time is saved only when "gesturelock_iscb" is true, which is
                        // also the default when it was never saved.
                        if (getSaveBooleanData("gesturelock_iscb", true)) {
                            saveData("gesturelock_time", Utils.getTimeLong());
                        }
                        // The module the adapter remembered before opening the lock screen; "-1"
                        // in num means no badge, so the badge is cleared once before the module
                        // opens.
                        Desktop dTop = adapter.dTop;
                        if (!dTop.num.equals("-1")) {
                            dTop.num = "-1";
                            adapter.hideBadge(dTop);
                        }
                        adapter.intent2Html(dTop);
                        break;

                }
                break;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNext(String response, String mothead) {
        dismissDialog();
        switch (mothead) {
            case "1.0/desktop/marknum":
                //桌面数数存入数据库,更新UI记录
                ResponseManager.saveMarkNumData(getActivity(), response);
                updateUI();
                break;
            case "cp/meeting/message":
                Gson gson = new Gson();

                DeskListMeetingEntity json = gson.fromJson(response, DeskListMeetingEntity.class);
                listMeeting = json.data;
                if (listMeeting != null) {
                    if (listMeeting.size() > 0) {
                        // A header entry whose name is the date text goes in front, so a list with
                        // n meetings has n + 1 entries and the ticker opens on the date.
                        DeskMeetingEntity obj = new DeskMeetingEntity();
                        obj.schedule_name = date_meeting;
                        listMeeting.add(0, obj);
                        handler.sendEmptyMessage(1);
                    } else {
                        //暂无日程
                        handler.sendEmptyMessage(0);
                    }

                } else {
                    //暂无日程
                    handler.sendEmptyMessage(0);
                }
                break;
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        dismissDialog();
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + mothead + ":" + result.toString());
        switch (mothead) {
            case "1.0/desktop/marknum":
                // Badge errors are shown only while the tab is visible, so a hidden tab fails
                // without a message.
                if (isVisible()) {
                    dealErrorMsg("", result, false);
                }
                break;
            case "cp/meeting/message":
                // A failed meeting request shows the same empty state as an empty list.
                handler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * Built with the no-argument constructor during field setup, so it uses the Looper of the
     * thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Empty state: the date with the no-schedule text, and any running cards are
                    // removed.
                    tv_meeting_null.setText(date_meeting + "," + mcontext.getString(R.string.text_schedule_null));
                    tv_meeting_null.setVisibility(View.VISIBLE);
                    ll_meeting.removeAllViews();
                    ll_meeting.setVisibility(View.GONE);
                    break;

                case 1:
                    ll_meeting.removeAllViews();
                    ll_meeting.setVisibility(View.VISIBLE);
                    addMeetingOne();
                    tv_meeting_null.setVisibility(View.GONE);
                    // playNum is reset after addMeetingOne, but the date card's start callback
                    // comes on the next draw, so its MeetingPlay moves on to index 1, the first
                    // real meeting.
                    playNum = 0;
                    break;

            }
        }
    };

    /**
     * Index into listMeeting of the card shown last; 0 is the date header.
     */
    private int playNum = 0;
}
