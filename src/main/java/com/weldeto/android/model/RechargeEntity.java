package com.weldeto.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 充值下单结果（解密后的 JSON）：调起微信支付的参数 */
public class RechargeEntity implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName(value = "package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
