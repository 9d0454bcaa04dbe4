package com.weldeto.android.utility;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeto.android.model.RechargeEntity;

/** 充值：以服务器下发的参数调起微信支付；结果由微信回调页处理 */
public class PayUtils {
    /** 当前充值单，回调页用 */
    public static RechargeEntity entity;

    public static void WechatPay(Context context, RechargeEntity entity) {
        if (entity == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, entity.appid);
        api.registerApp(entity.appid);
        PayReq req = new PayReq();
        req.appId = entity.appid;
        req.partnerId = entity.partnerid;
        req.prepayId = entity.prepayid;
        req.packageValue = entity.packageValue;
        req.nonceStr = entity.noncestr;
        req.timeStamp = entity.timestamp;
        req.sign = entity.sign;
        api.sendReq(req);
    }
}
