/*
 * Logs in with a mobile number and code: getObservable sends mobile, the entered code, pCode, the
 * fixed loginMode and the system version read at construction, in that order, to tellogin.
 */
package com.weldeto.android.api;

import com.weldeto.android.utility.Utils;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginTelLoginApi extends MyBaseApi {

    private String mobile;
    private String code;
    private String pCode;//发起验证码时，由后台传到客户端的验证码
    private int loginMode = 5;//5表示手机号和验证码
    private String osVersion;

    public LoginTelLoginApi(String mobile, String code, String pCode) {
        this.mobile = mobile;
        this.code = code;
        this.pCode = pCode;

        osVersion = Utils.getSystemVersion();

        setMethod("login/verifycode");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).tellogin(mobile, code, pCode, loginMode, osVersion);
    }
}
