/*
 * Shows a red-packet or reward dialog and drives it through server calls. onCreate reads the
 * intent extras and, unless the saved card flag is 0, picks a first request: a password check for
 * reward type 4, a direct jump to the detail page for one's own personal packet, or a status query
 * otherwise. onNext and onError dispatch each reply by its API path string, and createDialog
 * builds the RedPacketDialog.Builder kept in the dialog field. The dialog's buttons call
 * receiveHB, detailHB and postReward, and later replies update or close that same builder. The obj
 * field holds the request shown in the log lines of the grab and reward replies.
 */
package com.weldeto.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.obtalix.pwd.view.PwdDialog;
import com.google.gson.Gson;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.api.RedPacketArticleMoneyApi;
import com.weldeto.android.api.RedPacketCheckPwdApi;
import com.weldeto.android.api.RedPacketCheckStatusApi;
import com.weldeto.android.api.RedPacketGrabApi;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.WorkRingPointEvent;
import com.weldeto.android.model.ReceiveHBResultEntity;
import com.weldeto.android.model.StatusHBResultEntity;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.WorkRingDetailResult;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.RedPacketDialog;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开红包页面  角标 0：检查是否设置了红包密码  1：检查是否有拆红包信息 2：获取打赏结果
 */
public class OpenHongBaoActivity extends BaseActivity implements HttpOnNextListener {

    //关闭页面消息
    public static final int dismiss = 2001;

    //打开我的记录消息
    public static final int detailCode = 3001;

    /**
     * Built only in createDialog; the grab reply updates it with stop, setContent and
     * onGrabFailed, so those replies rely on createDialog having run first.
     */
    private RedPacketDialog.Builder dialog;

    /**
     * Filled by receiveHB and sendArticle and read only by the log lines in onNext; the values
     * sent to the server come from other variables.
     */
    private JSONObject obj;

    public final String TAG = "OpenHongBaoActivity";
    private String receiverID;
    private int type;
    private String packetID;
    private HttpManager manager;
    private int hostID;

    /**
     * Compared with hostID in onCreate to tell whether a personal packet was sent by the current
     * user.
     */
    private int pullID;//拆包人ID

    /**
     * Passed to RedPacketDialog in createDialog; a message whose what equals dismiss ends the
     * activity, and any other code, detailCode included, is ignored here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == dismiss) {

                finish();

            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.icon_redpack_in, R.anim.icon_in_out);
        setContentView(R.layout.activity_float);
        // The activity is its own listener, so every reply to a request made through manager comes
        // back to onNext or onError with its API path.
        manager = new HttpManager(this, this);
        isNeedLogin = false;
        // Tapping the background closes the page without any request.
        findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing int extras default to 0. packetID must be a numeric string, because detailHB
        // later parses it with Integer.parseInt.
        packetID = getIntent().getStringExtra("redPacketID");
        hostID = getIntent().getIntExtra("hostID", 0);
        pullID = getIntent().getIntExtra("pullID", 0);//抢红包人ID
        receiverID = getIntent().getStringExtra("receiverID");
        type = getIntent().getIntExtra("receiverType", 0);

        // When the flag is 0 or unset, no request is made and only the no-card dialog is shown.
        if (getSaveIntData("RED_PACKET_IS_CARD", 0) == 0) {
            showConfirmFinishDialog(app.getString(R.string.red_packet_no_card));
        } else {
            showWaitDialog("");
            // Type 4 is the reward flow, type 3 a personal packet, and any other type is treated
            // as a group packet.
            if (type == 4) {
                checkPWD();
            } else {
                // Example: hostID 12 and pullID 12 give isSelf true, so a personal packet goes
                // straight to the detail page with an empty result string.
                boolean isSelf = hostID == pullID ? true : false;
                if (type == 3) {//个人
                    if (isSelf) {
                        detailHB("");
                    } else {
                        statusHB();
                    }
                } else {//群
                    statusHB();
                }
            }
        }

    }

    //***********************************回调**********************************

    @Override
    public void onNext(String response, String api) {
        // The wait dialog shown before each request is dismissed first, whatever the API.
        dismissDialog();
        switch (api) {
            case "redpacket/status":
                StatusHBResultEntity result = new Gson().fromJson(response, StatusHBResultEntity.class);
                if (result.msg.equals("ok")){
                    createDialog(result);
                }else{
                    dealErrorMsg("", result, true);
                }
                break;
            case "redpacket/receive":
                OALogUtil.w(TAG, "拆红包:" + obj + "->结果：" + response);
                ReceiveHBResultEntity resultGet = new ReceiveHBResultEntity();
                resultGet = new Gson().fromJson(response, ReceiveHBResultEntity.class);
                if (resultGet.msg.equals("ok")){
                    // Code 0 means the packet was grabbed; resultIM sets the activity result
                    // before detailHB finishes the activity.
                    if (resultGet.code == 0) {
                        //已经领取红包，跳到红包详情页
                        resultIM();
                        detailHB(response);
                    } else {
                        switch (resultGet.code) {
                            case 200002://过期
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String data = jsonObject.getString("data");
                                    // Example: a data field of "null" or "" gives empty content,
                                    // while any other text is shown as it is.
                                    data = TextUtils.isEmpty(data) || data.equals("null") ? "" : data;
                                    dialog.setContent(data);
                                } catch (JSONException e) {
                                    dialog.setContent("");
                                    e.printStackTrace();
                                }
                                break;
                            // Example: a money value of "5.00" gives the content "5.00元"; an empty
                            // or "null" value gives empty content.
                            case 200003://领完了
                                if (TextUtils.isEmpty(resultGet.money)
                                        || resultGet.money.equals("null")) {
                                    dialog.setContent("");
                                } else {
                                    dialog.setContent(resultGet.money + "元");
                                }
                                break;
                        }
                        // Runs for every nonzero code, including codes other than the two above,
                        // which leave the content unchanged.
                        dialog.stop();
                        dialog.onGrabFailed();
                    }
                }else{
                    // A msg other than "ok" is itself shown as the failure text.
                    dialog.stop();
                    dialog.setContent(resultGet.msg);
                    dialog.onGrabFailed();
                }
                break;
            case "user/check/pass":
                RequestBaseResult base = new Gson()
                        .fromJson(response, RequestBaseResult.class);
                if (base != null) {
                    Log.log(TAG, "result: " + base.error);
                    // Error 100032 asks for a password to be set, 100033 reports no bound card,
                    // and any other value opens the reward dialog.
                    if (base.error == 100032) {
                        pwdSetting(app, base.msg);
                    } else if (base.error == 100033) {//未绑定银行卡
                        showConfirmDialog(app.getString(R.string.red_packet_no_card));
                    }
                    else {//密码已经设置
                        // Code 4 makes the last switch in createDialog call setReward; the
                        // type-content switch has no case for it.
                        StatusHBResultEntity obj = new StatusHBResultEntity();
                        obj.code = 4;
                        obj.title = "打赏";
                        createDialog(obj);
                    }
                }
                break;
            case "article/money":
                OALogUtil.w(TAG, "打赏红包:" + obj + "->结果：" + response);
                // The reward dialog is closed whatever the reply; the event is posted only when
                // msg is "ok".
                if (dialog != null) {
                    dialog.close();
                }
                WorkRingDetailResult rwResult = new Gson().fromJson(response, WorkRingDetailResult.class);
                if (rwResult != null){
                    if (rwResult.msg.equals("ok")){
                        EventBus.getDefault().post(new WorkRingPointEvent(rwResult));
                    }
                }
                break;
        }
    }

    @Override
    public void onError(ApiException e, String api) {
        dismissDialog();
        // Failures are turned into a RequestBaseResult, so each API path handles network and
        // server errors in the same way as its onNext branch.
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + api + ":" + result.toString());
        switch (api) {
            case "user/check/pass":
                showConfirmDialog(result.msg);
                break;
            case "redpacket/status":
                dealErrorMsg("", result, true);
                break;
            case "article/money":
                dealErrorMsg("", result, false);
                break;
            case "redpacket/receive":
                dealErrorMsg("", result, true);
                break;
        }
    }

    /**
     * 检查是否设置过红包密码
     */
    private void checkPWD() {
        // The reply comes back to onNext under "user/check/pass".
        manager.doHttpDeal(new RedPacketCheckPwdApi());
    }

    /**
     * 设置密码弹窗
     */
    public void pwdSetting(Context context, String msg) {
        showAlertDialog(false, null, msg, new String[]{app.getString(R.string.text_cancel), app.getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void positiveButtonClick() {
                finish();
            }

            @Override
            public void neutralButtonClick() {//去设置
                SharedPreferences mShared = WeldeToMOAApplication.getAppContext().getSharedPreferences
                        ("HY_SP", Context.MODE_PRIVATE);
                // When no URL is stored, the button only finishes the activity.
                String gotoURL = mShared.getString("RED_PACKET_CARD_PASS", "");
                if (!gotoURL.isEmpty()) {
                    Intent i = new Intent(OpenHongBaoActivity.this, HtmlViewActivity.class);
                    i.putExtra("gotoURL", gotoURL);
                    startActivity(i);
                }
                finish();
            }

            @Override
            public void negativeButtonClick() {

            }
        });
    }

    /**
     * 获取红包领取情况
     */
    private void statusHB() {
        // The reply comes back under "redpacket/status" and, when msg is "ok", builds the dialog.
        manager.doHttpDeal(new RedPacketCheckStatusApi(packetID));
    }

    /**
     * 拆红包
     */
    public void receiveHB() {
        // The packet ID goes to RedPacketGrabApi directly; this JSON only appears in the log line
        // of the "redpacket/receive" reply.
        obj = new JSONObject();
        try {
            obj.accumulate("packet_id", packetID);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        manager.doHttpDeal(new RedPacketGrabApi(packetID));
    }

    /**
     * 显示红包详细信息
     */
    private void detailHB(String result) {

        // A null dialog is possible here, because onCreate can call this before createDialog has
        // run for one's own personal packet.
        if (dialog != null) {
            dialog.close();
        }
        Intent intent = new Intent(this, GrabRedDetailActivity.class);
        // An empty result, as passed by the look button and by onCreate, sends an empty detail
        // string.
        intent.putExtra("redPacketID", Integer.parseInt(packetID));
        intent.putExtra("redPacketDetail", result);
        startActivity(intent);
        // Finishing means Back does not return to the red-packet dialog.
        finish();
    }

    /**
     * Returns the packet and receiver identifiers to the caller with RESULT_OK after a grab
     * succeeds.
     */
    private void resultIM() {
        Intent intent = new Intent();
        intent.putExtra("hostID", hostID);
        intent.putExtra("redPacketID", packetID);
        intent.putExtra("receiverID", receiverID);
        intent.putExtra("receiverType", type);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 打赏
     */
    public void postReward() {
        // Example: "12.5" passes the check, while "" or "abc" throws, and the exception text is
        // shown in a confirm dialog.
        String s = dialog.edit_reward.getText().toString();
        try {
            // 金额格式不正确时在此抛出，由下面的 catch 提示
            Float.parseFloat(s);
            String mTelephoneNumber = getSaveStringData("RED_PACKET_TEL", "");
            // The stored value is decrypted before it is handed to PwdDialog along with the phone
            // number.
            String encryptAES = getSaveStringData("RED_PACKET_UID", "");
            encryptAES = Utils.decryptAES(encryptAES);
            Log.log(TAG, "tel:" + mTelephoneNumber);
            PwdDialog mPayGiftDialog = new PwdDialog(this);
            mPayGiftDialog.builder(mTelephoneNumber, encryptAES).setOnDetermineClick(new PwdDialog.CallBack() {
                @Override
                public void OnDetermineClick(String pWD) {
                    // The entered password goes straight into the reward request.
                    sendArticle(pWD);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
            showConfirmDialog(e.toString());
        }
    }

    private void sendArticle(String pwd) {
        showWaitDialog("");
        String s = dialog.edit_reward.getText().toString();
        // The amount is read again from the text field when the password is confirmed, not kept
        // from postReward.
        float money = Float.parseFloat(s);
        // 仅用于日志记录，不包含密码
        obj = new JSONObject();
        try {
            // A missing article_id extra gives 0, both for the log JSON and for the request below.
            int articleID = getIntent().getIntExtra("article_id", 0);
            obj.accumulate("article_id", articleID);
            obj.accumulate("money", money);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        int articleID = getIntent().getIntExtra("article_id", 0);
        manager.doHttpDeal(new RedPacketArticleMoneyApi(pwd, articleID, money));
    }

    private void createDialog(StatusHBResultEntity result) {
        new RedPacketDialog(this, handler);
        dialog = new RedPacketDialog.Builder(this);

        // Codes 0, 200001 and 200002 use the server's type, 100036 forces type 0, and any other
        // code, such as 200003 or 4, sets no type content.
        switch (result.code) {
            case 0:
            case 200001:
            case 200002:
                dialog.setTypeContent(result.type);
                break;
            case 100036:
                dialog.setTypeContent(0);
                break;
        }
        // For rewards hostID is passed as it is; otherwise it is looked up through ContactDao and
        // the found contact's id is used.
        if (type == 4) {
            dialog.setContact(hostID);
        } else {
            Contact contact = new Contact();
            ContactDao dao = new ContactDao(getApplicationContext());
            contact = dao.getIMKEYContact(hostID);
            dialog.setContact(contact.id);
        }
        dialog.setTitle(result.title)
                .setCloseButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.close();
                        finish();
                    }
                })
                .setOpenButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The listener's own dialog parameter shadows the field, so the builder is
                        // reached through OpenHongBaoActivity.this.
                        OpenHongBaoActivity.this.dialog.open();
                        receiveHB();
                    }
                })
                .setLookButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        detailHB("");
                    }
                })
                .setRewardButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postReward();
                    }
                }).build().show(this);
        // Content is set only after show. Example: code 200003 with money "10" shows "10元" and the
        // failed state, while code 0 leaves the dialog ready to open.
        switch (result.code) {
            case 0:
                break;
            case 100036:
            case 200001:
            case 200002:
                dialog.setContent(result.data);
                dialog.onGrabFailed();
                break;
            case 200003:
                dialog.setContent(result.money + "元");
                dialog.onGrabFailed();
                break;
            case 4://打赏
                dialog.setReward();
                break;
        }
    }
}
