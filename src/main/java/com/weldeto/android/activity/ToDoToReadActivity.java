package com.weldeto.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.adapter.MyFragmentPagerAdapter;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.fragment.FragmentDone;
import com.weldeto.android.fragment.FragmentToDo;
import com.weldeto.android.fragment.FragmentToRead;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.DisplayUtil;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.WaterMarkerUtil;
import com.maxrocky.settinglibrary.SettingFest;

import java.util.ArrayList;

/**
 * 待办列表页面
 */
public class ToDoToReadActivity extends BaseSwipeFragmentActivity {
    public static final String TAG = "ToDoToReadActivity";
    /**
     * Message codes for the handler; every message reaches all three result methods, and each acts
     * only on its own code.
     */
    private static final int CASE_REFRESH_SUC = 10;
    private static final int CASE_REFRESH_ERR = 20;
    private static final int CASE_INIT_FIRST = 30;
    private MyFragmentPagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
    /**
     * Public and static, so it holds the pager of whichever instance last ran InitViewPager.
     */
    public static ViewPager mPager;
    private TextView tvToDo;
    private TextView tvToRead;
    private TextView tvDone;
    private TextView todoBadge;
    private TextView toReadBadge;
    /**
     * Written on the worker thread in InitUnreadCountThread and read on the main thread once
     * CASE_INIT_FIRST arrives.
     */
    private int todoCount = 0;
    private int toreadCount = 0;
    /**
     * Page shown before the current change; onPageSelected reads it to choose where the underline
     * animation starts, and the tab listener uses it to spot a tap on the already active To-do
     * tab.
     */
    private int currIndex = 0;
    /**
     * Margin that centers the underline inside the first third of the screen, set in InitWidth.
     */
    private int offset = 0;
    /**
     * X positions of the second and third tab thirds, used as underline animation endpoints.
     */
    private int position_one;
    private int position_two;
    private int userID;
    private ImageView ivBottomLine;
    /**
     * Tracks the selected tab and is appended as the type parameter of the search URL.
     */
    private int todoType = 1;
    //	1=待办,2=已阅,3=已办
    private Button clear_edit;
    private EditText edit_seek;
    private TextView seek_cancel;
    private TextView title_cover;
    private TextView cover;
    private LinearLayout seek_hint;
    private ImageView iv_todo_orderBy;
    /**
     * Trimmed search text from the last submit.
     */
    private String seekKey;
    /**
     * Created during field initialisation, so it is bound to the main looper and lets the worker
     * thread hand results back to the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            initDataResult(msg);
            refreshSuccess(msg);
            refreshErr(msg);
            return true;
        }
    });
    /**
     * Also forwarded to HtmlViewActivity as the is_watermark extra.
     */
    public static int is_watermark = 1;//1水印 0无

    /**
     * Counts 1 to 99 are shown as is, larger counts show "99+" (150 becomes "99+"), and zero or
     * negative hides the badge.
     */
    public void setShowToDoCount(int count) {
        if (count > 0 && count < 100) {
            todoBadge.setVisibility(View.VISIBLE);
            todoBadge.setText("" + count);
        } else if (count > 99) {
            todoBadge.setVisibility(View.VISIBLE);
            todoBadge.setText("99+");
        } else {
            todoBadge.setVisibility(View.GONE);
        }
    }

    public void setShowToReadCount(int count) {

        toReadBadge.setVisibility(View.GONE);

    }

    /**
     * Runs on CASE_INIT_FIRST: builds a fresh set of three fragments, then either creates the
     * adapter on first use or swaps the fragments into the existing adapter.
     */
    public void initDataResult(Message msg) {
        switch (msg.what) {
            case CASE_INIT_FIRST:
                Log.log(TAG, "重新加载界面数据");
                FragmentToDo f1 = new FragmentToDo();
                FragmentToRead f2 = new FragmentToRead();
                FragmentDone f3 = new FragmentDone();
                // Cleared first so repeated refreshes keep exactly three fragments in tab order.
                fragmentsList.clear();
                fragmentsList.add(f1);
                fragmentsList.add(f2);
                fragmentsList.add(f3);
                if (mPagerAdapter == null) {
                    Log.log(TAG, "初始界面");
                    mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList);
                    mPager.setAdapter(mPagerAdapter);
                } else {
                    Log.log(TAG, "重新更新界面");
                    mPagerAdapter.setFragments(fragmentsList);
                    // Returns to the page the user was on after the fragments are replaced.
                    mPager.setCurrentItem(currIndex);
                }
                setShowToDoCount(todoCount);
                // Closes the wait dialog opened in onCreate.
                dismissDialog();
                break;
            case CASE_REFRESH_ERR:
                break;
        }
    }

    /**
     * On CASE_REFRESH_SUC, stores msg.obj as a per-user push time (user 42 gives key
     * "msg_push_time42") and recounts, which ends in CASE_INIT_FIRST rebuilding the fragments;
     * msg.obj must not be null because toString is called on it.
     */
    public void refreshSuccess(Message msg) {
        switch (msg.what) {
            case CASE_REFRESH_SUC:
                String strDate = msg.obj.toString();
                if (!TextUtils.isEmpty(strDate)) {
                    saveData("msg_push_time" + userID, strDate);
                }
                Log.log(TAG, "保存数据成功回调");
                InitUnreadCountThread a = new InitUnreadCountThread();
                a.start();
                break;
        }
    }

    /**
     * On CASE_REFRESH_ERR, closes the wait dialog and passes msg.obj, expected to be a
     * RequestBaseResult, to the base error handler.
     */
    public void refreshErr(Message msg) {
        switch (msg.what) {
            case CASE_REFRESH_ERR:
                dismissDialog();
                dealErrorMsg("", (RequestBaseResult) msg.obj, false);
                break;
        }
    }

    /**
     * The order matters: views are bound before InitWidth and InitViewPager, because the thread
     * started in InitViewPager later updates the badge and the pager through the handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_toread);
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.title_bar_bg)).init();
        showWaitDialog(getString(R.string.text_loading));
        userID = LoginInfo.getCurrentUserID(this);
        InitTextView();
        InitWidth();
        InitViewPager();
        isNeedLogin = false;
        // Each visit starts with the to-do sort flag off; the first tap on the active To-do tab
        // turns it on.
        GlobalPamas.todo_orderBy = false;
        if (is_watermark == 1) {
            // The watermark text is built from the current full name and user held in SettingFest.
            WaterMarkerUtil.init(this, "机密文件禁止外传\n来自" + SettingFest.currentAllName + "\n(" + SettingFest.currentUser + ")的晨光", 2, 5);
        }
    }

    /**
     * Binds the header, tabs and search widgets and wires their listeners; each tab listener's
     * index is the pager page it selects.
     */
    private void InitTextView() {
        seek_hint = (LinearLayout) findViewById(R.id.ll_seek_hint);
        edit_seek = (EditText) findViewById(R.id.edit_seek);
        clear_edit = (Button) findViewById(R.id.clear_edit);
        seek_cancel = (TextView) findViewById(R.id.seek_cancel);
        cover = (TextView) findViewById(R.id.cover);
        title_cover = (TextView) findViewById(R.id.title_cover);

        iv_todo_orderBy = (ImageView) findViewById(R.id.iv_todo_orderBy);
        tvToDo = (TextView) findViewById(R.id.tv_tab_todo);
        tvToRead = (TextView) findViewById(R.id.tv_tab_toread);
        tvDone = (TextView) findViewById(R.id.tv_tab_done);
        todoBadge = (TextView) findViewById(R.id.tv_todo_badge);
        toReadBadge = (TextView) findViewById(R.id.tv_toread_badge);
        tvToDo.setTextColor(getResources().getColor(R.color.bottom_text_s));
        tvToDo.setOnClickListener(new MyOnClickListener(0));
        tvToRead.setOnClickListener(new MyOnClickListener(1));
        tvDone.setOnClickListener(new MyOnClickListener(2));

        TextView title = (TextView) findViewById(R.id.head_tv_title);
        title.setText(getString(R.string.ToDoToRead_title));
        LinearLayout btnBack = (LinearLayout) findViewById(R.id.head_bt_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 2 is reported to the caller when leaving through the header back
                // button.
                setResult(2);
                cancelSearch();
                finish();
            }
        });

        seek_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSearch();
            }
        });
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSearch();
            }
        });
        title_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSearch();
            }
        });

        clear_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_seek.setText("");
            }
        });
        edit_seek.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // A hardware Enter (IME_NULL) or the search key hides the keyboard before
                    // submitting; Done submits straight away, and searchfromAll's cancelSearch
                    // hides the keyboard afterwards.
                    case EditorInfo.IME_NULL:
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager imm = (InputMethodManager) v
                                .getContext().getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v
                                            .getApplicationWindowToken(),
                                    0);
                        }
                        seekKey = edit_seek.getText().toString()
                                .trim();
                        searchfromAll(seekKey);
                        return true;
                    case EditorInfo.IME_ACTION_DONE:
                        seekKey = edit_seek.getText().toString()
                                .trim();
                        searchfromAll(seekKey);
                        return true;
                    default:
                        return false;
                }
            }
        });
        // Any touch on the box enters search mode; returning false lets the EditText still take
        // focus and place the cursor.
        edit_seek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                GlobalPamas.is_search_on = true;
                search();
                return false;
            }
        });
        edit_seek.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // The clear button is shown only while the trimmed text is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                if (!edit_seek.getText().toString().trim().equals("")) {
                    clear_edit.setVisibility(View.VISIBLE);
                } else {
                    clear_edit.setVisibility(View.GONE);
                }
            }
        });
    }

    public void searchfromAll(String searchKey) {
        if (searchKey.equals("") || searchKey.equals("null")) {
            cancelSearch();
        } else {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra("gotoURL", UrlConstants.SEEK_TODO_URL + searchKey + "&type=" + todoType);
            intent.putExtra("moduleName", "搜索");
            intent.putExtra("isgetsetting", false);
            intent.putExtra("is_watermark", is_watermark);
            startActivity(intent);
            // Resets the search UI after launching, so the list is shown when the user comes back.
            cancelSearch();
        }
    }

    /**
     * Enters search mode: hides the hint and shows the cancel text and both cover views, whose
     * clicks call cancelSearch.
     */
    public void search() {
        seek_hint.setVisibility(View.GONE);
        seek_cancel.setVisibility(View.VISIBLE);
        cover.setVisibility(View.VISIBLE);
        title_cover.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves search mode: clears the text, restores the hint and hides the cancel text and covers.
     */
    public void cancelSearch() {
        edit_seek.setText("");
        seek_hint.setVisibility(View.VISIBLE);
        seek_cancel.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
        title_cover.setVisibility(View.GONE);
        // getCurrentFocus can return null, and the exception is swallowed so that case does not
        // crash the reset.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    /**
     * Back behaves like the header back button: result 2, search reset, then finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            cancelSearch();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void InitViewPager() {
        mPager = (ViewPager) findViewById(R.id.vPager);
        // A limit of 2 keeps all three fragments alive while switching tabs.
        mPager.setOffscreenPageLimit(2);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // The first count load, which in turn creates the fragments through CASE_INIT_FIRST.
        InitUnreadCountThread a = new InitUnreadCountThread();
        a.start();

    }

    /**
     * Works out underline placement from the screen width: on a 1080 px screen oneThird is 360, so
     * position_one is 360 and position_two is 720.
     */
    private void InitWidth() {
        ivBottomLine = (ImageView) findViewById(R.id.iv_bottom_line);
        // 得到底部横线的ImageView控件宽度
        int widthz = ivBottomLine.getLayoutParams().width;
        Log.log(TAG, "cursor imageview width=" + widthz);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 1/3w
        double oneThird = dm.widthPixels / 3.0;
        // Centers the line in the first third using its width from the layout; with a width of 120
        // px, offset is (360 - 120) / 2 = 120.
        offset = (int) ((oneThird - widthz) / 2);
        // The line is then resized to 40 dp by 3 dp with offset as its left and right margins.
        int width = DisplayUtil.dip2px(this, 40);
        int height = DisplayUtil.dip2px(this, 3);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.setMargins(offset, 0, offset, 0);
        ivBottomLine.setLayoutParams(lp);

        // 2倍偏移量
        position_one = (int) oneThird;
        position_two = position_one * 2;
    }

    /**
     * Moves the underline and recolors the tab labels whenever a page is selected, whether by
     * swipe or by a tab tap.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            // The start x comes from currIndex and the end x from the new page, so moving from
            // page 2 to page 0 slides from position_two to 0.
            switch (arg0) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(position_two, 0, 0, 0);
                    }
                    todoType = 1;
                    tvToDo.setTextColor(getResources().getColor(R.color.bottom_text_s));
                    tvToRead.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvDone.setTextColor(getResources().getColor(R.color.tv_black_color));
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, position_one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(position_two, position_one, 0, 0);
                    }
                    todoType = 2;
                    tvToDo.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvToRead.setTextColor(getResources().getColor(R.color.bottom_text_s));
                    tvDone.setTextColor(getResources().getColor(R.color.tv_black_color));
                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, position_two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, position_two, 0, 0);
                    }
                    todoType = 3;
                    tvToDo.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvToRead.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvDone.setTextColor(getResources().getColor(R.color.bottom_text_s));
                    break;
            }
            // Updated only after the switch, because every case reads the previous page.
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            // 100 ms slide.
            animation.setDuration(100);
            ivBottomLine.startAnimation(animation);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 点击选项监听
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // A tap on the To-do tab while it is already shown toggles the global sort flag, swaps
            // the sort icon and asks FragmentToDo to reload in that order.
            switch (index) {
                case 0:
                    Log.log(TAG, "点击监听");
                    if (currIndex == 0) {
                        Log.log(TAG, "排序监听");
                        if (GlobalPamas.todo_orderBy) {
                            GlobalPamas.todo_orderBy = false;
                            iv_todo_orderBy.setImageResource(R.drawable.orderby_false);
                        } else {
                            GlobalPamas.todo_orderBy = true;
                            iv_todo_orderBy.setImageResource(R.drawable.orderby_true);
                        }
                        ((FragmentToDo) mPagerAdapter.getItem(0)).updateFormView(GlobalPamas.todo_orderBy);
                    }
                    todoType = 1;
                    tvToDo.setTextColor(getResources().getColor(R.color.bottom_text_s));
                    tvToRead.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvDone.setTextColor(getResources().getColor(R.color.tv_black_color));
                    break;
                case 1:
                    todoType = 2;
                    tvToDo.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvToRead.setTextColor(getResources().getColor(R.color.bottom_text_s));
                    tvDone.setTextColor(getResources().getColor(R.color.tv_black_color));
                    break;
                case 2:
                    todoType = 3;
                    tvToDo.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvToRead.setTextColor(getResources().getColor(R.color.tv_black_color));
                    tvDone.setTextColor(getResources().getColor(R.color.bottom_text_s));
                    break;
            }
            // When the index differs from the current page, the pager calls onPageSelected, which
            // animates the underline and sets the same colors again.
            mPager.setCurrentItem(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the counts off the UI thread for the current user, then hands off to the handler,
     * which applies them on the main thread.
     */
    public class InitUnreadCountThread extends Thread {
        @Override
        public void run() {
            Log.log(TAG, "重新加载未读数据条数");
            MessageOperateDao dao = new MessageOperateDao(ToDoToReadActivity.this);
            todoCount = dao.getToDoCount(userID);
            toreadCount = dao.getToDoCount(userID);
            // Triggers the fragment build or rebuild and the badge update in initDataResult.
            handler.sendEmptyMessage(CASE_INIT_FIRST);
        }
    }

}
