/*
 * Starts a wallet recharge paid through WeChat. A click on the recharge button with the WeChat
 * option checked validates the typed amount and sends it to the server. The reply carries
 * encrypted order data that is decrypted into PayUtils.entity and handed to PayUtils.WechatPay.
 * Completion arrives later as a RechargeSuccessEvent on EventBus, which closes the screen, and
 * each step appends to message for logging.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.R;
import com.weldeto.android.api.RedPacketRechargeApi;
import com.weldeto.android.event.RedpacketSuccessEvent;
import com.weldeto.android.model.RechargeEntity;
import com.weldeto.android.model.response.RedpacketResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.CashierInputFilter;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.PayUtils;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.Utils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能介绍：充值activity
 */

public class RechargeActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {

    private final String TAG = "RechargeActivity";
    private TextView tv_title;
    private RadioGroup rg_recharge;
    private EditText et_money;
    private Button btn_recharge;
    private HttpManager manager;
    /**
     * Static, so the log trail it collects is appended to across steps and outlives a single
     * instance of this activity; nothing in this class resets it.
     */
    public static String message = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_activity);
        manager = new HttpManager(this,this);
        initView();
        //初始化EventBus，注册到事件中线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding or calling this destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /***
     * @param jsonData 接口返回主要数据
     * @param method   调用接口方法名
     */
    @Override
    public void onNext(String jsonData, String method) {
        dismissDialog();
        Gson gson = new Gson();
        RedpacketResult.RechargeResult rechargeResult = gson.fromJson(jsonData, RedpacketResult.RechargeResult.class);

        // Payment starts only when the reply parsed, its msg is exactly "ok" and data is
        // non-empty. Any other reply closes the dialog and does nothing more.
        if (rechargeResult!=null&&rechargeResult.msg.equals("ok")&&!rechargeResult.getData().isEmpty()) {
            message+=", "+"接口结果: ";
            message+=rechargeResult.msg;
            dismissDialog();
             // data is an AES-encrypted JSON string that decrypts to the RechargeEntity kept in
             // PayUtils.entity for the WeChat payment call.
             String data = Utils.decryptAES(rechargeResult.getData());
              PayUtils.entity = gson.fromJson(data, RechargeEntity.class);
              PayUtils.WechatPay(getApplicationContext(), PayUtils.entity);
              OALogUtil.w(TAG, message);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        RequestBaseResult errorResult= ResponseManager.getErrorResult(e);
        message+=", "+"接口结果: ";
        message+=errorResult.msg;
        OALogUtil.w(TAG, message);
        // The server's error text is shown to the user as a toast as well as logged.
        showToast(errorResult.msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_bt_back:
                finish();
                break;
            case R.id.recharge_activity_btn_recharge:
                int checkRadioButtonId = rg_recharge.getCheckedRadioButtonId();
                // Only the WeChat option starts a recharge. With any other option checked, or
                // none, the click does nothing.
                if (checkRadioButtonId == R.id.rbtn_wechat) {
                    String money = et_money.getText().toString().trim();
                    getMoney(money);
                }
                break;
            default:
                break;
        }
    }

    //判断并且提交
    private void  getMoney(String s){
        // Only empty text and the exact spellings "0", "0.0" and "0.00" are rejected. Any other
        // text, such as "0.5", goes to the server as typed.
        if(s.isEmpty()||s.equals("0")||s.equals("0.0")||s.equals("0.00")){//判断空字符串
            Toast.makeText(this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
        }else {
            showWaitDialog("");
            message+="充值金额：";
            message+=s;
            recharge(s);
        }
    }

    private void recharge(String amount){
        RedPacketRechargeApi rechargeApi=new RedPacketRechargeApi(amount);
        manager.doHttpDeal(rechargeApi);
    }

    //吐司信息提示
    private void showToast(String text){
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    /*控件初始化*/
    private void initView() {
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setText("充值");
        rg_recharge = (RadioGroup) findViewById(R.id.recharge_activity_rg);
        et_money = (EditText) findViewById(R.id.recharge_activity_et_money);
        // setFilters replaces the whole filter array, so CashierInputFilter becomes the only
        // filter on the amount field.
        InputFilter[] filters = {new CashierInputFilter()};
        et_money.setFilters(filters);

    }

    //充值接口调用之后的微信回调
    @Subscribe
    public void onEventRechargeSuccess(RedpacketSuccessEvent.RechargeSuccessEvent event){
        // No thread mode is given on the subscriber, so EventBus runs it on the posting thread
        // before finish() closes the screen.
        message+="---微信充值成功---";
        OALogUtil.w(TAG, message);
        finish();
    }
}
