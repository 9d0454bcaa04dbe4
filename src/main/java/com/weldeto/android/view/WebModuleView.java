package com.weldeto.android.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.weldeto.android.R;
import com.weldeto.android.activity.AttendanceActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.api.SettingsTabLogApi;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.utility.HttpUtils;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

public class WebModuleView extends RecyclerView.ViewHolder {

    private final String TAG = "WebModuleView";

    private View webView;
    private RelativeLayout rl_error, rl_webmodule, web_title;
    private HomeWebModuleView web;
    private ImageView iv_web;
    private TextView tv_web, tv_more;
    private View view_interval;
    /**
     * Whether the divider above the card is shown; it is updated only for visible cards.
     */
    boolean isInterval = true;
    private Context mContext;
    private int width;
    private HomeModuleEntity entity;
    private String ourl = "";
    /**
     * Set when the current main-frame load reports an error and cleared when a new page starts, so
     * onPageFinished can leave the error overlay in place.
     */
    private boolean loadFailed;

    public WebModuleView(View view, Context c) {
        super(view);
        this.webView = view;
        this.mContext = c;
        // Screen width in pixels, the base for the card-height ratio in setUI.
        width = mContext.getResources().getDisplayMetrics().widthPixels;
        init();
        // Order matters here: init must assign web before WebViewSettings configures it.
        WebViewSettings();
    }

    /**
     * A new HttpManager is created on every bind, and the "more" click handler uses it, so setUI
     * must have run before that link is tapped.
     */
    public void setUI(HomeModuleEntity e, boolean isInterval) {
        manager = new HttpManager(new MyHttpOnNextListener());
        //is_add是判断是否被添加  is_hide是是否被隐藏起来
        if (e.is_add == 0 || e.is_hide == 1) {
            // In the hidden case, entity and isInterval keep whatever values they had before.
            rl_webmodule.setVisibility(View.GONE);
            view_interval.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        } else {
            this.isInterval = isInterval;
            this.entity = e;
            rl_webmodule.setVisibility(View.VISIBLE);
            if (isInterval) {
                view_interval.setVisibility(View.VISIBLE);
            } else {
                view_interval.setVisibility(View.GONE);
            }
            webView.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = rl_webmodule.getLayoutParams();
            // e.height is a ratio of the screen width: 0.5 on a 1080 px screen gives 540 px. A
            // value of zero or less collapses the card to 1 px rather than 0.
            if (e.height <= 0) {
                params.height = 1;
            } else {
                params.height = (int) (width * e.height);
            }
            rl_webmodule.setLayoutParams(params);
            // With no more_address the title bar and "more" link are hidden; otherwise the icon
            // and name are loaded into the title.
            if (TextUtils.isEmpty(e.more_address)) {
                tv_more.setVisibility(View.GONE);
                web_title.setVisibility(View.GONE);
            } else {
                ImageUtils.loadPathIcon(mContext, e.module_img, iv_web, -1);
                tv_web.setText(e.name);
                tv_more.setVisibility(View.VISIBLE);
                web_title.setVisibility(View.VISIBLE);
            }

            // A null tag marks a web view not yet given a URL by this holder, so the URL is loaded
            // directly and recorded.
            if (web.getTag() == null) {
                web.setTag(e.h5_address);
                com.weldeto.android.utility.Log.log("首页刷新", e.name + ":" + e.h5_address);
                rl_error.setVisibility(View.GONE);
                HttpUtils.loadUrl(mContext, e.h5_address, web);
            } else if (GlobalPamas.is_BackRefreshWeb) {
                // After a back navigation, every visible module goes through loadUrlorJS.
                loadUrlorJS(e);

            } else if (GlobalPamas.is_RefreshWeb) {
                // This is a targeted refresh. Only the module whose URL matches is_RefreshURl
                // refreshes, and it clears the flag. Other modules do nothing on this bind and
                // keep their current pages.
                if (GlobalPamas.is_RefreshURl.equals(e.h5_address)) {
                    GlobalPamas.is_RefreshWeb = false;
                    loadUrlorJS(e);
                    com.weldeto.android.utility.Log.log("首页刷新", e.name + ">>>" + e.h5_address);
                }
            } else {
                // With neither flag set, an ordinary bind also goes through loadUrlorJS.
                loadUrlorJS(e);
                com.weldeto.android.utility.Log.log("首页刷新", e.name + "***" + e.h5_address);
            }
        }

    }

    /**
     * Does a full load when the tag differs from the module URL, or when the error overlay is
     * showing. Otherwise it calls the page's backrefresh() JavaScript function. The tag is updated
     * last so the next bind compares against this URL. The method needs a non-null tag, which
     * setUI ensures by taking the direct-load branch first.
     */
    private void loadUrlorJS(HomeModuleEntity e) {
        if (!web.getTag().equals(e.h5_address)) {
            //加载的url不一致的时候
            HttpUtils.loadUrl(mContext, e.h5_address, web);
            com.weldeto.android.utility.Log.log("首页刷新", e.name + "（tag不一致）" + e.h5_address);
        } else {
            if (rl_error.getVisibility() == View.VISIBLE) {
                //当页面出现错误，重新加载页面
                com.weldeto.android.utility.Log.log("首页刷新", e.name + "（错误页）" + e.h5_address);
                HttpUtils.loadUrl(mContext, e.h5_address, web);
            } else {
                //当页面加载相同且页面正常，调用JS方法刷新
                com.weldeto.android.utility.Log.log("首页刷新", e.name + "（JS）" + e.h5_address);
                // This has an effect only if the loaded page defines a global backrefresh
                // function.
                web.loadUrl("javascript:backrefresh();");
            }
        }
        web.setTag(e.h5_address);
    }

    /**
     * Configures the web view once per holder. It sets JavaScript, DOM storage, databases,
     * geolocation, a private app cache and UTF-8 default text. It also installs the JsBridge
     * default handler and a client that routes the app's own URL schemes.
     */
    public void WebViewSettings() {

        WebSettings websettings = web.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        websettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, mixed content follows the compatibility mode.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 支持DOM Storage
        web.getSettings().setDomStorageEnabled(true);
        websettings.setDatabaseEnabled(true);
        //定位数据库路径
        websettings.setGeolocationDatabasePath(mContext.getDir("database", 0).getPath());
        websettings.setGeolocationEnabled(true);

        // 缓存路径
        final String cacheDirPath = mContext.getDir("cache", Context.MODE_PRIVATE)
                .getPath();
        websettings.setAppCachePath(cacheDirPath);
        // 1024 * 1024 * 50 is 52,428,800 bytes, a 50 MB cap.
        websettings.setAppCacheMaxSize(1024 * 1024 * 50);
        // The database and the app cache share the same private directory path.
        websettings.setDatabasePath(cacheDirPath);
        websettings.setAppCacheEnabled(true);
        //缓存模式
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置默认编码为UTF-8
        websettings.setDefaultTextEncodingName("UTF-8");

        web.setDefaultHandler(new DefaultHandler());
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        web.requestFocus();
        web.requestFocus(View.FOCUS_DOWN);
        web.setWebChromeClient(new WebChromeClient());
        // Subclasses the bridge client so bridge traffic still reaches the JsBridge handlers while
        // the app's own schemes are intercepted.
        web.setWebViewClient(new BridgeWebViewClient(web) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                com.weldeto.android.utility.Log.log(TAG, "shouldOverrideUrlLoading==" + url);
                // The "yy:" scheme is left to the bridge client, which handles JsBridge messages.
                if (url.startsWith("yy:")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.contains("attendance://")) {
                    //打卡考勤
                    GlobalPamas.is_RefreshWeb = true;
                    // The attendance check uses contains, so the marker matches anywhere in the
                    // URL. The flags are set before leaving so that, on return, setUI refreshes
                    // only this module.
                    GlobalPamas.is_BackRefreshWeb = false;
                    GlobalPamas.is_RefreshURl = entity.h5_address;//当前的URL
                    Intent intent = new Intent(mContext, AttendanceActivity.class);
                    mContext.startActivity(intent);
                    return true;
                } else if (url.contains("goto://")) {
                    //跳转下一页
                    gotoHtmlView(url);
                    return true;
                }
                // Any other URL falls back to the bridge client's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                com.weldeto.android.utility.Log.log(TAG, "onPageStarted: " + url);
                // A new page start clears any failure left by the previous load.
                loadFailed = false;
                rl_error.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                com.weldeto.android.utility.Log.log("首页刷新", "onPageFinished" + entity.name + "=" + entity.h5_address);
                com.weldeto.android.utility.Log.log(TAG, "onPageFinished: " + url);
                // Hides the error page here unless the load that just finished reported a
                // main-frame error.
                if (!loadFailed) {
                    rl_error.setVisibility(View.GONE);
                }
            }

            /**
             * 当加载错误时调用
             * @param view
             * @param request
             * @param error
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on sub-resources such as images or scripts are ignored; only a failed
                // main page shows the overlay.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Set before stopping, so any onPageFinished for this load sees the failure and
                // leaves the overlay alone.
                loadFailed = true;
                //网页离线介入点
                view.stopLoading();
                // The overlay is shown through handlerError with what 1, which runs after this
                // callback returns.
                handlerError.sendEmptyMessage(1);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时拒绝加载
                handler.cancel();
                //网页离线介入点
                handlerError.sendEmptyMessage(1);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });
    }

    //错误页面
    Handler handlerError = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, and it shows rl_error; other codes are ignored. The handler
            // uses the no-argument constructor, so it runs on the looper of the thread that
            // created this holder.
            switch (msg.what) {
                case 1: {
                    com.weldeto.android.utility.Log.log("首页刷新", "错误页" + entity.name + "=" + entity.h5_address);
                    rl_error.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    };

    private void init() {
        view_interval = webView.findViewById(R.id.view_interval);
        rl_webmodule = (RelativeLayout) webView.findViewById(R.id.rl_webmodule);
        web_title = (RelativeLayout) webView.findViewById(R.id.web_title);

        rl_error = (RelativeLayout) webView.findViewById(R.id.rl_error);
        // The overlay starts hidden, and only handlerError makes it visible.
        rl_error.setVisibility(View.GONE);
        web = (HomeWebModuleView) webView.findViewById(R.id.web_module);
        iv_web = (ImageView) webView.findViewById(R.id.iv_module_web);
        tv_web = (TextView) webView.findViewById(R.id.tv_module_web);
        tv_more = (TextView) webView.findViewById(R.id.tv_more);
        // Logs the tap with the module name plus "面板". It then marks this module's URL for a
        // targeted refresh on return and opens HtmlViewActivity with more_address and the module
        // name.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager.doHttpDeal(new SettingsTabLogApi(entity.name + "面板"));
                GlobalPamas.is_RefreshWeb = true;
                GlobalPamas.is_BackRefreshWeb = false;
                GlobalPamas.is_RefreshURl = entity.h5_address;//当前的URL
                Intent intent = new Intent(mContext, HtmlViewActivity.class);
                intent.putExtra("gotoURL", entity.more_address);
                intent.putExtra("moduleName", entity.name);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Assigned in setUI, not in the constructor, so it stays null until the first bind.
     */
    private HttpManager manager;

    /**
     * Sets the same refresh flags as the other exits, then rewrites the link into a real URL for
     * HtmlViewActivity.
     */
    private void gotoHtmlView(String url) {
        GlobalPamas.is_RefreshWeb = true;
        GlobalPamas.is_BackRefreshWeb = false;
        GlobalPamas.is_RefreshURl = entity.h5_address;//当前的URL
        //去掉"goto://"前缀并还原协议头
        String webUrl = url.substring(7, url.length()).replace("http/", "http://").replace("https/", "https://");
        Intent intent = new Intent(mContext, HtmlViewActivity.class);
        intent.putExtra("gotoURL", webUrl);
        intent.putExtra("moduleName", entity.name);
        mContext.startActivity(intent);
    }

    /**
     * Both callbacks are empty, so the results of the log calls made through manager are
     * discarded.
     */
    private class MyHttpOnNextListener implements HttpOnNextListener {

        @Override
        public void onNext(String resulte, String mothod) {

        }

        @Override
        public void onError(ApiException e, String mothod) {
        }
    }

}
