/*
 * Shows a contact's large avatar and name full screen; the contact is passed as a serialized
 * Contact under "icon". A watermark built from the current user's names is overlaid. avatar_big is
 * loaded when present, otherwise the regular avatar, each prefixed with the app server base. A
 * button runs AddContacts for this contact and shows the message it returns.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.utility.AddContacts;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.utility.WaterMarkerUtil;
import com.maxrocky.settinglibrary.SettingFest;

public class IconBGActivity extends BaseSwipeActivity {
    public final String TAG = "IconBGActivity";
    private RelativeLayout ll_icon_big;
    private ImageView icon_bg;
    private Button icon_keep;// 添加通讯录
    private String name;// 名字
    private TextView icon_name;// 名字
    private String avatar; // 头像
    private Contact personsEntity;//数据对象
    private String reminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_bg);
        //使用序列化技术的意义：就是可以把一个对象转化成一个二进制的数据流。然后在以后需要的时候再回复原来的数据结构。
        personsEntity = (Contact) getIntent().getSerializableExtra("icon");
        init();

        // 添加水印
        WaterMarkerUtil.init(this, "机密文件禁止外传\n来自" + SettingFest.currentAllName + "\n(" + SettingFest.currentUser + ")的示例公司", 2, 5);
        isNeedLogin = false;
    }

    //初始化控件
    private void init() {
        ll_icon_big = (RelativeLayout) findViewById(R.id.ll_icon_big);
        icon_bg = (ImageView) findViewById(R.id.icon_bg);
        icon_name = (TextView) findViewById(R.id.icon_name);
        icon_keep = (Button) findViewById(R.id.icon_keep);
        icon_keep.setOnClickListener(l);

        ll_icon_big.setOnClickListener(l);
        //拼接名字
        name = Utils.jointName(personsEntity.last_name, personsEntity.first_name);
        avatar = personsEntity.avatar;
        icon_name.setText(name);
        iconDate();

    }

    //点击事件
    View.OnClickListener l = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_icon_big) {
                finish();
                // Called right after finish, so this custom animation applies to this screen's
                // exit.
                overridePendingTransition(R.anim.icon_in_out, R.anim.icon_big_out);
            }
            if (v.getId() == R.id.icon_keep) {
                // The string returned by queryContacts becomes the dialog message, shown with no
                // title.
                reminder = new AddContacts("IconBGActivity", getApplicationContext(), personsEntity).queryContacts();
                showConfirmDialog(null, reminder);
            }

        }
    };

    private void iconDate() {
        // A null, empty or whitespace-only avatar_big counts as missing, so the regular avatar
        // path is used instead.
        if (personsEntity != null && personsEntity.avatar_big != null && !personsEntity.avatar_big.trim().equals("")) {
            ImageUtils.loadImage(this, UrlConstants.onAppServer("https://app.example/") + personsEntity.avatar_big, icon_bg, R.drawable.default_no_sex);
        } else {
            ImageUtils.loadImage(this, UrlConstants.onAppServer("https://app.example/") + avatar, icon_bg, R.drawable.default_no_sex);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
