/*
 * Hosts a contact picker. The main frame shows a FragmentThird in the "oa", "im" or "zoom" mode
 * picked from the "pass_addressbook" extra, and the right drawer holds a FragmentSlidingContact. A
 * horizontal strip (ll_add_contact inside sv_contact) shows one item per chosen person, and the
 * commit button shows the strip's child count. The chosen people live in the static lists
 * GlobalPamas.ids, names and userNames, which the strip's add and remove paths keep in step.
 * Commit returns a result, opens a one-to-one or group chat, or creates a meeting, depending on
 * passType. A phone shake rebuilds the list fragment, and finish and onDestroy reset the shared
 * GlobalPamas state.
 */
package com.weldeto.android.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.fragment.FragmentSlidingContact;
import com.weldeto.android.fragment.FragmentThird;
import com.weldeto.android.interfac.OnFragmentPassValuesListener;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.Utils;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.bean.Session;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.core.bean.User;
import com.pelsanex.im.utils.IDUtil;
import com.maxrocky.settinglibrary.SettingFest;
import com.zenmera.lib.net.ZoomApiClient;
import com.zenmera.lib.net.ZoomMeetingResult;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录及选择人
 *
 */
public class AddressBookActivity extends BaseSwipeFragmentActivity implements OnClickListener, OnFragmentPassValuesListener {
    public final String TAG = "AddressBookActivity";
    private DrawerLayout ab_dl_work;// 右侧抽屉布局
    private FragmentThird fragmentThird;
    private FragmentSlidingContact slidingContact;
    private HorizontalScrollView sv_contact;// 水平滚动已选联系人
    private LinearLayout ll_contact;// 侧边栏;
    private RelativeLayout rl_work_left;
    // 带入通讯录标识
    private int passType = 0;
    /**
     * Hint that is visible only while the strip of chosen people is empty.
     */
    private TextView tv_choose;
    /**
     * Commit button; its text is the OK string plus the strip's child count in parentheses,
     * refreshed on every add or removal.
     */
    private TextView tv_commit;
    private LinearLayout ll_add_contact;
    /**
     * Reassigned to the container of each newly inflated strip item; changeAddContact and
     * addAllContact read its height when they build the fly-in animation.
     */
    private LinearLayout ll_item_contact;
    /**
     * Stays null unless passType is 1005 or 1006; in setIM a non-empty array makes mode 1005
     * return the picks instead of opening a chat.
     */
    long[] l_ids;// 传入的已选人IM id
    private int userID;
    /**
     * Contact ids, not IM ids, of the people passed in "ids"; they are appended to
     * GlobalPamas.listNoCheck.
     */
    ArrayList<Integer> userIds = new ArrayList<Integer>();


    int medumValue = 16;
    /**
     * Created in initView; receives the SENSOR_SHAKE messages posted by the accelerometer
     * listener.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressbook);
        StatusBarUtils.with(this).init();
        isNeedLogin = false;// false为不验证登录
        // 始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // init must come first: it sets fragmentThird and GlobalPamas.userDeptID, which initView
        // hands to the fragment manager and to FragmentSlidingContact.
        init();
        initView();
        setListener();
    }

    /**
     * Set in init; the listener is registered only between onResume and onPause, so shakes are
     * sensed only while the activity is in front.
     */
    private SensorManager sensorManager;
    private SensorEventListener sensorEventListener;
    private Vibrator vibrator;

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null) {
            sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    /**
     * Sets up shake detection, looks up the current user's department, and picks the list fragment
     * and the preset GlobalPamas selection rules from passType.
     */
    private void init() {
        // 初此化管理者
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Reset to 0 here; the shake check below ignores shakes while this value is 1.
        GlobalPamas.changeId = 0;
        sensorEventListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Throttle: a reading that comes less than 50 ms after the last accepted one is
                // dropped, e.g. an event at 1000 ms after one accepted at 980 ms.
                long thistime = System.currentTimeMillis();
                // 每隔50毫秒检测一次
                if ((thistime - lastUpdateTime) < UPTATE_INTERVAL_TIME) {
                    return;
                }
                lastUpdateTime = thistime;
                // Only the x and y axes are used; z is ignored.
                float x = event.values[SensorManager.DATA_X];
                float y = event.values[SensorManager.DATA_Y];
                // lastX and lastY start at 0, so the first accepted reading is compared against
                // zero.
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;

                // A shake is a change of more than 15 on either axis between two accepted
                // readings, e.g. x going from 2 to 19 gives dx 17.
                if (Math.abs(dx) > 15 || Math.abs(dy) > 15) {

                    // The shake acts only when no search is shown, the group display is off, the
                    // shown department is not the user's own, and the drawer is closed.
                    if (!GlobalPamas.is_search_on) {
                        if (GlobalPamas.changeId != 1) {//1 为分组显示
                            if (GlobalPamas.deptID != GlobalPamas.userDeptID) {
                                if (!ab_dl_work.isDrawerOpen(Gravity.RIGHT)) {//是否关闭,true打开,false 关闭
                                    GlobalPamas.scroll_position = 0;
                                    // Vibrates for 500 ms and leaves the rebuild to handler;
                                    // handler already exists because initView runs in onCreate,
                                    // before onResume registers this listener.
                                    vibrator.vibrate(500);
                                    Message msg = new Message();
                                    msg.what = SENSOR_SHAKE;
                                    handler.sendMessage(msg);
                                }
                            }
                        }
                    }

                    // 摇一摇
                    // 回到顶层
                }

            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        userID = LoginInfo.getCurrentUserID(this);

        ContactDao dao = new ContactDao(this);
        // If the current user has no contact row, userDeptID keeps whatever value it already held.
        Contact contact = dao.queryUserIdData(userID);
        if (contact != null) {
            GlobalPamas.userDeptID = contact.getDeptID();
        }

        passType = getIntent().getIntExtra("pass_addressbook", 0);
        GlobalPamas.addressBook = "pass_addressbook";
        // Only these four codes assign fragmentThird; any other passType leaves it null.
        switch (passType) {
            case 1001:// OA
                GlobalPamas.oa = "oa";
                fragmentThird = FragmentThird.newInstance("oa");
                break;
            // 1005 falls through into 1006: both pick IM users with the same preset exclusions.
            case 1005:// 发消息
                //选择人直接返回  不打开会话
            case 1006:// 添加成员
                dao = new ContactDao(this.getApplicationContext());
                // AB_IS_SLT_USER and listNoCheck are reset by clearChooseContactData when the
                // activity finishes in modes 1004 to 1006.
                GlobalPamas.AB_IS_SLT_USER = true;
                GlobalPamas.listNoCheck = new ArrayList<Integer>();
                // The user's own contact is found by matching fullPinYinName against
                // SettingFest.FileName, and its id goes into listNoCheck.
                Contact myself = dao.queryContact("fullPinYinName", SettingFest.FileName);
                if (myself != null) {
                    GlobalPamas.listNoCheck.add(myself.id);
                }
                l_ids = getIntent().getLongArrayExtra("ids");
                if (null != l_ids && l_ids.length > 0) {
                    for (int i = 0; i < l_ids.length; i++) {
                        // The IM key is cast to int, so values outside the int range wrap;
                        // getIMKEYContact maps it to a contact, and only that contact's id is
                        // kept.
                        int d = (int) l_ids[i];
                        Contact c = dao.getIMKEYContact(d);
                        if (c != null) {
                            userIds.add(c.id);
                        }
                    }
                }

                // userIds is never null here, so this branch depends only on whether any passed IM
                // id matched a contact. Example: ids {7, 9} matching contacts 3 and 5 give
                // listNoCheck [own id, 3, 5]; with no match the login user's id is added instead.
                if (userIds != null && userIds.size() > 0) {
                    Log.log(TAG, "已选人数" + userIds.size() + "," + userIds.toString());
                    GlobalPamas.listNoCheck.addAll(userIds);
                } else {
                    userIds = new ArrayList<Integer>();
                    userIds.add(Constants.loginInfo.userID);
                    // 连添加成员时 已选成员只有自己
                    GlobalPamas.listNoCheck.add(Constants.loginInfo.userID);

                }

                fragmentThird = FragmentThird.newInstance("im");
                break;
            case 1004:// 指定人员
                // Meeting mode: only the login user is preset in listNoCheck, and no preselected
                // ids are read.
                GlobalPamas.AB_IS_SLT_USER = true;
                GlobalPamas.listNoCheck = new ArrayList<Integer>();
                GlobalPamas.listNoCheck.add(Constants.loginInfo.userID);

                fragmentThird = FragmentThird.newInstance("zoom");
                break;
        }

    }

    /**
     * Binds the views, shows the strip for any ids already in GlobalPamas.ids, installs both
     * fragments and creates the shake handler.
     */
    private void initView() {
        ab_dl_work = (DrawerLayout) findViewById(R.id.ab_dl_work);
        // 实例化侧边栏分组fragment
        slidingContact = new FragmentSlidingContact(GlobalPamas.userDeptID);
        // 侧边栏添加联系人
        tv_choose = (TextView) findViewById(R.id.tv_choose);
        ll_add_contact = (LinearLayout) findViewById(R.id.ll_add_contact);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        // Starts at zero; initAddContact raises it as it adds one strip item per restored id.
        tv_commit.setText(getApplicationContext().getString(R.string.text_ok) + "(0)");
        sv_contact = (HorizontalScrollView) findViewById(R.id.sv_contact);
        rl_work_left = (RelativeLayout) findViewById(R.id.ab_work_left);
        ll_contact = (LinearLayout) findViewById(R.id.ab_ll_contact);
        ll_contact.setVisibility(View.VISIBLE);
        // 显示已选人

        initAddContact();
        // 显示通讯录
        getSupportFragmentManager().beginTransaction().replace(R.id.ab_fl_addressbook, fragmentThird).commit();
        // 侧边栏
        getSupportFragmentManager().beginTransaction().replace(R.id.ab_work_right, slidingContact).commit();
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SENSOR_SHAKE:
                        // A shake swaps in a new FragmentThird made with the same "oa", "im" or
                        // "zoom" mode that init chose for passType.
                        fragmentThird = FragmentThird.newInstance(fragmentThird.getArguments().getString("passType"));
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.ab_fl_addressbook, fragmentThird).commit();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Commit is dispatched by passType; for any other passType the button does nothing.
     */
    private void setListener() {
        tv_commit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (passType) {
                    case 1001:// OA
                        // OA returns RESULT_OK with no extras; finish does not clear the
                        // GlobalPamas selection lists for 1001, so they stay set after this
                        // activity closes.
                        setResult(RESULT_OK);
                        AddressBookActivity.this.finish();
                        break;
                    case 1005:// 发消息
                    case 1006:// 添加成员
                        setIM();
                        break;
                    case 1004:// 指定人员
                        setMeeting();
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * Turns GlobalPamas.ids into IM users. Mode 1006, or 1005 with preselected ids, returns them
     * as a result; otherwise 1005 opens a one-to-one chat for a single pick or creates a group
     * session for several. Nothing happens when no one is chosen.
     */
    private void setIM() {
        if (GlobalPamas.ids.size() < 1) {
            return;
        }
        // userids collects IM keys for creating a session; users keeps an IM User per chosen index
        // and stays null at indexes whose contact was not found.
        ArrayList<Long> userids = new ArrayList<Long>();
        ContactDao dao = new ContactDao(this.getApplicationContext());
        Contact ct = new Contact();
        User[] users = new User[GlobalPamas.ids.size()];
        StringBuilder sb = new StringBuilder();
        Contact me = dao.queryUserIdData(Constants.loginInfo.userID);
        // With more than one pick, the title starts with the current user's own name. Example:
        // current user A choosing B and C gives "A、B、C"; a single pick B gives just "B".
        if (GlobalPamas.ids.size() > 1) {
            sb.append(me.all_name + "、");
        }

        for (int i = 0; i < GlobalPamas.ids.size(); i++) {
            ct = dao.queryUserIdData(GlobalPamas.ids.get(i));
            if (null != ct) {
                Log.log("AddressBookActivity", "添加人员ID" + ct.imkey);
                sb.append(ct.all_name);
                // The separator goes between names only, never after the last one.
                if (i < GlobalPamas.ids.size() - 1) {
                    sb.append("、");
                }
                userids.add((long) ct.imkey);
                User user = IMClient.INSTANCE.getUserManager().getUserById(ct.imkey);
                users[i] = user;
            }
        }
        // Add members: return both the users and the joined name string.
        if (passType == 1006) {
            Intent intent = new Intent();
            intent.putExtra("chooseIds", users);
            intent.putExtra("username", sb.toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Send message with preselected members: return only the users.
            if (null != l_ids && l_ids.length > 0) {
                Intent intent = new Intent();
                intent.putExtra("chooseIds", users);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A single IM key means a one-to-one chat whose id is derived from both users' IM
                // ids; the picker closes at once.
                if (userids.size() < 2) {
                    //单人聊天
                    String id = IDUtil.createSingleChatId(IMClient.INSTANCE.getCurrentUserId(), userids.get(0));
                    ChatActivity.Companion.startAction(this, id, SessionType.SESSION_P2P.getValue());
                    finish();
                } else {
                    //群聊
                    IMClient.INSTANCE.getSessionManager().createSession(sb.toString(), userids)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Session>() {
                                // The session arrives on the main thread; the chat opens with its
                                // id and type, then the picker closes.
                                @Override
                                public void accept(Session s) throws Exception {
                                    ChatActivity.Companion.startAction(AddressBookActivity.this, s.getSid(), s.getType());
                                    finish();
                                }
                            }, new Consumer<Throwable>() {
                                // On failure a toast is shown and the picker stays open with the
                                // selection intact.
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtils.showToast("群聊建立失败");
                                }
                            });
                }
            }

        }
    }

    /** The meeting server creates a meeting of the current user with the chosen people (their accounts), which the user then starts. */
    private void setMeeting() {
        // Nothing is sent when no account name has been chosen.
        if (GlobalPamas.userNames.size() == 0) {
            return;
        }
        // The current user's display name is read once and passed to startMeeting along with the
        // meeting's uid, token and id.
        final String all_name = new ContactDao(getApplicationContext()).queryUserIdData(Constants.loginInfo.userID).all_name;
        // The try covers only errors thrown while building the request; errors from the request
        // itself reach the second Consumer, and both paths show the same toast.
        try {
            ZoomApiClient.INSTANCE.createMeeting(Constants.loginInfo.userName, GlobalPamas.userNames)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ZoomMeetingResult>() {
                        @Override
                        public void accept(ZoomMeetingResult meeting) throws Exception {
                            startMeeting(meeting.getUid(), meeting.getToken(), meeting.getMeeting_id(), all_name, "");
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showToast(getString(R.string.zen_chat_meeting_failed));
                        }
                    });
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.zen_chat_meeting_failed));
        }
    }

    /**
     * Forwards the department to the list fragment after a 100 ms delay on a new Handler.
     */
    @Override
    public void onPassValues(final Dept linkmanDeptsEntity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentThird.onPassValues(linkmanDeptsEntity);
            }
        }, 100);
    }

    /**
     * Opens the right-hand department drawer; onKeyDown and the shake check both test whether it
     * is open.
     */
    public void open() {
        ab_dl_work.openDrawer(Gravity.RIGHT);
    }

    public void close() {
        ab_dl_work.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Checks the strip, not GlobalPamas.ids: each item's hidden tv_add_id holds the contact id as
     * text, which is parsed back to an int and compared.
     */
    public boolean isHave(int id) {
        for (int i = 0; i < ll_add_contact.getChildCount(); i++) {
            View itemView = ll_add_contact.getChildAt(i);
            TextView d = (TextView) itemView
                    .findViewById(R.id.tv_add_id);
            if (id == Integer.parseInt(d.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Message code shared by the shake listener and handler.
     */
    private static final int SENSOR_SHAKE = 10;

    /**
     * Rebuilds the strip from GlobalPamas.ids at start-up, one item per id, so people chosen
     * before this screen opened are shown and can be removed.
     */
    private void initAddContact() {
        List<Integer> initIds = GlobalPamas.ids;
        if (initIds.size() == 0) {
            tv_choose.setVisibility(View.VISIBLE);
        } else {
            tv_choose.setVisibility(View.GONE);
        }
        int len = initIds.size();
        for (int i = 0; i < len; i++) {
            final int id = (int) initIds.get(i);
            try {
                // A SQLException for one id skips only that item; the remaining ids are still
                // shown.
                ContactDao dao = new ContactDao(AddressBookActivity.this);
                Contact contact = dao
                        .getContactAttr(id);
                final String name = Utils.jointName(
                        contact.last_name,
                        contact.first_name);
                String avatar = contact.avatar;
                final String userName = contact.person_id_mdm;
                final int sex = contact.gender;
                // Inflated with no parent, so the item's container gets explicit WRAP_CONTENT
                // params with a 20 px left margin.
                final View view = getLayoutInflater().inflate(R.layout.sv_item_add_contact, null);
                ll_item_contact = (LinearLayout) view.findViewById(R.id.ll_item_contact);
                LayoutParams layoutParams = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);// 好有缩进
                layoutParams.leftMargin = 20;
                ll_item_contact.setLayoutParams(layoutParams);

                ImageView civ = (ImageView) view
                        .findViewById(R.id.iv_contact_icon);
                TextView tvName = (TextView) view
                        .findViewById(R.id.tv_add_name);
                TextView tvId = (TextView) view.findViewById(R.id.tv_add_id);
                tvName.setText(name);
                // The id is stored as text in the item so that isHave and changeAddContact can
                // find the item later.
                tvId.setText(id + "");

                civ.setTag(avatar);
                // A null avatar, the literal text "null" or an empty string all fall back to the
                // default icon.
                if (null == avatar || avatar.equals("null")
                        || TextUtils.isEmpty(avatar)) {
                    civ.setImageResource(R.drawable.default_no_sex);
                } else {
                    ImageUtils.loadPathIcon(this, avatar,civ,sex);
                }
                ll_add_contact.addView(view);
                tv_commit.setText(getApplicationContext().getString(R.string.text_ok) + "(" + ll_add_contact.getChildCount() + ")");
                // Posted so the scroll runs after the new child is laid out; the strip then rests
                // at its right edge, showing the latest pick.
                sv_contact.post(new Runnable() {
                    @Override
                    public void run() {
                        // 滚动到底部
                        sv_contact.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping an item removes it: it fades out, its tick is cleared in
                        // whichever list is shown, and the person leaves the GlobalPamas lists.
                        ani(view);
                        if (!GlobalPamas.is_search_on) {
                            ContactDao dao = new ContactDao(
                                    AddressBookActivity.this);
                            ArrayList<Contact> allPersons = dao
                                    .getUserDeptAllPerson(GlobalPamas.deptID);
                            for (int i = 0; i < allPersons.size(); i++) {
                                if (id == allPersons.get(i).id) {
                                    GlobalPamas.map_all.put(i, false);
                                    int position = i;
                                    int firstVisible = GlobalPamas.Lv_all
                                            .getFirstVisiblePosition();
                                    View view = GlobalPamas.Lv_all
                                            .getChildAt(position
                                                    - firstVisible);
                                    if(view != null) {
                                        ImageView iv_add_contact = (ImageView) view
                                                .findViewById(R.id.iv_add_contact);
                                        iv_add_contact.setImageResource(R.drawable.bt_choose_f);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // While a search is shown, the matching result row is looked up on a
                            // background thread instead.
                            new SerchThread(id).start();
                        }
                        removeDeleteContact(name, id, userName);
                    }
                });
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

    //动画移除
    public void ani(View view) {
        ObjectAnimator anim = ObjectAnimator
                .ofPropertyValuesHolder(
                        view,
                        PropertyValuesHolder.ofFloat("alpha", 1, 0, 0),
                        PropertyValuesHolder.ofFloat("scaleX", 1, 0, 0),
                        PropertyValuesHolder.ofFloat("scaleY", 1, 0, 0));
        anim.setDuration(300).start();
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ll_add_contact.removeView(view);
                tv_commit.setText(getApplicationContext().getString(R.string.text_ok) + "(" + ll_add_contact.getChildCount() + ")");
                if (ll_add_contact.getChildCount() == 0) {
                    tv_choose.setVisibility(View.VISIBLE);
                } else {
                    tv_choose.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

        });
    }

    // 从已选人中将此人删除
    public void removeDeleteContact(String name, int uid, String loginName) {
        List<Integer> ids = GlobalPamas.ids;
        List<String> names = GlobalPamas.names;
        List<String> userNames = GlobalPamas.userNames;
        // 处理新界面添加联系人
        if (ids.contains(uid)) {
            // Boxing uid makes this call remove(Object); remove(int) would treat uid as an index,
            // so uid 5 would drop the sixth entry.
            ids.remove(new Integer(uid));
        }
        if (names.contains(name)) {
            names.remove(new String(name));
        }
        if (userNames.contains(loginName)) {
            userNames.remove(new String(loginName));
        }
        // These are the same list objects GlobalPamas already holds, so the reassignment changes
        // no reference.
        GlobalPamas.ids = ids;
        GlobalPamas.names = names;
        GlobalPamas.userNames = userNames;
    }

    /**
     * Handles a tick ("+") or untick ("-") from the contact list. For "-", the person is removed
     * from GlobalPamas and every matching strip item fades out. Otherwise the person is appended
     * to GlobalPamas.names, userNames and ids, a copy of the item flies from the tapped row
     * (locationSource, in screen coordinates) toward the strip, and a second copy joins the strip
     * when the flight ends.
     */
    public void changeAddContact(String name, int uid, String loginName, String avatar, final int sex, String action, int[] locationSource, final ListView view) {


        // 获取点击选中相对于X,Y
        DisplayMetrics d = new DisplayMetrics(); // 创建一个DisplayMetrics对象
        getWindowManager().getDefaultDisplay().getMetrics(d); // 取得窗口属性
        // heightPixels minus the drawer height is the space above the drawer, so subtracting it
        // turns the row's screen y into drawer space. Example: a 1920 px window, a 1840 px drawer
        // and a row at y 600 give loc_y 520. loc_x is the drawer width less the commit button
        // width and 90, e.g. 1080 - 200 - 90 = 790.
        int heightPixels = d.heightPixels; // 窗口高度

        // 目标终点Y值
        int loc_y = locationSource[1] - (heightPixels - ab_dl_work.getHeight());// 减去空白区域

        // 目标终点X值
        int loc_x = ab_dl_work.getWidth() - tv_commit.getWidth() - 90;// 减去tv_commit宽度,差值移动距离

        // 根据动作执行添加移除

        if (action.equals("+")) {
            // 选人范围内搜索不能重复添加
            if (GlobalPamas.ids.size() > 0) {
                // Adding stops here when uid is already in GlobalPamas.ids, so a person cannot
                // appear twice.
                List<Integer> ids = GlobalPamas.ids;
                int len = ids.size();
                for (int i = 0; i < len; i++) {
                    int id = ids.get(i);
                    if (uid == (int) id) {
                        return;
                    }
                }

            }
        }
        // An untick removes the person from the globals first and then fades out the strip items.
        if (action.equals("-")) {
            // 从已选人中将此人删除
            removeDeleteContact(name, uid, loginName);
            // Every item whose stored id equals uid is animated out. ani removes a view only when
            // its animation ends, so the child indexes do not shift during this loop.
            for (int i = 0; i < ll_add_contact.getChildCount(); i++) {
                View itemView = ll_add_contact.getChildAt(i);
                TextView t = (TextView) itemView
                        .findViewById(R.id.tv_add_id);
                if (t != null) {
                    int position = new Integer(t.getText()
                            .toString()).intValue();
                    if (uid == position) {
                        ani(itemView);

                    }
                }
            }
            return;
        }

        // Any action other than "-" that passes the duplicate check reaches here, including
        // actions that are neither "+" nor "-".
        GlobalPamas.names.add(name);
        GlobalPamas.userNames.add(loginName);
        GlobalPamas.ids.add(uid);
        // 处理新界面添加联系人
        final ArrayList<View> vs = new ArrayList<View>();
        // Two identical items: vs[0] goes into the strip after the flight, and vs[1] flies across
        // rl_work_left and is then removed.
        int len = 2;
        for (int i = 0; i < len; i++) {
            final View view2 = getLayoutInflater().inflate(R.layout.sv_item_add_contact, null);
            ll_item_contact = (LinearLayout) view2.findViewById(R.id.ll_item_contact);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);// 好有缩进
            layoutParams.leftMargin = 20;
            ll_item_contact.setLayoutParams(layoutParams);

            ImageView iv = (ImageView) view2.findViewById(R.id.iv_contact_icon);
            TextView tvName = (TextView) view2.findViewById(R.id.tv_add_name);
            TextView tvId = (TextView) view2.findViewById(R.id.tv_add_id);
            tvName.setText(name);
            tvId.setText(uid + "");
            // 如果传进来的是网络所以图片需要网络加载

            iv.setTag(avatar);
            if (null == avatar || avatar.equals("null")
                    || TextUtils.isEmpty(avatar)) {
                iv.setImageResource(R.drawable.default_no_sex);
            } else {
                ImageUtils.loadPathIcon(this, avatar,iv,sex);
            }
            vs.add(view2);
        }
        // 在编辑动画时view不能添加进指定位置
        TranslateAnimation translateAnimation_temp = new TranslateAnimation(locationSource[0], loc_x, loc_y, (rl_work_left.getHeight() - ll_item_contact.getHeight() - 130));
        // The flight runs from (locationSource x, loc_y) to (loc_x, rl_work_left height minus the
        // item container height minus 130) over 300 ms; ll_item_contact here is the container of
        // vs[1], the last one inflated.
        translateAnimation_temp.setDuration(300);
        translateAnimation_temp.setAnimationListener(new TranslateAnimation.AnimationListener() {

            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                // At the end the copies swap: the flying copy leaves rl_work_left and the resting
                // copy joins the strip, so the count rises only now.
                rl_work_left.removeView(vs.get(1));
                ll_add_contact.addView(vs.get(0));// 显示动画后面板
                tv_commit.setText(getApplicationContext().getString(R.string.text_ok) + "(" + ll_add_contact.getChildCount() + ")");
                if (ll_add_contact.getChildCount() == 0) {
                    tv_choose.setVisibility(View.VISIBLE);
                } else {
                    tv_choose.setVisibility(View.GONE);
                }
                sv_contact.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_contact.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        });
        // The animation is set before vs[1] is attached, and it begins once the view is drawn
        // inside rl_work_left.
        vs.get(1).startAnimation(translateAnimation_temp);
        // 移动动画(startX,toX,startY,toY) 为起止位置的X,Y坐标
        rl_work_left.addView(vs.get(1));
        // This scroll runs before vs[0] is in the strip; the end callback scrolls again after
        // vs[0] has been added.
        sv_contact.post(new Runnable() {
            @Override
            public void run() {
                sv_contact.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });

        // 点击已选人移除
        vs.get(0).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same removal path as the items built in initAddContact.
                ani(vs.get(0));
                if (!GlobalPamas.is_search_on) {
                    ContactDao dao = new ContactDao(
                            AddressBookActivity.this);
                    ArrayList<Contact> allPersons = dao
                            .getUserDeptAllPerson(GlobalPamas.deptID);
                    for (int i = 0; i < allPersons.size(); i++) {
                        if (uid == allPersons.get(i).id) {
                            GlobalPamas.map_all.put(i, false);
                            int position = i;
                            int firstVisible = GlobalPamas.Lv_all
                                    .getFirstVisiblePosition();
                            View view = GlobalPamas.Lv_all
                                    .getChildAt(position
                                            - firstVisible);
                            if(view != null) {
                                ImageView iv_add_contact = (ImageView) view
                                        .findViewById(R.id.iv_add_contact);
                                iv_add_contact.setImageResource(R.drawable.bt_choose_f);
                            }
                            break;
                        }
                    }
                } else {
                    new SerchThread(uid).start();
                }
                removeDeleteContact(name, uid, loginName);
            }
        });
    }


    /**
     * Same fly-in as the add path of changeAddContact, but with no duplicate check and no change
     * to GlobalPamas.names, userNames or ids; this method only builds and animates the strip item.
     */
    public void addAllContact(String name, int uid, String loginName,
                              String avatar, final int sex, int[] locationSource) {
        // 获取点击选中相对于X,Y
        DisplayMetrics d = new DisplayMetrics(); // 创建一个DisplayMetrics对象
        getWindowManager().getDefaultDisplay().getMetrics(d); // 取得窗口属性
        int heightPixels = d.heightPixels; // 窗口高度

        // 目标终点Y值
        int loc_y = locationSource[1] - (heightPixels - ab_dl_work.getHeight());// 减去空白区域

        // 目标终点X值
        int loc_x = ab_dl_work.getWidth() - tv_commit.getWidth() - 90;// 减去tv_commit宽度

        // 处理新界面添加联系人
        final ArrayList<View> vs = new ArrayList<View>();
        // vs[0] ends in the strip and vs[1] is the copy that flies; see the end callback below.
        int len = 2;
        for (int i = 0; i < len; i++) {
            View view = getLayoutInflater().inflate(R.layout.sv_item_add_contact, null);
            ll_item_contact = (LinearLayout) view.findViewById(R.id.ll_item_contact);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);// 好有缩进
            layoutParams.leftMargin = 20;
            ll_item_contact.setLayoutParams(layoutParams);

            ImageView iv = (ImageView) view.findViewById(R.id.iv_contact_icon);
            TextView tvName = (TextView) view.findViewById(R.id.tv_add_name);
            TextView tvId = (TextView) view.findViewById(R.id.tv_add_id);
            tvName.setText(name);
            tvId.setText(uid + "");
            // 如果传进来的是网络所以图片需要网络加载
            iv.setTag(avatar);
            if (null == avatar || avatar.equals("null")
                    || TextUtils.isEmpty(avatar)) {
                iv.setImageResource(R.drawable.default_no_sex);
            } else {
                ImageUtils.loadPathIcon(this, avatar,iv,sex);
            }

            vs.add(view);
        }
        // 在编辑动画时view不能添加进指定位置
        TranslateAnimation translateAnimation_temp = new TranslateAnimation(locationSource[0], loc_x, loc_y, (rl_work_left.getHeight() - ll_item_contact.getHeight() - 130));
        translateAnimation_temp.setDuration(300);
        translateAnimation_temp.setAnimationListener(new TranslateAnimation.AnimationListener() {

            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                // As in changeAddContact, the count and the hint change only when the flight ends.
                rl_work_left.removeView(vs.get(1));
                //动画结束后选择人子View添加进
                ll_add_contact.addView(vs.get(0));// 显示动画后面板
                tv_commit.setText(getApplicationContext().getString(R.string.text_ok) + "(" + ll_add_contact.getChildCount() + ")");
                if (ll_add_contact.getChildCount() == 0) {
                    tv_choose.setVisibility(View.VISIBLE);
                } else {
                    tv_choose.setVisibility(View.GONE);
                }

                sv_contact.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_contact.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        });
        vs.get(1).startAnimation(translateAnimation_temp);
        // 移动动画(startX,toX,startY,toY) 为起止位置的X,Y坐标
        rl_work_left.addView(vs.get(1));
        sv_contact.post(new Runnable() {
            @Override
            public void run() {
                sv_contact.fullScroll(HorizontalScrollView.FOCUS_RIGHT);

            }
        });

        //已选人子View 点击事件
        vs.get(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal clears the tick and the GlobalPamas entries even though adding through
                // this method did not write them.
                ani(vs.get(0));
                if (!GlobalPamas.is_search_on) {
                    ContactDao dao = new ContactDao(
                            AddressBookActivity.this);
                    ArrayList<Contact> allPersons = dao
                            .getUserDeptAllPerson(GlobalPamas.deptID);
                    for (int i = 0; i < allPersons.size(); i++) {
                        if (uid == allPersons.get(i).id) {
                            GlobalPamas.map_all.put(i, false);
                            int position = i;
                            int firstVisible = GlobalPamas.Lv_all
                                    .getFirstVisiblePosition();
                            View view = GlobalPamas.Lv_all
                                    .getChildAt(position
                                            - firstVisible);
                            if(view != null) {
                                ImageView iv_add_contact = (ImageView) view
                                        .findViewById(R.id.iv_add_contact);
                                iv_add_contact.setImageResource(R.drawable.bt_choose_f);
                            }
                            break;
                        }
                    }
                } else {
                    new SerchThread(uid).start();
                }
                removeDeleteContact(name, uid, loginName);
            }
        });
    }

    /**
     * 后台在搜索结果中找人并取消其选中状态的子线程
     */
    class SerchThread extends Thread {
        private int id;

        public SerchThread(int id) {
            this.id = id;
        }

        @Override
        public void run() {
            super.run();
            ContactDao dao = new ContactDao(
                    AddressBookActivity.this);
            // The results are queried again with GlobalPamas.key; the index is used both as the
            // map_search key and as the Lv_search row position.
            List<Contact> allPersons = dao
                    .getContactSearchResultPerson(GlobalPamas.key);
            for (int i = 0; i < allPersons.size(); i++) {
                if (id == allPersons.get(i).id) {
                    GlobalPamas.map_search.put(i, false);
                    int position = i;
                    int firstVisible = GlobalPamas.Lv_search
                            .getFirstVisiblePosition();
                    View view = GlobalPamas.Lv_search
                            .getChildAt(position
                                    - firstVisible);
                    if(view != null) {
                        ImageView iv_add_contact = (ImageView) view
                                .findViewById(R.id.iv_add_contact);
                        // The icon change goes through handler2, whose looper is the main one
                        // because the field is created along with the activity.
                        Message msg = handler2.obtainMessage();
                        msg.obj = iv_add_contact;
                        handler2.sendMessage(msg);

                    }
                    break;
                }
            }
        }
    }

    /**
     * Back closes the drawer first, then a running search, and only then clears addressBook and oa
     * and finishes; the back key is always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ab_dl_work.isDrawerOpen(Gravity.RIGHT)) {//是否关闭,true打开,false 关闭
                close();
            } else if (GlobalPamas.is_search_on) {
                fragmentThird.cancelSearch();
            } else {
                GlobalPamas.addressBook = "";
                GlobalPamas.oa = "";
                AddressBookActivity.this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last accepted x, y and time for shake detection; only the sensor listener reads and writes
     * them.
     */
    private float lastX;
    private float lastY;
    private long lastUpdateTime;
    // 两次检测之间的最小间隔(毫秒)
    private static final int UPTATE_INTERVAL_TIME = 50;
    /**
     * Created along with the activity on the main thread, so messages from SerchThread run there;
     * a null icon is ignored.
     */
    Handler handler2 = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            ImageView iv = (ImageView) msg.obj;
            if (iv != null) {
                iv.setImageResource(R.drawable.bt_choose_f);
            }
            return true;
        }
    });

    /**
     * Resets the shared GlobalPamas state before closing. A JS_CONTACT extra equal to
     * JS_CONTACT_VALUE also resets range and rangeFlag and sets the department to 0 with parent
     * -1. Modes 1004 to 1006 also wipe the selection, while mode 1001 keeps ids, names and
     * userNames.
     */
    @Override
    public void finish() {
        GlobalPamas.listNoCheck = new ArrayList<Integer>();
        String js_contact = getIntent().getStringExtra("JS_CONTACT");
        if (js_contact != null && js_contact.equals("JS_CONTACT_VALUE")) {
            GlobalPamas.range = "";
            GlobalPamas.rangeFlag = "";
            GlobalPamas.deptID = 0;
            GlobalPamas.deptParentID = -1;
        }
        GlobalPamas.addressBook = "";
        //处理数据
        switch (passType) {
            // 1005 falls through, so all three picking modes clear the selection.
            case 1005:
                // 聊天时侧边栏选人  群聊人员
            case 1006:
            case 1004:
                // 清除选人数据
                clearChooseContactData();
                break;
        }
        GlobalPamas.is_search_on = false;
        super.finish();
    }

    /**
     * Gives GlobalPamas fresh empty lists; any code still holding the old list objects keeps them
     * unchanged.
     */
    private void clearChooseContactData() {
        GlobalPamas.AB_IS_SLT_USER = false;
        GlobalPamas.addressBook = "";
        GlobalPamas.names = null;
        GlobalPamas.ids = null;
        GlobalPamas.userNames = null;
        GlobalPamas.listNoCheck = new ArrayList<Integer>();
        GlobalPamas.names = new ArrayList<String>();
        GlobalPamas.userNames = new ArrayList<String>();
        GlobalPamas.ids = new ArrayList<Integer>();

    }

    /**
     * Repeats the resets of finish, so they also run when the activity is destroyed without finish
     * being called; after a normal finish they run a second time on state that is already reset.
     */
    @Override
    protected void onDestroy() {
        GlobalPamas.listNoCheck = new ArrayList<Integer>();
        String js_contact = getIntent().getStringExtra("JS_CONTACT");
        if (js_contact != null && js_contact.equals("JS_CONTACT_VALUE")) {
            GlobalPamas.range = "";
            GlobalPamas.rangeFlag = "";
            GlobalPamas.deptID = 0;
            GlobalPamas.deptParentID = -1;
        }
        GlobalPamas.addressBook = "";
        GlobalPamas.is_search_on = false;
        switch (passType) {
            case 1005:
            case 1006:
            case 1004:
                // 清除选人数据
                clearChooseContactData();
                break;
        }


        super.onDestroy();
    }


}
