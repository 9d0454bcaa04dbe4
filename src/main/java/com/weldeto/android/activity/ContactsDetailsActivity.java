/*
 * Shows one directory contact's profile and offers actions on it: calling, texting, chat, copying
 * a WeChat number, saving to the phone's contacts and toggling a favorite. setData picks the
 * contact from the launching intent and fills the views, masking phone, mobile, email and WeChat
 * when the contact's job_level is above the level saved for the signed-in user, unless the profile
 * is the user's own. Clicks come through onClick; actions that need a runtime permission request
 * it with a numeric code, and the grant returns as a PermissionEventGrantedEvent through EventBus
 * to onEventGranted, which switches on the same codes. Favorite changes run as HTTP requests
 * through the shared HttpManager, whose replies reach onNext or onError keyed by request name, and
 * then update the local CommonDao table. An add is a chain: the post reply triggers a list fetch
 * since the timestamp saved for this user, and keepCommon merges that list into the table.
 */
package com.weldeto.android.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Common;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.api.CommonDeleteApi;
import com.weldeto.android.api.CommonGetApi;
import com.weldeto.android.api.CommonPostApi;
import com.weldeto.android.api.ProfilePostViewPersonApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.CommonDao;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.CollectCommon;
import com.weldeto.android.model.CommonList;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.AddContacts;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.CopyUtil;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.utility.WaterMarkerUtil;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.utils.IDUtil;
import com.maxrocky.settinglibrary.SettingFest;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements HttpOnNextListener so that every request sent through manager reports its result back
 * to this activity.
 */
public class ContactsDetailsActivity extends BaseSwipeActivity implements HttpOnNextListener {

    private LinearLayout tv_back;
    private TextView tv_title;
    private ImageView contact_perIcon, contact_detailSex, contact_collect, contact_work_ring;
    private TextView contact_detailName;
    private TextView contact_detailJob;
    private TextView contact_detailPost;//岗位信息
    private TextView contact_detailDept;
    private TextView contact_work_age;
    private TextView person_id_mdm;
    private TextView contact_detai_sign;
    private TextView contact_detai_addr;
    private TextView contact_wechat;
    private TextView contact_personalNumber;
    private TextView contact_personaltel;
    private TextView contact_personalEmail;
    private Button contact_send_note, contact_send_call, contact_tel_call, contact_copy_wechat;
    private Button contact_send_zxmessage_button;
    private Button contact_save_phone;
    private LinearLayout l_conract, l_file;
    private TextView file_presentation;
    private LinearLayout ll_btn;
    public final String TAG = "ContactsDetailsActivity";
    private Contact contact;
    /**
     * Only the value 1 matters on exit: onKeyDown returns result code 10 when it is 1. A
     * successful delete sets 1 and starting an add sets 2, so add then delete leaves 1 and reports
     * a change, while delete then add leaves 2 and reports nothing.
     */
    private int collect_contact = 0;//0代表没有收藏且没有收藏状态改动，1代表没有收藏且收藏状态被改动，2代表收藏且有过收藏状态被改动
    /**
     * One manager serves the visitor log, favorite add, list fetch and delete requests; its
     * replies are told apart by the name string in onNext and onError.
     */
    private HttpManager manager;
    private CommonDao mCommonDao;
    /**
     * Set by deleteCommon before the delete request goes out, so the success branch in onNext
     * knows which local favorite row to remove.
     */
    private int deleted_id;
    private DeptDao mDeptDao;
    private ContactDao conDao;
    /**
     * String form of the signed-in user's id, used to key the saved last-sync timestamp so each
     * user keeps a separate one.
     */
    private String currentUserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAOs and manager are created before setData runs, because setData queries the
        // favorites table and, for someone else's profile, sends the visitor request through
        // manager.
        setContentView(R.layout.activity_contact_details);
        mCommonDao = new CommonDao(this);
        mDeptDao = new DeptDao(this);
        conDao = new ContactDao(this);
        manager = new HttpManager(this, this);
        initview();
        setData();
        setLinstener();
        // Registration is needed for onEventGranted to get permission results; onDestroy removes
        // it.
        if (!EventBus.getDefault().isRegistered(ContactsDetailsActivity.this)) {
            EventBus.getDefault().register(this);
        }
        this.isNeedLogin = false;
        // 机密文件水印
        WaterMarkerUtil.init(this, "机密文件禁止外传\n来自" + SettingFest.currentAllName + "\n(" + SettingFest.currentUser + ")的示例办公", 2, 5);
        // Set after setData, and read only later when favorite replies arrive in onNext.
        currentUserID = "" + LoginInfo.getCurrentUserID(this);
    }

    //成功回调处理
    @Override
    public void onNext(String result, String mName) {
        dismissDialog();
        // Each case is the name that comes back with a reply. A delete reply counts only when its
        // msg is "ok"; an add reply, once parsed, starts the list fetch, and the list reply
        // finishes the add.
        switch (mName) {
            case "1.0/frequentcontact?id=":
                Gson gson = new Gson();
                RequestBaseResult baseResult = gson.fromJson(result, RequestBaseResult.class);
                if (baseResult.msg.equals("ok")) {
                    collect_contact = 1;
                    mCommonDao.delete(deleted_id);
                    contact_collect.setImageResource(R.drawable.contact_collect);
                    showConfirmDialog(null, getString(R.string.contact_dlt_ok));
                }
                break;
            case "1.0/frequentcontact":
                Gson gs = new Gson();
                CommonList commonList = gs.fromJson(result, CommonList.class);
                Log.log(TAG, "解析的result==" + commonList);
                if (commonList != null) {
                    // Fetches changes since the timestamp saved under "value" plus the user id, or
                    // since the fixed default string when none has been saved yet.
                    getUpdateCommon(getSaveStringData("value" + currentUserID, "20150129181818"));
                }
                break;
            case "1.0/frequentcontact/list":
                Gson g = new Gson();
                CollectCommon collectCommon = g.fromJson(result, CollectCommon.class);
                if (collectCommon != null) {
                    // The merged list's date is saved as the new timestamp, so the next fetch asks
                    // only for changes after it.
                    keepCommon(collectCommon.list);
                    //保存最后更新时间
                    saveData("value" + currentUserID, collectCommon.date);
                }
                // The icon and the success message are set even when the list reply does not parse
                // into an object.
                contact_collect.setImageResource(R.drawable.contact_already_collect);
                showConfirmDialog(null, getString(R.string.contact_add_ok));
                break;
        }
    }

    //失败回调处理
    @Override
    public void onError(ApiException e, String mName) {
        dismissDialog();
        // A failed delete gets its own message; a failure at either step of the add chain shows
        // the same add-error message.
        switch (mName) {
            case "1.0/frequentcontact?id=":
                showConfirmDialog(null, getString(R.string.contact_dlt_error));
                break;
            case "1.0/frequentcontact":
            case "1.0/frequentcontact/list":
                showConfirmDialog(null, getString(R.string.contact_add_error));
                break;

        }
    }


    //初始化控件
    private void initview() {
        // Finds every view that setData, setLinstener and onClick use, so it must run before them.
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setText(getString(R.string.contacts_title));
        tv_title.setVisibility(View.VISIBLE);
        tv_back = (LinearLayout) findViewById(R.id.head_bt_back);
        tv_back.setVisibility(View.VISIBLE);
        l_conract = (LinearLayout) findViewById(R.id.l_contace);
        l_file = (LinearLayout) findViewById(R.id.l_file);
        ll_btn = (LinearLayout) findViewById(R.id.rl_btn);
        contact_collect = (ImageView) findViewById(R.id.contact_collect);
        contact_work_ring = (ImageView) findViewById(R.id.contact_work_ring);
        contact_send_note = (Button) findViewById(R.id.send_note);
        contact_send_call = (Button) findViewById(R.id.send_call);
        contact_tel_call = (Button) findViewById(R.id.tel_call);
        contact_copy_wechat = (Button) findViewById(R.id.copy_wechat);
        this.contact_save_phone = (Button) findViewById(R.id.linkman_personal_save_phone_button);
        this.contact_send_zxmessage_button = (Button) findViewById(R.id.contact_send_zxmessage_button);

        contact_perIcon = (ImageView) findViewById(R.id.contact_icon);
        contact_detailSex = (ImageView) findViewById(R.id.contact_sex);
        contact_detailName = (TextView) findViewById(R.id.contact_name);
        contact_detailJob = (TextView) findViewById(R.id.tv_job_title);
        contact_detailPost = (TextView) findViewById(R.id.tv_post_title);//岗位
        contact_detailDept = (TextView) findViewById(R.id.tv_dept);
        contact_work_age = (TextView) findViewById(R.id.tv_work_aget);
        person_id_mdm = (TextView) findViewById(R.id.contact_id_mdm);
        contact_detai_sign = (TextView) findViewById(R.id.tv_sign);
        contact_detai_addr = (TextView) findViewById(R.id.tv_addr);
        contact_personalNumber = (TextView) findViewById(R.id.tv_mobile);
        contact_wechat = (TextView) findViewById(R.id.tv_wechat);
        contact_personaltel = (TextView) findViewById(R.id.tv_tel);
        contact_personalEmail = (TextView) findViewById(R.id.tv_email);
        file_presentation = (TextView) findViewById(R.id.tv_presentation);
    }


    @Override
    protected void onClick(int i) {
        // All branches read contact, which stays null when the intent held neither a usable imkey
        // nor a serialized contact.
        if (contact == null) return;
        switch (i) {
            case R.id.contact_collect:
                //收藏逻辑判断
                if (mCommonDao.queryBool(contact.id)) {
                    Common common = mCommonDao.getCommon(contact.id);
                    deleteCommon(common.detail_common_id, common);
                } else {
                    collect_contact = 2;
                    Common common = mCommonDao.data(contact, 0);
                    postAndUpdate(common);
                }
                break;
            case R.id.head_bt_back:
                // Passes a null event; the back branch of onKeyDown reads only the key code, so
                // the header button and the hardware back key take the same path.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
                break;
            case R.id.contact_icon:
                // No large-image screen opens for a contact whose avatar is null or blank.
                if (contact.avatar == null || contact.avatar.trim().equals("")) {
                    return;
                }
                Intent intent = new Intent(this, IconBGActivity.class);
                intent.putExtra("icon", contact);
                startActivity(intent);
                overridePendingTransition(R.anim.icon_big_in, R.anim.icon_in_out);
                break;
            case R.id.contact_send_file_button:
                // The file button and the message button both open the same one-to-one chat.
                launchChat(contact.imkey);
                break;
            case R.id.contact_send_zxmessage_button:
                launchChat(contact.imkey);
                break;
            case R.id.contact_work_ring:
                Intent workRingIntent = new Intent(this, PersonalWorkingActivity.class);
                workRingIntent.putExtra("person_id", contact.id);
                startActivity(workRingIntent);
                break;
            case R.id.send_note:
                // Each request code must equal a case in onEventGranted, since the grant comes
                // back only as this number in the event.
                checkPermission(this, Manifest.permission.SEND_SMS, 10010);
                break;
            case R.id.send_call:
                checkPermission(this, Manifest.permission.CALL_PHONE, 10011);
                break;
            case R.id.tel_call:
                checkPermission(this, Manifest.permission.CALL_PHONE, 100112);
                break;
            case R.id.copy_wechat:
                CopyUtil.setClipBoard(this, contact_wechat.getText().toString().trim());
                Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.linkman_personal_save_phone_button:
                // Both contact permissions are requested together under a single code; saving the
                // contact waits until the grant event arrives.
                checkPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 10012);
                break;
        }
    }

    private void launchChat(int userId) {
        // The channel id is built from the current IM user id and the contact's imkey, so both
        // sides of a pair resolve to one single-chat channel.
        String channelID = IDUtil.createSingleChatId(IMClient.INSTANCE.getCurrentUserId(), userId);
        ChatActivity.Companion.startAction(this, channelID, SessionType.SESSION_P2P.getValue());
    }

    @Subscribe
    public void onEventGranted(PermissionEventGrantedEvent total) {
        switch (total.requestCode) {
            case 10010:
                gotoSMS(contact.mobile);
                break;
            case 10011:
                phoneCall(contact.mobile);
                break;
            case 100112:
                // Only the part before the first "@" is dialed; a tel of "0571@8888" calls "0571",
                // while setData shows it as "0571-8888".
                String tel = contact.tel.split("@")[0];
                phoneCall(tel);
                break;
            case 10012:
                AddContacts addContacts = new AddContacts(TAG, this, contact);
                // The message returned by AddContacts is shown as it is, whatever the outcome of
                // the save.
                String msg = addContacts.queryContacts();
                showConfirmDialog(null, msg);
                break;
        }
    }

    private void intentDeptListView() {
        // Resets the search and change flags in GlobalPamas and stores the contact's department id
        // before MainActivity starts with the "detail2deptlist" extra; this activity finishes so
        // that it is left off the back stack.
        GlobalPamas.is_search_on = false;
        GlobalPamas.changeId = 0;
        GlobalPamas.change_common = 0;
        GlobalPamas.deptID = contact.getDeptID();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("detail2deptlist", "detail2deptlist");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.icon_in_out, R.anim.icon_big_out);
    }

    //返回键：收藏状态有改动时先设置结果，再关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (collect_contact == 1) {
                setResult(10);
            }
            // Finishes and returns true for every back press, so the default back handling never
            // runs.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Balances the registration in onCreate, so the event bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //设置显示数据到界面
    public void setData() {
        // An imkey of 0 means none was given; the contact is then read as a Serializable under the
        // "asd" extra, otherwise it is looked up by imkey cast to int.
        long key = getIntent().getLongExtra("imkey", 0);
        if (key == 0) {
            contact = (Contact) getIntent().getSerializableExtra("asd");
        } else {
            contact = new ContactDao(getApplicationContext()).getIMKEYContact((int) key);
        }
        if (contact == null) return;
        //若是机密文件则隐藏页面部分控件；
        if (contact.person_id_mdm.equals(SettingFest.FileName)) {
            //文件界面显示
            l_file.setVisibility(View.VISIBLE);
            // This branch does not return, so every later field is still filled; the addr text
            // appears both as the presentation and in the address row.
            l_conract.setVisibility(View.GONE);
            //隐藏圆环和收藏按钮
            contact_collect.setVisibility(View.GONE);
            contact_work_ring.setVisibility(View.GONE);
            //显示陈述
            file_presentation.setText(contact.addr);
            contact_detailSex.setVisibility(View.INVISIBLE);
        }

        if (mCommonDao.queryBool(contact.id)) {
            contact_collect.setImageResource(R.drawable.contact_already_collect);
        } else {
            contact_collect.setImageResource(R.drawable.contact_collect);
        }
        if (contact.avatar != null && !contact.avatar.trim().equals("")) {
            ImageUtils.loadPathIcon(this, contact.avatar, contact_perIcon, contact.gender);
        } else {
            contact_perIcon.setImageResource(R.drawable.default_no_sex);
        }
        if (contact.gender == 0) {
            contact_detailSex.setImageResource(R.drawable.contact_male);
        } else if (contact.gender == 1) {
            contact_detailSex.setImageResource(R.drawable.contact_female);
        } else {
            contact_detailSex.setVisibility(View.INVISIBLE);
        }
        String jointName = Utils.jointName(contact.last_name, contact.first_name);
        // Removes every literal "null" in the joined name, so a missing part does not show up as
        // the word.
        contact_detailName.setText(jointName.replace("null", ""));
        if (!TextUtils.isEmpty(contact.title)) {
            contact_detailJob.setText(contact.title);
        }
        if (!TextUtils.isEmpty(contact.post)) {
            contact_detailPost.setText(contact.post);
        }
        // A negative work_age leaves the view at its layout text.
        if (contact.work_age >= 0) {
            contact_work_age.setText(contact.work_age + "年");
        }
        if (!TextUtils.isEmpty(contact.person_id_mdm)) {
            person_id_mdm.setText(contact.person_id_mdm);
        }
        if (!TextUtils.isEmpty(contact.dept_id)) {
            setDeptList();
        }
        if (!TextUtils.isEmpty(contact.sign)) {
            contact_detai_sign.setText(contact.sign);
        }
        if (!TextUtils.isEmpty(contact.addr)) {
            contact_detai_addr.setText(contact.addr);
        }
        // deny_look compares against the level saved under "level_auth" plus the user id,
        // defaulting to 0. With a saved level of 3, a contact at level 5 is denied, while levels 3
        // and below are not.
        boolean deny_look = contact.job_level > getSaveIntData("level_auth" + BaseConstants.loginInfo.userID, 0);
        if (deny_look) {
            contact_send_zxmessage_button.setVisibility(View.GONE);
        }

        // When viewing your own profile, this flag overrides the masking below, so your own
        // numbers and email always show.
        boolean is_deny_look = Constants.loginInfo.userID == contact.id;//若果为true,过滤看到自己信息的权限
        if ((TextUtils.isEmpty(contact.tel) && TextUtils.isEmpty(contact.mobile)) || deny_look) {
            // The save-to-phone button is hidden when there is no number to save or when the
            // viewer is denied.
            contact_save_phone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contact.tel.trim())) {
            if (!is_deny_look && deny_look) {
                // The masked text replaces the number and the call button is hidden, so a denied
                // viewer can neither read nor dial it.
                contact_personaltel.setText("***********");
                contact_tel_call.setVisibility(View.INVISIBLE);
            } else {
                contact_personaltel.setText(contact.tel.replace("@", "-"));
                contact_tel_call.setVisibility(View.VISIBLE);
            }
        } else {
            contact_tel_call.setVisibility(View.INVISIBLE);
        }
        // The mobile number drives both the SMS and call buttons; when it is blank, the number
        // view and both buttons are hidden.
        if (!TextUtils.isEmpty(contact.mobile.trim())) {
            if (deny_look && !is_deny_look) {
                contact_personalNumber.setText("***********");
                contact_send_note.setVisibility(View.INVISIBLE);
                contact_send_call.setVisibility(View.INVISIBLE);
            } else {
                contact_personalNumber.setText(contact.mobile);
                contact_send_note.setVisibility(View.VISIBLE);
                contact_send_call.setVisibility(View.VISIBLE);
            }
        } else {
            contact_personalNumber.setVisibility(View.INVISIBLE);
            contact_send_note.setVisibility(View.INVISIBLE);
            contact_send_call.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(contact.wechat_num)) {
            if (!TextUtils.isEmpty(contact.wechat_num.trim())) {
                // Your own WeChat number always shows, but with no copy button. For others, it
                // shows only when the viewer is not denied and is_show_wechat is nonzero; in every
                // other case it is masked.
                if (is_deny_look) {
                    contact_wechat.setText(contact.wechat_num);
                    contact_copy_wechat.setVisibility(View.INVISIBLE);
                } else {
                    if (!deny_look && contact.is_show_wechat != 0) {
                        contact_wechat.setText(contact.wechat_num);
                        contact_copy_wechat.setVisibility(View.VISIBLE);
                    } else {
                        contact_wechat.setText("***********");
                        contact_copy_wechat.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                contact_wechat.setVisibility(View.INVISIBLE);
                contact_copy_wechat.setVisibility(View.INVISIBLE);
            }
        } else {
            contact_wechat.setVisibility(View.INVISIBLE);
            contact_copy_wechat.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(contact.email)) {
            // A hidden email is masked like the numbers; when the email is empty, the view keeps
            // its layout text.
            if (deny_look && !is_deny_look) {
                contact_personalEmail.setText("***********");
            } else {
                contact_personalEmail.setText(contact.email);
            }
        }
        //查看别人的资料时打开访客日志
        if (Constants.loginInfo.userID == contact.id) {
            // Your own profile hides the action bar, favorite, call and SMS controls.
            ll_btn.setVisibility(View.GONE);
            contact_collect.setVisibility(View.GONE);
            contact_send_call.setVisibility(View.GONE);
            contact_tel_call.setVisibility(View.GONE);
            contact_send_note.setVisibility(View.GONE);
        } else {
            // Records the visit on the server for someone else's profile and also writes a local
            // log line.
            ProfilePostViewPersonApi api = new ProfilePostViewPersonApi(contact.id);
            manager.doHttpDeal(api);
            OALogUtil.w(TAG, "打开通讯录> " + contact.person_id_mdm + " > id=" + contact.id);
            ll_btn.setVisibility(View.VISIBLE);
        }
    }

    private void setDeptList() {
        // dept_id holds comma-separated ids wrapped in "@", so "@12@,@34@" yields 12 and 34; any
        // piece that is not a number after the "@" are removed makes parseInt throw
        // NumberFormatException.
        String[] deptArray = contact.dept_id.split(",");
        int ide = 0;
        int size = deptArray.length;
        StringBuilder builder = new StringBuilder();
        for (String id : deptArray) {
            String strId = id.replace("@", "");
            // ide counts every id, including skipped ones, so the newline is added after each
            // entry except one from the last id in the list.
            ide++;
            int i = Integer.parseInt(strId);
            Dept dept = mDeptDao.getUserDept(i);
            if (dept == null) {
                continue;
            }
            StringBuilder deptListBuilder = new StringBuilder();
            deptListBuilder.append(dept.descript);
            int parentId = dept.parent_id;
            boolean isQuery = true;
            // Walks up the parent chain. An ancestor is prefixed only when its own parent exists,
            // so the topmost department is left out: for C under B under A, with A having no
            // parent, the line reads "B/C".
            while (isQuery) {
                //查询上级部门
                Dept data = mDeptDao.getUserDept(parentId);
                if (data == null) {
                    builder.append(deptListBuilder.toString());
                    if (ide < size) {
                        builder.append("\n");
                    }
                    // Ends the walk once a parent id finds no department, which is when the built
                    // path is appended.
                    isQuery = false;
                } else {
                    parentId = data.parent_id;
                    //上级部门的父部门存在时，才把上级部门名称拼接到前面
                    Dept dept2 = mDeptDao.getUserDept(parentId);
                    if (dept2 != null) {
                        deptListBuilder.insert(0, data.descript + "/");
                        continue;
                    }
                }
            }
        }
        contact_detailDept.setText(builder.toString());
    }


    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void showPopUp(View parent, final TextView msgView) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_window, null);
        // WRAP_CONTENT sizes the popup to its copy button.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setOutsideTouchable(true);
        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取view在屏幕上的位置
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int height = parent.getHeight();
        //在view上方显示
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - height - 100);
        Log.log(TAG, "popupWindow高度" + parent.getHeight());
        Button showView = (Button) popView.findViewById(R.id.popup_copy_button);
        showView.setVisibility(View.VISIBLE);
        showView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before copying, then copies the trimmed text of msgView, not of the
                // view that was long-pressed.
                popupWindow.dismiss();
                CopyUtil.setClipBoard(ContactsDetailsActivity.this, msgView.getText().toString().trim());
            }
        });
    }

    public void setLinstener() {
        contact_personalEmail.setOnLongClickListener(new View.OnLongClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public boolean onLongClick(View view) {
                // Returning false reports the long click as not consumed.
                showPopUp(view, contact_personalEmail);
                return false;
            }
        });
    }


    public void postAndUpdate(Common common) {
        // Only the Common's id is sent; the reply comes back to onNext as "1.0/frequentcontact",
        // which continues the add.
        CommonPostApi postApi = new CommonPostApi(common.id);
        manager.doHttpDeal(postApi);
    }

    private void getUpdateCommon(String date) {
        CommonGetApi getApi = new CommonGetApi(date);
        manager.doHttpDeal(getApi);
    }

    public void deleteCommon(int id, Common data) {
        // Stored before sending, because the delete reply carries no id, and onNext uses this
        // value to remove the local row.
        deleted_id = id;
        CommonDeleteApi deleteApi = new CommonDeleteApi(id);
        manager.doHttpDeal(deleteApi);
    }

    private void keepCommon(List<CommonList> data) {
        // A null list changes nothing.
        if (data != null) {
            for (CommonList commonList : data) {
                //一一比对，如果比对不到就添加，如果比对得到就跳过;
                if (commonList.is_delete == 0) {
                    // An entry with is_delete 0 is added only when it is not stored yet and the
                    // contact exists in the local directory; otherwise it is skipped. An entry
                    // with is_delete 1 removes the row with that entry id, and any other value is
                    // ignored.
                    if (!mCommonDao.queryBool(commonList.contact_person_id)) {
                        //通讯录查询一下，如果数据库里有这个人，那么就加进去，没有就丢弃一下;
                        Contact data1 = conDao.queryUserIdData(commonList.contact_person_id);
                        if (data1 == null) {
                            continue;
                        }
                        mCommonDao.addCommon(data1, commonList.id);
                    }
                } else {
                    if (commonList.is_delete == 1) {
                        mCommonDao.delete(commonList.id);
                    }
                }
            }
        }
    }


    /**
     * 添加联系人
     */
    private void addContacts() {
        // Opens the system insert-contact screen prefilled with name, title as company, email and
        // the raw tel, still containing any "@".
        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri
                .parse("content://com.android.contacts"), "contacts"));
        intent.setType("vnd.android.cursor.dir/person");
        intent.putExtra("name", contact.all_name);
        intent.putExtra("company", contact.title);
        intent.putExtra("email", contact.email);
        intent.putExtra("phone", contact.tel);
        startActivity(intent);
    }

}
