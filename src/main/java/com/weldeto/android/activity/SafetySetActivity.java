/*
 * Manages the gesture lock settings by launching GestureLockActivity with a mode code and reacting
 * to the result code it returns. The saved "gesturelock" value sets the starting state: sort is
 * 101 while the lock is off and 102 while it is on, it is sent as the toggle's mode, and it is
 * updated from results. Change and desktop requests send 103 and 104. A result of -1 opens a
 * right-side drawer holding a fresh FragmentSlidingDeskTop, and the back key closes that drawer
 * before it finishes the screen.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.weldeto.android.R;
import com.weldeto.android.fragment.FragmentSlidingDeskTop;

/**
 * 安全设置
 */
public class SafetySetActivity extends BaseSwipeFragmentActivity
{

    private LinearLayout gesture_set;
    private RelativeLayout gesture_update, gesture_forget, gesture_desktop;
    private String answer;
    private static final int INTENT_ON_OFF_REQUESTCODE = 101;//手势锁页面的请求码
    private ImageView is_lock;
    /**
     * 0 only until init runs; afterwards 101 means the lock is off and 102 means it is on, and the
     * value doubles as the toggle's mode extra.
     */
    private int sort = 0;
    private DrawerLayout dl_gesrure;
    private FragmentSlidingDeskTop slidingDeskTop;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safetyset);
        isNeedLogin = false;
        setHeadTitle(getString(R.string.gesture_title_set));
        setHeadBackBtn();
        init();
    }

    private void init()
    {
        // The default "-1" is returned when nothing is saved under "gesturelock", which is treated
        // as the lock being off.
        answer = getSaveStringData("gesturelock", "-1");
        dl_gesrure = (DrawerLayout) findViewById(R.id.dl_gesrure);
        gesture_set = (LinearLayout) findViewById(R.id.gesture_set);
        gesture_update = (RelativeLayout) findViewById(R.id.gesture_update);
        gesture_forget = (RelativeLayout) findViewById(R.id.gesture_forget);
        gesture_desktop = (RelativeLayout) findViewById(R.id.gesture_desktop);
        is_lock = (ImageView) findViewById(R.id.is_lock);
        if (answer.equals("-1"))
        {
            sort = 101;
            is_lock.setBackgroundResource(R.drawable.switch_off);
            gesture_set.setVisibility(View.GONE);
        }
        else
        {
            sort = 102;
            is_lock.setBackgroundResource(R.drawable.switch_on);
            gesture_set.setVisibility(View.VISIBLE);
        }
        is_lock.setOnClickListener(buttonClickListener);
        gesture_update.setOnClickListener(buttonClickListener);
        gesture_forget.setOnClickListener(buttonClickListener);
        gesture_desktop.setOnClickListener(buttonClickListener);

        // Locked closed, the drawer cannot be swiped open by the user; it opens only through
        // open(), and closeDrawer still closes it from code.
        dl_gesrure.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl_gesrure.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // slidingDeskTop is assigned in open(), the only code here that opens the drawer;
                // closing the drawer calls updateSetting on that fragment.
                slidingDeskTop.updateSetting();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    public void open() {
        // Creates a new fragment on each opening and replaces the previous one in
        // ll_desktop_right.
        slidingDeskTop = new FragmentSlidingDeskTop();
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_desktop_right,slidingDeskTop).commit();
        dl_gesrure.openDrawer(Gravity.RIGHT);
    }

    public void close() {
        dl_gesrure.closeDrawer(Gravity.RIGHT);
    }

    View.OnClickListener buttonClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            Intent intent = new Intent(SafetySetActivity.this, GestureLockActivity.class);
            switch (v.getId())
            {
                case R.id.is_lock:
                    // The switch image flips before the result arrives; a result of 0 puts it back
                    // according to the unchanged sort.
                    if (sort == 102)
                    {
                        is_lock.setBackgroundResource(R.drawable.switch_off);
                    }
                    else
                    {
                        is_lock.setBackgroundResource(R.drawable.switch_on);
                    }
                    intent.putExtra("gesturelock_sort", sort);
                    startActivityForResult(intent, INTENT_ON_OFF_REQUESTCODE);
                    break;
                case R.id.gesture_update:
                    // All launches share one request code, so GestureLockActivity tells the
                    // actions apart by gesturelock_sort: 103 to change the gesture, 104 with
                    // gesturelock_iscb false for the desktop entry.
                    intent.putExtra("gesturelock_sort", 103);
                    startActivityForResult(intent, INTENT_ON_OFF_REQUESTCODE);
                    break;
                case R.id.gesture_forget:
                    showConfirmDialog(getString(R.string.gesture_forget));
                    break;
                case R.id.gesture_desktop:
                    intent.putExtra("gesturelock_sort", 104);
                    intent.putExtra("gesturelock_iscb", false);
                    startActivityForResult(intent, INTENT_ON_OFF_REQUESTCODE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Posting the message makes open() run on a later turn of the main loop, after
     * onActivityResult has returned, rather than inside it.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1)
                open();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == INTENT_ON_OFF_REQUESTCODE)
        {
            switch (resultCode)
            {
                case 0://撤销操作
                    // Cancelled: sort is unchanged, so the image goes back to the state it shows
                    // (on for 102, off for 101).
                    if (sort == 102)
                    {
                        is_lock.setBackgroundResource(R.drawable.switch_on);
                    }
                    else
                    {
                        is_lock.setBackgroundResource(R.drawable.switch_off);
                    }
                    break;
                // Lock just enabled: sort becomes 102, so the next tap on the switch sends the
                // turn-off mode.
                case 101://开启操作
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_set_finish), Toast.LENGTH_SHORT).show();
                    sort = 102;
                    is_lock.setBackgroundResource(R.drawable.switch_on);
                    gesture_set.setVisibility(View.VISIBLE);
                    break;
                case 102://关闭操作
                    sort = 101;
                    is_lock.setBackgroundResource(R.drawable.switch_off);
                    gesture_set.setVisibility(View.GONE);
                    break;
                // A changed gesture leaves the lock on, so the state matches a successful enable.
                case 103://更新手势操作
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_set_finish), Toast.LENGTH_SHORT).show();
                    sort = 102;
                    is_lock.setBackgroundResource(R.drawable.switch_on);
                    gesture_set.setVisibility(View.VISIBLE);
                    break;

                case -1: // 成功
                    handler.sendEmptyMessage(-1);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key in both branches, so the default back handling
        // never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (dl_gesrure.isDrawerOpen(Gravity.RIGHT))
                close();
            else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
