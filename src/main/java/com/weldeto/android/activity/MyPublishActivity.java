/*
 * Lets the user edit one profile field, chosen by the integer "Modify" extra, and save it to the
 * server and then to the local contact record. onCreate binds the views in init, and initData then
 * shapes the screen for that field: a radio group for gender, or a length-limited text box for the
 * other fields. Tapping the header's right text copies the value into text_et and sends it with
 * the matching server field name. The HTTP callback onNext writes the same value into the cached
 * Contact entity, stores it, and finishes with RESULT_OK.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.api.ProfileUpdateApi;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

/**
 * Both HTTP callbacks arrive here because the HttpManager is built with this activity as its
 * listener.
 */
public class MyPublishActivity extends BaseSwipeActivity implements HttpOnNextListener{

    private RelativeLayout rl_et_publish;
    private EditText et_publish;
    /**
     * et_long shows the live character count and et_restrict the "/max" suffix.
     */
    private TextView et_long,et_restrict;//字数统计
    private RadioGroup radio_sex;
    private RadioButton boy,girl;

    /**
     * Holds the incoming value, trimmed to the field's limit; for gender the radio listener also
     * overwrites it with "0" or "1".
     */
    private String text;//你要修改的内容
    private String text_et;//修改后的内容
    private String titleName;//你要修改的内容的名称
    private int userID;

    private HttpManager manager;
    private ContactDao dao ;
    private  Contact entity;
    /**
     * Default limit of 40; initData lowers it to 18 for tel, 11 for mobile and 15 for sign.
     */
    private int restrict = 40;

    /**
     * Values of the "Modify" intent extra; each one selects both the screen layout and the server
     * field name used in publish.
     */
    public static final int Modify_sex = 1;
    public static final int Modify_tel = 2;
    public static final int Modify_mobile = 3;
    public static final int Modify_email = 4;
    public static final int Modify_sign = 5;
    public static final int Modify_addr = 6;
    public static final int Modify_wechat = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        manager = new HttpManager(this, this);
        isNeedLogin = false;
        // init must run after setContentView because it looks up views, and it then calls
        // initData.
        init();
    }

    @Override
    public void onNext(String resulte, String mothead) {
        //json数据保存
        ResponseManager.updateUserInfo(resulte);
        Toast.makeText(getApplicationContext(), getString(R.string.toast_save_finish), Toast.LENGTH_SHORT).show();
        //更新本地数据
        switch (getIntent().getIntExtra("Modify", 0)) {
            case Modify_sex:
                // For the sex case text_et is never blank: the click listener does not publish a
                // blank value.
                entity.gender = Integer.parseInt(text_et);
                break;
            case Modify_tel:
                entity.tel = text_et;
                break;
            case Modify_mobile:
                entity.mobile = text_et;
                break;
            case Modify_email:
                entity.email = text_et;
                break;
            case Modify_sign:
                entity.sign = text_et;
                break;
            case Modify_addr:
                entity.addr = text_et;
                break;
            case Modify_wechat:
                entity.wechat_num = text_et;
                break;
        }
        // entity was loaded for the current user at the end of initData.
        dao.updateProfile(entity);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onError(ApiException e, String mothead) {
        RequestBaseResult requestBaseResult = ResponseManager.getErrorResult(e);
        OALogUtil.w("BaseActivity","onError:" + mothead +":"+requestBaseResult.toString());
        // The activity stays open on failure, so the user can edit the value and tap save again.
        dealErrorMsg(getString(R.string.toast_save_failed), requestBaseResult, false);
    }

    public void updateProfile(){
        
    }
    /**
     * Reads the "title", "text" and "Modify" extras. The header title is built by putting the
     * title after a fixed prefix string.
     */
    private void initData() {
        dao = new ContactDao(this);
        titleName = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
        setHeadTitle("修改"+titleName);
        setHeadBackBtn();
        setHeadRightText(getString(R.string.text_save));//设置右边TV
        switch(getIntent().getIntExtra("Modify", 0)){
            case Modify_sex://性别
                rl_et_publish.setVisibility(View.GONE);
                radio_sex.setVisibility(View.VISIBLE);
                // Preselects the button matching the stored value; any other value leaves both
                // buttons unchecked.
                if(text.equals("0")){
                    boy.setChecked(true);
                }
                if(text.equals("1")){
                    girl.setChecked(true);
                }
                radio_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.boy:
                                text = "0";
                                break;
                            case R.id.girl:
                                text = "1";
                                break;
                        }
                    }
                });
                break;
            case Modify_tel://固话
                restrict = 18;
                // Cuts an over-long stored value to the field limit; for example, a 20-character
                // number becomes its first 18 characters, so it also fits the LengthFilter set
                // below.
                if (text.length() >= restrict) {
                    text = text.substring(0, restrict);
                }
                // Phone, mobile, email and wechat hide the counter; only sign and address show a
                // count against a maximum.
                et_long.setVisibility(View.GONE);
                /**
                 * @disc 限制能输入的字符类型
                 */
                et_publish.setInputType(InputType.TYPE_CLASS_PHONE);
                et_publish.setFilters(new InputFilter[]{new InputFilter.LengthFilter(restrict)});//限制输入的长度
                break;
            case Modify_mobile://手机

                restrict = 11;
                if (text.length() >= restrict) {
                    text = text.substring(0, restrict);
                }
                et_long.setVisibility(View.GONE);
                et_publish.setInputType(InputType.TYPE_CLASS_PHONE);
                et_publish.setFilters(new InputFilter[]{new InputFilter.LengthFilter(restrict)});//限制输入的长度
                break;
            case Modify_email:
                et_long.setVisibility(View.GONE);
                et_publish.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case Modify_wechat:
                et_long.setVisibility(View.GONE);
                et_publish.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case Modify_sign:
                restrict = 15;
                if (text.length() >= restrict) {
                    text = text.substring(0, restrict);
                }
                et_restrict.setText("/" + restrict);
                et_publish.setFilters(new InputFilter[]{new InputFilter.LengthFilter(restrict)});//限制输入的长度
                break;
            case Modify_addr://地址
                restrict = 40;
                if (text.length() >= restrict) {
                    text = text.substring(0, restrict);
                }
                et_restrict.setText("/" + restrict);
                et_publish.setFilters(new InputFilter[]{new InputFilter.LengthFilter(restrict)});//限制输入的长度
                break;
        }
        // The watcher is attached before setText, so the setText below fires onTextChanged and the
        // counter starts at the existing length.
        et_publish.addTextChangedListener(mTextWatcher);//监听输入框
        if(text.trim().equals("")){//判断EditText文本内容是否为空
            // A blank value is shown as the hint instead of as text, and the counter is set to "0"
            // by hand because no text change happens.
            et_publish.setHint(text);
            et_long.setText("0");
        }else{
            et_publish.setText(text);//显示文本框中的原数据
            et_publish.setSelection(text.length());//修改时把光标定位到末尾
        }

        userID = LoginInfo.getCurrentUserID(MyPublishActivity.this);
        // entity is only read later, in onNext, when the save succeeds.
        entity = dao.queryUserIdData(userID);
        // tv_right is the header's right text that setHeadRightText filled with the save label.
        tv_right.setOnClickListener(publishClickListener);
    }
    private void init() {
        rl_et_publish = (RelativeLayout) findViewById(R.id.rl_et_publish);
        radio_sex = (RadioGroup)findViewById(R.id.radio_sex);
        boy = (RadioButton)findViewById(R.id.boy);
        girl = (RadioButton)findViewById(R.id.girl);
        et_long = (TextView) findViewById(R.id.et_long);
        et_restrict = (TextView) findViewById(R.id.et_restrict);
        et_publish = (EditText) findViewById(R.id.et_publish);

        initData();
    }

    /**
     * 点击完成进行判断并保存
     */
    View.OnClickListener publishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Gender is taken from text, which the radio listener keeps up to date, because the
            // edit box is hidden for that case.
            if (getIntent().getIntExtra("Modify", 0) == Modify_sex) {//性别的获取方式要和其他的不一样
                text_et = text;
                if (text_et == null || text_et.trim().equals("")) {
                    return;//未选择性别时不提交
                }
            } else {
                text_et = et_publish.getText().toString();//获取输入的文字内容
            }
            // Whitespace-only input is sent as an empty string, for example "   " becomes "".
            if (text_et == null || text_et.trim().equals("")) {
                text_et = "";
            }

            // Only the header's save text triggers the upload; clicks from any other view are
            // ignored.
            switch (v.getId()) {
                case R.id.head_tv_right:
                    publish(text_et);//提交到服务器
                    break;
            }
        }
    };

    /**
     * 上传到服务器
     */
    private void publish(String text_et) {
        // Stays empty if the "Modify" code is outside 1 to 7.
        String data = "";
        switch (getIntent().getIntExtra("Modify", 0)) {
            case Modify_sex:
                data = "gender";
                break;
            case Modify_tel:
                data = "tel";
                break;
            case Modify_mobile:
                data = "mobile";
                break;
            case Modify_email:
                data = "email";
                break;
            case Modify_sign:
                data = "sign";
                break;
            case Modify_addr:
                data = "addr";
                break;
            case Modify_wechat:
                data = "wechat_num";
                break;
        }
        // Sends the field text_et, which the click listener set to the same value just before
        // calling this method.
        manager.doHttpDeal(new ProfileUpdateApi(data, this.text_et));
    }

    /**
     * @disc 监听输入框内容
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the total length, not the change; typing five characters in the sign field
            // shows "5" next to "/15".
            et_long.setText("" + s.length());//TextView（字数统计）显示每次输入的字数
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
