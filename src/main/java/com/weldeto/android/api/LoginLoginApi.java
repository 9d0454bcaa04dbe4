/*
 * Logs in with a username, password and login mode; the constructor reads the system version once,
 * so the value sent is the one current at construction.
 */
package com.weldeto.android.api;

import com.weldeto.android.utility.Utils;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginLoginApi extends MyBaseApi {

    private String username;
    private String password;
    private int loginMode;
    private String osVersion;

    public LoginLoginApi(String username, String password, int loginMode) {
        this.username = username;
        this.password = password;
        this.loginMode = loginMode;

        osVersion = Utils.getSystemVersion();

        setMethod("1.0/user/login");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The two trailing 1 arguments are fixed and sent with every login.
        return getAppService(retrofit).login(username, password, loginMode, osVersion, 1, 1);
    }
}
