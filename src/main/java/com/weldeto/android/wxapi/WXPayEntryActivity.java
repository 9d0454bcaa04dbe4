package com.weldeto.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeto.android.R;
import com.weldeto.android.event.RedpacketSuccessEvent;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.PayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页（微信按 包名.wxapi.WXPayEntryActivity 启动）。
 * Only a pay response with errCode 0 counts as paid: then RechargeActivity is told through
 * RechargeSuccessEvent. Cancelled, failed or missing answers leave the recharge unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appid = PayUtils.entity == null ? "" : PayUtils.entity.appid;
        api = WXAPIFactory.createWXAPI(this, appid);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.log(TAG, "微信支付结果：type=" + resp.getType() + ", errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new RedpacketSuccessEvent.RechargeSuccessEvent());
                Toast.makeText(this, R.string.host_app_pay_success, Toast.LENGTH_SHORT).show();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, R.string.host_app_pay_cancel, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.host_app_pay_failed, Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
