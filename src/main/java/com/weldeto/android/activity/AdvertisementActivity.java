package com.weldeto.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.weldeto.android.R;
import com.weldeto.android.model.Advertisement;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.StatusBarUtils;

public class AdvertisementActivity extends BaseActivity {
    public final String TAG = "AdvertisementActivity";
    private LinearLayout ll_work_back_ad;
    private WebView webView_ad;
    private ProgressBar pb_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.title_bar_bg)).init();
        setContentView(R.layout.activity_ad);
        overridePendingTransition(R.anim.icon_in_out, R.anim.icon_big_out);
        //初始化视图
        initView();
        initData();
        setListener();

    }

    /**
     * 重写键盘监听事件
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果是返回键,默认是退出界面
        if (keyCode == KeyEvent.KEYCODE_BACK && webView_ad.canGoBack()) {
            //按了返回键，若果网页可以返回，并返回上一个网页
            webView_ad.goBack();
            //如果返回值是true,说明已经消费掉事件，就不再向出传递
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setListener() {
        //返回键
        ll_work_back_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置WebView的属性，如是否在本地打开网页，是否支持JavaScript
        webView_ad.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //通过WebView自己的方法loadUrl在原来的WebView中加载网页
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        //WebChromeClient主要辅助WebView处理Javascript的对话框，网站图标，网站标题以及网页加载进度等
        //设置WebChromeClient类
        webView_ad.setWebChromeClient(new WebChromeClient() {

            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.log(TAG, "" + title);
            }


            //获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_bar.setVisibility(View.VISIBLE);
                pb_bar.setProgress(newProgress);
                if (newProgress < 30) {
                    pb_bar.setProgress(30);
                }
                if (newProgress > 90) {
                    pb_bar.setProgress(90);
                }
                Log.log(TAG, "加载进度=" + newProgress);
                if (newProgress == 100) {
                    pb_bar.setProgress(100);
                    pb_bar.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initData() {
        ll_work_back_ad.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        Advertisement advertisement = (Advertisement) intent.getSerializableExtra("advertisement");
        String jump_url = advertisement.jump_url;
        //能够js交互
        webView_ad.getSettings().setJavaScriptEnabled(true);
        //加载需要显示的网页
        webView_ad.loadUrl("http://" + jump_url);
    }

    private void initView() {
        pb_bar = (ProgressBar) findViewById(R.id.pb_bar);
        ll_work_back_ad = (LinearLayout) findViewById(R.id.ll_work_back_ad); //返回键
        webView_ad = (WebView) findViewById(R.id.webView_ad); //用于加载网页

    }
}
