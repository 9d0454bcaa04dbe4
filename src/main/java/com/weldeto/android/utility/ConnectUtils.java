/*
 * Runs blocking HTTP calls, each on a new DefaultHttpClient configured by createParams (HTTP/1.1,
 * UTF-8, 10 s connect and 30 s read timeouts, redirects followed). post and get return the
 * response body as a UTF-8 string on status 200 and throw otherwise. getHttpEntity returns the
 * unread response entity, and first adds headers chosen by the address. Addresses under the fixed
 * prefix get client identity headers and the access token stored by LoginDao. Other addresses get
 * a Cookie header built from the cookie stored by LoginDao.
 */
package com.weldeto.android.utility;

import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.LoginDao;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class ConnectUtils {

    private static final String TAG = "ConnectUtils";

    /**
     * 执行POST方式的HTTP请求
     *
     * @param entity
     * @param url
     * @return
     * @throws Exception
     */
    public static String post(String entity, String url) throws Exception {
        Log.log(TAG, "POST-url:" + url);
        Log.log(TAG, "POST-entity:" + entity);
        HttpParams httpParameters = createParams();
        HttpClient client = new DefaultHttpClient(httpParameters);
        HttpPost post = new HttpPost(url);
        StringEntity mEntity = new StringEntity(entity, "utf-8");
        // The body is sent as given, so the caller must already have form-encoded it.
        mEntity.setContentType("application/x-www-form-urlencoded");
        post.setEntity(mEntity);
        // Exceptions from execute, such as a timeout, reach the caller unchanged, because post has
        // no catch.
        HttpResponse response = client.execute(post);
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            String result = EntityUtils.toString(response.getEntity(), "UTF-8");
            Log.log(TAG, "POST-response:" + result);
            return result;
        }
        throw new Exception("连接服务器失败！");
    }

    /**
     * 执行GET方式的HTTP请求
     *
     * @param url
     * @return
     * @throws Exception
     */
    public static String get(String url) throws Exception {
        // Every failure, including the non-200 exception just below, is logged and replaced by a
        // generic "连接失败！" exception.
        try {
            Log.log(TAG, "GET-url:" + url);
            HttpParams httpParameters = createParams();
            HttpClient client = new DefaultHttpClient(httpParameters);
            HttpResponse response = client.execute(new HttpGet(url));
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String result = EntityUtils.toString(response.getEntity(), "UTF-8");
                Log.log(TAG, "GET-response:" + result);
                return result;
            }
            throw new Exception("连接服务器失败！");
        } catch (Exception e) {
            Log.log(TAG,"连接失败！"+e);
            throw new Exception("连接失败！");
        }
    }

    // 执行GET请求并返回响应实体，按地址添加统一验证头或cookie
    public static HttpEntity getHttpEntity(String urlString) throws Exception {
        try {
            Log.log(TAG, "GET-getInputStrean-url:" + urlString);
            // Spaces are removed before parsing. A malformed address throws here and ends in the
            // generic exception.
            URL url = new URL(urlString.replace(" ", ""));
            URI uri = new URI(url.toString());
            HttpParams httpParameters = createParams();
            DefaultHttpClient client = new DefaultHttpClient(httpParameters);
            HttpGet mHttpRequest = new HttpGet(uri);
            // 先判断是否为统一验证中心的地址

            if (urlString.startsWith("https://app.company.example/")) {
                String token = new LoginDao(WeldeToMOAApplication.getAppContext()).getToken();
                // With Constants.isMoni set, the headers take Constants values and fall back to
                // the device, "android" or the version name when a field compares == to "". The
                // company header always ends up with Constants.company.
                if (Constants.isMoni) {
                    mHttpRequest.addHeader("client_id",
                            Constants.client_id == "" ? Utils.getDevice() : Constants.client_id);
                    mHttpRequest.addHeader("device",
                            Constants.device_type == "" ? "android" : Constants.device_type);
                    mHttpRequest.addHeader("client_version",
                            Constants.client_version == "" ? Utils.getVersionName()
                                    : Constants.client_version);
                    mHttpRequest.addHeader("company",
                            Constants.company == "" ? "" : Constants.company);
                } else {
                    mHttpRequest.addHeader("client_id",
                            Utils.getDevice());
                    mHttpRequest.addHeader("device",
                            "android");
                    mHttpRequest.addHeader("client_version",
                            Utils.getVersionName());
                    mHttpRequest.addHeader("company",
                            GlobalPamas.COMPANY);
                }
                // The token is sent on both branches.
                mHttpRequest.addHeader("access_token",token);
                mHttpRequest.addHeader("operation", NetUtil.getOperatorName(WeldeToMOAApplication.getAppContext()));
                // 按网络状态添加netstatus头
                switch (NetUtil.getNetworkState(WeldeToMOAApplication.getAppContext())) {
                    case 0:
                        mHttpRequest.addHeader("netstatus", "null");
                        break;
                    case 1:
                        mHttpRequest.addHeader("netstatus", "WIFI");
                        break;
                    case 2:
                        mHttpRequest.addHeader("netstatus", "2G");
                        break;
                    case 3:
                        mHttpRequest.addHeader("netstatus", "3G");
                        break;
                    case 4:
                        mHttpRequest.addHeader("netstatus", "4G");
                        break;
                    case 5:
                        mHttpRequest.addHeader("netstatus", "5");
                        break;
                }
            } else {
                StringBuffer cookieBuffer = new StringBuffer();
                //从数据库中获取登录后保存的cookie
                String cookie = new LoginDao(WeldeToMOAApplication.getAppContext()).getCookie();
                // The cookie value is masked in the log.
                Log.log(TAG, "cookie1==" + (cookie == null ? "null" : "***"));
                cookieBuffer.append(cookie);
                // The stored cookie is followed directly by a path and a domain attribute.
                cookieBuffer.append("path=/;domain=");
                String host;
                try {
                    host = new URL(urlString).getHost();
                    cookieBuffer.append(host.substring(host.indexOf(".")));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    Log.log(TAG, "得到URL的host失败==" + e);
                }
                mHttpRequest.setHeader("Cookie", cookieBuffer.toString());
                // Identity encoding keeps the returned entity stream uncompressed.
                mHttpRequest.setHeader("Accept-Encoding", "identity");//不使用压缩编码
                Log.log(TAG, "cookie2==***");
            }


            HttpResponse response = client.execute(mHttpRequest);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                // The entity is returned unconsumed, so the caller reads its stream and owns
                // closing it.
                return response.getEntity();
            }
            // The status code in this message is lost, because the catch below rethrows only
            // "连接失败！".
            throw new Exception("连接服务器失败！" + response.getStatusLine().getStatusCode());
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("连接失败！");
        }
    }

    private static HttpParams createParams() {
        // 设置连接超时和 Socket 超时
        HttpParams httpParameters = new BasicHttpParams();
        HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
        HttpProtocolParams.setUserAgent(httpParameters, "Apache-HttpClient/Android");
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                10 * 1000);
        HttpConnectionParams.setSoTimeout(httpParameters, 30 * 1000);
        // Stale-connection checks are turned off. Each call makes a new client, so connections are
        // not reused anyway.
        HttpConnectionParams.setStaleCheckingEnabled(httpParameters, false);
        HttpClientParams.setRedirecting(httpParameters, true);
        return httpParameters;
    }
}
