package com.weldeto.android.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldeto.android.utility.HttpUtils;

/**
 * 内嵌网页：加载所在页面 Intent 的 gotoURL（在创建视图时读取），标题为其 title。
 */
public class WebViewFragment extends Fragment {

    private WebView mWebView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new WebView(getActivity());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        Intent intent = getActivity().getIntent();
        // The page's title heads it.
        TextView title = new TextView(getActivity());
        title.setText(intent.getStringExtra("title"));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        title.setPadding(0, 24, 0, 24);
        title.setVisibility(TextUtils.isEmpty(intent.getStringExtra("title")) ? View.GONE : View.VISIBLE);
        String url = intent.getStringExtra("gotoURL");
        if (url != null) {
            // With the login's cookies and token, as WebModuleView and HtmlViewActivity load theirs.
            HttpUtils.loadUrl(getActivity(), url, mWebView);
        }
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        page.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
    }
}
