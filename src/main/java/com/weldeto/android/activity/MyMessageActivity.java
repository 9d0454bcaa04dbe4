package com.weldeto.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.api.ProfileGetApi;
import com.weldeto.android.api.ProfileUpdateIconApi;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.FileUtil;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.util.ArrayList;

/**
 * 个人信息：头像（可更换）、姓名、部门、职位只读，其余字段点开 MyPublishActivity 修改；底部退出登录。
 * RESULT_OK tells 我的 to reload the avatar; result 10 (logout) closes it.
 */
public class MyMessageActivity extends BaseSwipeActivity {

    private static final int REQUEST_ICON = 1;
    private static final int REQUEST_EDIT = 2;
    public static final int RESULT_LOGOUT = 10;

    private HttpManager manager;
    private ContactDao dao;
    private ImageView iv_icon;
    private LinearLayout ll_rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        setHeadTitle(getString(R.string.host_app_my_message_title));
        setHeadBackBtn();
        manager = new HttpManager(this, this);
        dao = new ContactDao(this);
        iv_icon = (ImageView) findViewById(R.id.my_message_iv_icon);
        ll_rows = (LinearLayout) findViewById(R.id.my_message_ll_rows);
        findViewById(R.id.my_message_rl_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMessageActivity.this, SelectPhotoDialog.class);
                intent.putExtra("photoNum", 1);
                startActivityForResult(intent, REQUEST_ICON);
            }
        });
        findViewById(R.id.my_message_btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_LOGOUT);
                relogin();
            }
        });
        bind();
    }

    private void bind() {
        Contact me = dao.queryUserIdData(Constants.loginInfo.userID);
        ll_rows.removeAllViews();
        if (me == null) {
            return;
        }
        ImageUtils.loadPathIcon(this, me.avatar, iv_icon, me.gender);
        addRow(R.string.host_app_my_message_name, me.all_name, 0);
        addRow(R.string.host_app_my_message_dept, me.dept_name, 0);
        addRow(R.string.host_app_my_message_post, me.title, 0);
        addRow(R.string.host_app_my_message_sex, me.gender == 1 ? "女" : "男", MyPublishActivity.Modify_sex);
        addRow(R.string.host_app_my_message_mobile, me.mobile, MyPublishActivity.Modify_mobile);
        addRow(R.string.host_app_my_message_tel, me.tel, MyPublishActivity.Modify_tel);
        addRow(R.string.host_app_my_message_email, me.email, MyPublishActivity.Modify_email);
        addRow(R.string.host_app_my_message_wechat, me.wechat_num, MyPublishActivity.Modify_wechat);
        addRow(R.string.host_app_my_message_addr, me.addr, MyPublishActivity.Modify_addr);
        addRow(R.string.host_app_my_message_sign, me.sign, MyPublishActivity.Modify_sign);
    }

    /** modify 0 is a read-only row; otherwise a tap edits that field. */
    private void addRow(int label, final String value, final int modify) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_my_message_row, ll_rows, false);
        final String title = getString(label);
        ((TextView) row.findViewById(R.id.my_message_tv_label)).setText(title);
        ((TextView) row.findViewById(R.id.my_message_tv_value)).setText(value == null ? "" : value);
        if (modify != 0) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyMessageActivity.this, MyPublishActivity.class);
                    intent.putExtra("Modify", modify);
                    intent.putExtra("title", title);
                    // The sex row passes the stored code ("0" 男, "1" 女), as MyPublishActivity expects.
                    intent.putExtra("text", modify == MyPublishActivity.Modify_sex
                            ? String.valueOf(dao.queryUserIdData(Constants.loginInfo.userID).gender)
                            : (value == null ? "" : value));
                    startActivityForResult(intent, REQUEST_EDIT);
                }
            });
        }
        ll_rows.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_EDIT) {
            setResult(RESULT_OK);
            bind();
        } else if (requestCode == REQUEST_ICON && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("photo_path");
            if (photos != null && photos.size() > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(Constants.PHOT + photos.get(0));
                if (bitmap != null) {
                    showWaitDialog("");
                    manager.doHttpDeal(new ProfileUpdateIconApi(FileUtil.bitmapToBase64(bitmap, 1)));
                }
            }
        }
    }

    @Override
    public void onNext(String result, String method) {
        if ("1.0/avatar/upload".equals(method)) {
            // The new avatar address comes with the profile, which is stored as at login.
            manager.doHttpDeal(new ProfileGetApi());
        } else if ("1.0/my/profile".equals(method)) {
            dismissDialog();
            ResponseManager.keepProfile(this, result, manager);
            setResult(RESULT_OK);
            bind();
        } else {
            super.onNext(result, method);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        if ("1.0/avatar/upload".equals(method) || "1.0/my/profile".equals(method)) {
            dealErrorMsg(getString(R.string.host_app_my_message_icon_failed), ResponseManager.getErrorResult(e), false);
        } else {
            super.onError(e, method);
        }
    }
}
