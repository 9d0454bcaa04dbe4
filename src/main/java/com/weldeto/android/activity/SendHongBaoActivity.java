/*
 * Lets the user compose and send a red packet to a group, either as a lucky (random split) or an
 * equal packet, or to one person, and then reports the created packet. On start it reads the
 * sender, receiver, group size and receiver kind from the launching intent, checks a saved card
 * flag and asks the server to check the payment password. Text watchers and an input filter keep
 * the amount field and the send button consistent with what has been typed. Pressing send
 * validates counts and amounts and opens a PwdDialog; its callback builds the request map, which
 * is kept in a field. Both requests answer through onNext or onError, keyed by the method string,
 * and a successful send notifies RedPacketProxy and closes the screen.
 */
package com.weldeto.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtalix.pwd.view.PwdDialog;
import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.api.RedPacketCheckPwdApi;
import com.weldeto.android.api.RedPacketSendApi;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.model.SendHBResultEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;
import com.maxrocky.settinglibrary.redpacket.RedPacketInfo;
import com.maxrocky.settinglibrary.redpacket.RedPacketProxy;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发红包
 */
public class SendHongBaoActivity extends BaseSwipeActivity implements HttpOnNextListener {
    public final String TAG = "SendHongBaoActivity";
    private int host_ID;//发送者ID
    private int max_count;//最大人数
    private String receiver_ID;//接收者ID
    /**
     * Missing from the intent it defaults to 2; only 3 selects the personal form, and any other
     * value is treated as a group.
     */
    private int type;//接收者类别，2群，3个人

    private TextView tv_hint;
    private RelativeLayout rl_group;
    private TextView tv_luck;
    private TextView tv_equal;
    private TextView tv_single;
    private TextView tv_number;
    private TextView tv_number_unit;
    private TextView tv_radio;
    private TextView tv_people_count;
    private TextView tv_money;

    private ImageView iv_luck;
    private ImageView iv_equal;

    private EditText edit_number;
    private EditText edit_money;
    private EditText edit_title;
    private Button but_send;

    /**
     * Created in onCreate with this activity as both context and listener, so every request it
     * runs reports back through onNext or onError.
     */
    private HttpManager manager;

    private int h_type = 2;//传给后台的红包类别  1等额红包(群)，2拼手气红包(群)，3普通红包(个人)
    /**
     * Id of the currently selected group tab. onClick ignores a click on this id, so tapping the
     * active tab again does not clear the form. It starts on the lucky tab to match the initial
     * h_type of 2.
     */
    private int cid = R.id.tv_luck;


    /**
     * Parameters of the last send request, built in sendHBGroup. pareRedPacket reads it when the
     * send reply arrives, and that request is only made after the map is filled.
     */
    private HashMap<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_hongbao);
        manager = new HttpManager(this, this);
        isNeedLogin = false;
        RelativeLayout rl_bg = (RelativeLayout) findViewById(R.id.head_bar_bg);
        rl_bg.setBackgroundColor(getResources().getColor(R.color.bottom_text_s));
        setHeadBackBtn();
        setHeadTitle("发红包");
        View v_head_back = findViewById(R.id.v_head_back);
        v_head_back.setBackgroundResource(R.drawable.back_white);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        // init reads the intent, binds the views and starts the password check, so it must run
        // after setContentView.
        init();
    }

    /**
     * @param resulting 请求成功返回的json字符串
     * @param method    请求的方法名
     */
    @Override
    public void onNext(String resulting, String method) {
        // Closes the wait dialog opened by init or sendHBGroup before any reply is handled.
        dismissDialog();
        switch (method) {
            case "user/check/pass":
                Gson setPWDgson = new Gson();
                RequestBaseResult setResult = setPWDgson.fromJson(resulting, RequestBaseResult.class);
                if (setResult != null) {
                    Log.log(TAG, "result: " + setResult.error);
                    // Error 100032 offers the password-setting dialog with the server's message,
                    // and 100033 shows the no-card message. Other codes do nothing here.
                    if (setResult.error == 100032) {
                        pwdSetting(app, setResult.msg);
                    } else if (setResult.error == 100033) {
                        showConfirmDialog(app.getString(R.string.red_packet_no_card));
                    }
                }
                break;
            case "redpacket/send":
                // pareRedPacket reads map, which sendHBGroup filled before this request was sent.
                OALogUtil.w(TAG, "发红包:" + pareRedPacket() + "->结果：" + resulting);
                JSONObject obj = null;
                try {
                    obj = new JSONObject(resulting);
                    String msg = obj.getString("msg");
                    // Only a msg of exactly "ok" counts as success. The data field is a JSON
                    // string parsed into the result entity, whose title and packet id are passed
                    // to the proxy.
                    if (msg.equals("ok")) {
                        String data = obj.getString("data");
                        SendHBResultEntity entity = new Gson().fromJson(data, SendHBResultEntity.class);

                        notifyCreateRPSuccess(entity);
                    } else {
                        RequestBaseResult bean = new RequestBaseResult();
                        // Any other msg is parsed again as a base result and handed to
                        // dealErrorMsg.
                        bean = new Gson().fromJson(resulting, RequestBaseResult.class);
                        dealErrorMsg("", bean, false);
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing msg or data key lands here and is only
                    // printed. The wait dialog is already closed and the screen stays open.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        // Converts the exception into the same result type as a server reply, so both paths can
        // show the server message.
        RequestBaseResult bean = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + method + ":" + bean.toString());
        switch (method) {
            case "user/check/pass":
                showConfirmDialog(bean.msg);
                break;
            case "redpacket/send":
                dealErrorMsg("", bean, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a log line from map with the password masked. Keys and values are appended with no
     * separators; for example, title "hi", type 2, money 1.00 and num 3 give "{pass***title:
     * hitype: 2money: 1.00num: 3}".
     */
    private String pareRedPacket() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("pass");
        // the password itself is not written to the log
        sb.append("***");
        sb.append("title: ");
        sb.append(map.get("title"));
        sb.append("type: ");
        sb.append(map.get("type"));
        sb.append("money: ");
        sb.append(map.get("money"));
        if (h_type == 3) {
            Contact chatc = new Contact();
            // Looks the contact up again the same way sendHBGroup does, so receive_person_id is
            // logged only when it was also put into map. receiver_ID must parse as an int here.
            chatc = new ContactDao(getApplicationContext()).getIMKEYContact(Integer.parseInt(receiver_ID));
            if (chatc != null) {
                sb.append("receive_person_id: ");
                sb.append(map.get("receive_person_id"));
            }
        } else {
            sb.append("num: ");
            sb.append(map.get("num"));
        }
        sb.append("}");
        return sb.toString();
    }

    private void init() {
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        rl_group = (RelativeLayout) findViewById(R.id.rl_group);
        tv_luck = (TextView) findViewById(R.id.tv_luck);
        tv_equal = (TextView) findViewById(R.id.tv_equal);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_number_unit = (TextView) findViewById(R.id.tv_number_unit);
        tv_radio = (TextView) findViewById(R.id.tv_radio);
        tv_people_count = (TextView) findViewById(R.id.tv_people_count);
        tv_single = (TextView) findViewById(R.id.tv_single);
        tv_money = (TextView) findViewById(R.id.tv_money);

        iv_luck = (ImageView) findViewById(R.id.iv_luck);
        iv_equal = (ImageView) findViewById(R.id.iv_equal);

        edit_number = (EditText) findViewById(R.id.edit_number);
        edit_money = (EditText) findViewById(R.id.edit_money);
        edit_title = (EditText) findViewById(R.id.edit_title);

        but_send = (Button) findViewById(R.id.but_send);

        // Missing extras default to host 0, a group of 1 and receiver type 2 (group).
        host_ID = getIntent().getIntExtra("hostID", 0);
        max_count = getIntent().getIntExtra("max_count", 1);
        receiver_ID = getIntent().getStringExtra("receiverID");
        type = getIntent().getIntExtra("receiverType", 2);
        if (type == 3) {
            h_type = 3;
        } else {
            h_type = 2;
        }
        // Applies the initial layout: the lucky tab for groups, or the single-person form that
        // hides the group section.
        setH_type(h_type);

        setEditListener();

        // A saved value of 0, which is also the default when nothing is stored, shows a dialog
        // that finishes the screen, and no password check is made. Any other value starts the
        // server check, which is answered under "user/check/pass".
        int isCard = getSaveIntData("RED_PACKET_IS_CARD", 0);
        if (isCard == 0) {
            showConfirmFinishDialog(app.getString(R.string.red_packet_no_card));
        } else {
            showWaitDialog();
            checkPWD();
        }

    }

    private void setEditListener() {
        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables send only when both the count and the amount are filled. Clearing the
                // count disables it, but filling the count while the amount is still empty leaves
                // the button as it was.
                if (edit_number.getText().toString().length() > 0) {
                    if (edit_money.getText().toString().length() > 0) {
                        but_send.setAlpha(1f);
                        but_send.setEnabled(true);
                    }
                } else {
                    but_send.setAlpha(0.5F);
                    but_send.setEnabled(false);
                }
            }
        });
        // Limits the amount to two decimal places and turns a leading dot or zero into "0.".
        edit_money.setFilters(new InputFilter[]{new InputFilter() {
            int decimalNumber = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String buffer = source.toString();
                String bufOld = dest.toString();
                // An empty source is a deletion, and returning "" keeps it a deletion.
                if (TextUtils.isEmpty(buffer)) return "";
                // Typing "." or "0" into an empty field both give "0.", so the amount never starts
                // with a bare zero such as "05".
                if (buffer.equals(".") && bufOld.length() == 0) {
                    return "0.";
                }
                if (buffer.equals("0") && bufOld.length() == 0) {
                    return "0.";
                }
                if (bufOld.contains(".")) {
                    int index = bufOld.indexOf(".");
                    // len is how far past the dot the edit ends. With dest "1.23" and a digit
                    // typed at the end, dend is 4 and index is 1, so len is 3 > 2 and the digit is
                    // dropped. Typing into "1.2" gives len 2 and is accepted, and edits before the
                    // dot give a negative len and pass.
                    int len = dend - index;
                    if (len > decimalNumber) {
                        return "";
                    }
                }
                // Returning null accepts the source unchanged.
                return null;
            }
        }});
        edit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A personal packet needs only the amount, while a group packet also needs the
                // count. As in the count watcher, a filled amount with an empty count leaves the
                // button unchanged.
                if (edit_money.getText().toString().length() > 0) {
                    if (h_type == 3) {//个人
                        but_send.setAlpha(1f);
                        but_send.setEnabled(true);
                    } else {//群红包
                        if (edit_number.getText().toString().length() > 0) {
                            but_send.setAlpha(1f);
                            but_send.setEnabled(true);
                        }
                    }
                } else {
                    but_send.setAlpha(0.5F);
                    but_send.setEnabled(false);
                }
            }
        });

        edit_title.addTextChangedListener(new TextWatcher() {
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the title wraps past maxLines, the last text that fit is restored and the
                // cursor moves to its end. setText re-enters this watcher, which then finds the
                // text within the limit and stores it again.
                int lineCount = edit_title.getLineCount();
                if (lineCount > edit_title.getMaxLines()) {
                    edit_title.setText(currentText);
                    edit_title.setSelection((currentText).length());
                } else if (lineCount <= edit_title.getMaxLines()) {
                    currentText = s != null ? s.toString() : "";
                }
            }
        });
    }

    private void setH_type(int h_type) {
        // Any validation hint left from an earlier send attempt is hidden on each switch.
        tv_hint.setVisibility(View.GONE);
        switch (h_type) {
            case 1://等额
                rl_group.setVisibility(View.VISIBLE);
                tv_equal.setTextColor(getResources().getColor(R.color.bottom_text_s));
                iv_equal.setBackgroundColor(getResources().getColor(R.color.bottom_text_s));
                tv_luck.setTextColor(getResources().getColor(R.color.texthint));
                iv_luck.setBackgroundColor(getResources().getColor(R.color.tran));

                tv_radio.setText("等额红包，每人抢到的红包金额相等");
                tv_number.setText("接收人");
                tv_number_unit.setText("人");
                tv_people_count.setText("本群共" + max_count + "人");
                tv_money.setText("单个金额");
                // Clearing all three fields fires the watchers, which disable send until a count
                // and an amount are entered again for the new packet kind.
                edit_number.setText("");
                edit_money.setText("");
                edit_title.setText("");
                break;
            case 2://拼手气
                rl_group.setVisibility(View.VISIBLE);
                tv_luck.setTextColor(getResources().getColor(R.color.bottom_text_s));
                iv_luck.setBackgroundColor(getResources().getColor(R.color.bottom_text_s));
                tv_equal.setTextColor(getResources().getColor(R.color.texthint));
                iv_equal.setBackgroundColor(getResources().getColor(R.color.tran));

                tv_radio.setText("拼手气红包，每人抢到的红包金额随机不等");
                tv_number.setText("红包个数");
                tv_number_unit.setText("个");
                tv_people_count.setText("本群共" + max_count + "人");
                tv_money.setText("总金额");
                edit_number.setText("");
                edit_money.setText("");
                edit_title.setText("");
                break;
            case 3://个人
                // The personal form keeps whatever was typed and leaves the tab colours untouched.
                rl_group.setVisibility(View.GONE);
                tv_single.setVisibility(View.VISIBLE);
                edit_money.setHint("0.00");
                tv_money.setText("单个金额");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onClick(int id) {
        // Ignoring the selected tab avoids clearing the form on a repeated tap. cid only ever
        // holds a tab id, so send clicks always pass this check.
        if (id == cid) {
            return;
        }
        switch (id) {
            case R.id.tv_luck:
                cid = id;
                h_type = 2;
                setH_type(h_type);
                break;
            case R.id.tv_equal:
                cid = id;
                h_type = 1;
                setH_type(h_type);
                break;
            case R.id.but_send:
                sendHB();
                break;
            default:
                break;
        }
    }

    private void sendHB() {
        // The amount field is non-empty whenever send is enabled. Text such as "0." parses to 0,
        // which each minimum check below rejects.
        float money = Float.parseFloat(edit_money.getText().toString());
        if (h_type == 2) {//拼手气
            int number = Integer.parseInt(edit_number.getText().toString());
            if (number == 0) {
                tv_hint.setText("红包个数不可为0");
                tv_hint.setVisibility(View.VISIBLE);
                hideKeyboard();
                return;
            }else if (number > max_count) {
                tv_hint.setText("红包个数最多" + max_count + "个");
                tv_hint.setVisibility(View.VISIBLE);
                hideKeyboard();
                return;
            }else if (money < number * 0.01f) {
                tv_hint.setText("总金额不可低于" + (float) (number * 0.01) + "元");
                tv_hint.setVisibility(View.VISIBLE);
                hideKeyboard();
                return;
            }
            tv_hint.setVisibility(View.GONE);
        } else {
            // For equal packets the entered amount is per person, so the count is only
            // range-checked and is not multiplied into the amount check below.
            if (h_type == 1) {//等额
                int number = Integer.parseInt(edit_number.getText().toString());
                if (number == 0) {
                    tv_hint.setText("接收人数不可为0");
                    tv_hint.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    return;
                }else if (number > max_count) {
                    tv_hint.setText("接收人数最多" + max_count + "人");
                    tv_hint.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    return;
                }
            }
            // Shared by equal and personal packets, where the entered amount is the amount of one
            // packet.
            if (money < 0.01f) {
                tv_hint.setText("单个红包不可低于0.01元");
                tv_hint.setVisibility(View.VISIBLE);
                hideKeyboard();
                return;
            }
            tv_hint.setVisibility(View.GONE);
        }
        //压入支付密码

        try {
            // The saved phone number and the AES-decrypted saved value are handed to PwdDialog. A
            // decryption failure is caught below, and its text is shown in a dialog instead of
            // opening the password prompt.
            String tel = getSaveStringData("RED_PACKET_TEL", "");
            String payPwdParams = Utils.decryptAES(getSaveStringData("RED_PACKET_UID", ""));
            // the decrypted value is not written to the log
            Log.log(TAG, "tel:" + tel + "/uid:***");
            new PwdDialog(this).builder(tel, payPwdParams).
                    setOnDetermineClick(new PwdDialog.CallBack() {
                        @Override
                        public void OnDetermineClick(String pwd) {
                            // This callback is the only path that starts the send request, and the
                            // entered password goes into it as "pass".
                            sendHBGroup(pwd);
                        }
                    }).show();
        } catch (Exception ex) {
            ex.printStackTrace();
            showConfirmDialog(ex.toString());
        }
    }

    /**
     * Builds the request from the current fields and stores it in map for logging when the reply
     * comes. Personal packets send receive_person_id, the contact id looked up from receiver_ID,
     * and omit it when no contact is found. Group packets send num instead, and money is the raw
     * field text in yuan.
     */
    private void sendHBGroup(String payPwdParams) {
        showWaitDialog("");
        map = new HashMap<>();
        map.put("pass", payPwdParams);
        map.put("title", edit_title.getText().toString());
        map.put("type", h_type + "");
        map.put("money", edit_money.getText().toString());//单位元
        if (h_type == 3) {
            Contact chatc = new Contact();
            chatc = new ContactDao(getApplicationContext()).getIMKEYContact(Integer.parseInt(receiver_ID));
            if (chatc != null) {
                map.put("receive_person_id", chatc.id + "");
            }
        } else {
            map.put("num", edit_number.getText().toString());
        }

        manager.doHttpDeal(new RedPacketSendApi(map));
    }

    /**
     * 创建红包成功，并通知
     */
    private void notifyCreateRPSuccess(SendHBResultEntity entity) {
        // Passes the host, receiver and receiver type from the intent, together with the server's
        // title and packet id, and then finishes the screen.
        RedPacketProxy.inst.notifyCreateRPSuccess(new RedPacketInfo.Builder()
                .hostID(host_ID)
                .receiverID(receiver_ID)
                .type(type)
                .greeting(entity.title)
                .redPacketId(entity.packet_id)
                .build()
        );
        finish();
    }

    // 检查验证银行卡及支付密码
    private void checkPWD() {
        // The reply arrives in onNext or onError under "user/check/pass", where the wait dialog
        // shown by init is closed.
        manager.doHttpDeal(new RedPacketCheckPwdApi());
    }

    public void pwdSetting(Context context, String text) {
        // The positive callback closes the screen and the negative one does nothing. The neutral
        // one opens the URL stored under RED_PACKET_CARD_PASS in HtmlViewActivity, and only when
        // that value is non-empty.
        showAlertDialog(false, null, text, new String[]{app.getString(R.string.text_cancel), app.getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void negativeButtonClick() {

            }

            @Override
            public void positiveButtonClick() {
                finish();
            }

            @Override
            public void neutralButtonClick() {
                String CARD_PASS = WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", Context.MODE_PRIVATE)
                        .getString("RED_PACKET_CARD_PASS", "");
                if (!CARD_PASS.isEmpty()) {
                    Intent intent = new Intent(SendHongBaoActivity.this, HtmlViewActivity.class);
                    intent.putExtra("gotoURL", CARD_PASS);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Hides the keyboard before every finish, including after a successful send or when a
        // dialog closes the screen.
        hideKeyboard();
        super.finish();
    }


}
