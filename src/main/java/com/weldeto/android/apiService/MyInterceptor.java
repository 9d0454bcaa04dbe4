/*
 * Acts as an OkHttp interceptor and adds a set of client headers to every request that passes
 * through it. It turns the current network state into a label, copies the outgoing request and
 * sets the device, version, operator, network, company, language, token, cookie and content-type
 * headers. It then hands the rebuilt request down the chain. Each value is looked up again on
 * every call.
 */
package com.weldeto.android.apiService;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.NetUtil;
import com.weldeto.android.utility.Utils;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyInterceptor implements Interceptor {

    final String TAG = "MyInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        String netType = "";
            // Maps the NetUtil state code to a label: for example, 1 gives WIFI and 4 gives 4G.
            // Any code outside 0 to 5 leaves netType as the empty string.
            switch (NetUtil.getNetworkState(WeldeToMOAApplication.getAppContext())) {
                case 0:
                    netType = "null";
                    break;
                case 1:
                    netType = "WIFI";
                    break;
                case 2:
                    netType = "2G";
                    break;
                case 3:
                    netType = "3G";
                    break;
                case 4:
                    netType = "4G";
                    break;
                case 5:
                    netType = "5";
                    break;
                default:
                    break;
            }

           Request original = chain.request();

        // newBuilder starts from the original url, method, headers and body. header() replaces an
        // existing header of the same name instead of adding a second one.
        Request.Builder requestBuilder=original.newBuilder();
        // client_id and client_version come from Constants, or otherwise from Utils.getDevice()
        // and Utils.getVersionName(). The operator name is URL-encoded because OkHttp rejects
        // non-ASCII header values, and a null cookie from LoginDao becomes an empty header.
        requestBuilder.header("client_id", Constants.client_id == "" ? Utils.getDevice() : Constants.client_id)
                .header("device", "android")
                .header("client_version", Constants.client_version == "" ? Utils.getVersionName() : Constants.client_version)
                .header("operation", URLEncoder.encode(NetUtil.getOperatorName(WeldeToMOAApplication.getAppContext())))
                .header("netstatus", netType)
                .header("company", GlobalPamas.COMPANY)
                .header("language", "en")
                .header("access_token", LoginInfo.getCurrentUserToken(WeldeToMOAApplication.getAppContext()))
                .header("simulate", "1")
                .header("Content-Type", "application/json")
                .header("Cookie",new LoginDao(WeldeToMOAApplication.getAppContext()).getCookie()!=null?new LoginDao(WeldeToMOAApplication.getAppContext()).getCookie():"")
                .method(original.method(), original.body());

        Request request = requestBuilder.build();

        // proceed passes the rebuilt request to the next interceptor or to the network, and its
        // response is returned unchanged.
        return chain.proceed(request);
    }
}
