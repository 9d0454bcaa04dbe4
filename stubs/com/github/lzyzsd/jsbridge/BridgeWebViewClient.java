// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no package registry
// reachable here serves. The WebViewClient of a BridgeWebView: when a page finishes it loads
// the bridge script and sends the messages queued before it; "yy:" URLs, which only bridge
// scripts produce, are kept from being navigated to.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("yy:")) {
            // Messages travel through the bridge's JavaScript interface; a "yy:" URL is no page.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BridgeUtil.webViewLoadLocalJs(view, BridgeUtil.BRIDGE_JS_NAME);
        List<Message> startup = webView.getStartupMessage();
        if (startup != null) {
            webView.setStartupMessage(null);
            for (Message m : startup) {
                webView.dispatchMessage(m);
            }
        }
    }
}
