/*
 * Provides a JavaScript bridge base class through which a web page asks the app for the signed-in
 * user's details, along with the data class that carries them. A subclass supplies getUserInfo and
 * getHeader. When the page calls getUser, it reads the info and builds a JSON object. If the
 * argument names a callback, it loads a javascript: URL on the same WebView that passes that JSON
 * to the callback as a string.
 */
package com.zenmera.lib.ui.webview

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.JsonObject
import com.zenmera.lib.util.ToastUtils
import com.tencent.smtt.sdk.WebView
import org.json.JSONException
import org.json.JSONObject

class ZenmeraWebViewUseCase {

    fun setUp(webView: WebView) {

    }

    abstract class ZenmeraJsInterface(private val context: Context, private val webView: WebView) {

        abstract fun getUserInfo(): WebUserInfo
        
        /**
         * These headers are sent with the javascript: load that delivers getUser's result.
         */
        abstract fun getHeader(): Map<String, String>

        @JavascriptInterface
        fun copyTxt(txt: String) {
            ToastUtils.showToast("内容已复制：$txt")
        }

        @JavascriptInterface
        fun handleException(ocb: String) {
            try {
                val jsonObject = JSONObject(ocb)
                if (jsonObject.has("date")) {
                    jsonObject.getString("date")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Passes the current user's info as a JSON string to the JS function named by "callback".
         */
        @JavascriptInterface
        fun getUser(ocb: String) {
            val user = getUserInfo()
            val jsonObject = JsonObject()
            jsonObject.addProperty("UserName", user.userName)
            jsonObject.addProperty("UserEnCode", user.userEnCode)
            jsonObject.addProperty("UserCode", user.userCode)
            jsonObject.addProperty("MobilePhone", user.mobilePhone)
            jsonObject.addProperty("CompanyName", user.companyName)
            jsonObject.addProperty("DeptName", user.deptName)
            jsonObject.addProperty("ParentCompanyName", user.parentCompanyName)
            try {
                // Malformed ocb text is caught below and only logged, and an object without a
                // callback key produces no reply.
                val jsonObject1 = JSONObject(ocb)
                if (jsonObject1.has("callback")) {
                    val callback = jsonObject1.getString("callback")
                    // The callback must be a dotted identifier path such as app.onUser, or the
                    // call returns without replying. Backslashes are escaped before quotes so that
                    // the backslash added before each quote is not doubled again.
                    if (!callback.matches(Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*"))) return
                    // escape for the single-quoted JS string literal
                    val json = jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'")
                    // post queues the load on the view's thread instead of running it inside the
                    // bridge call; for example, callback app.onUser yields
                    // javascript:app.onUser('{"UserName":…}').
                    webView.post {
                        webView.loadUrl("javascript:" + callback + "('" + json + "')", getHeader())
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    data class WebUserInfo(
        /*当前用户姓名*/
        val userName: String? = null,
        /*当前用户ID*/
        val userEnCode: String? = null,
        /*当前用户帐号*/
        val userCode: String? = null,
        /*当前用户电话*/
        val mobilePhone: String? = null,
        /*当前用户隶属公司*/
        val companyName: String? = null,
        /*当前用户隶属部门*/
        val deptName: String? = null,
        /*当前用户隶属母公司*/
        val parentCompanyName: String? = null
    )
}
