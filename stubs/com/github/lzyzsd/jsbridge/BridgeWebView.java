// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no package registry
// reachable here serves. A real WebView that keeps named handlers for messages from the page,
// sends messages to the page's handlers and routes each answer back to the waiting callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    // Messages sent before the first page has the bridge script; null once they were delivered.
    private List<Message> startupMessage = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageChannel(), BridgeUtil.CHANNEL_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        Message message = new Message();
        message.handlerName = handlerName;
        message.data = data;
        if (callBack != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
            message.callbackId = callbackId;
        }
        queueMessage(message);
    }

    public void dispatchMessage(Message m) {
        String json = m.toJson().replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        final String script = "WebViewJavascriptBridge._handleMessageFromNative(" + json + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    private void queueMessage(Message message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    // The page's end of the bridge. WebView calls it on a background thread, so each message is
    // handed to the main thread, where handlers and callbacks run.
    private class PageChannel {

        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessageFromPage(json);
                }
            });
        }
    }

    private void handleMessageFromPage(String json) {
        final Message message;
        try {
            message = Message.fromJson(json);
        } catch (JSONException e) {
            Log.w(TAG, "Ignoring a bridge message that is not JSON: " + json);
            return;
        }
        if (message.responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(message.responseId);
            if (callBack != null) {
                callBack.onCallBack(message.responseData);
            }
            return;
        }
        BridgeHandler handler = null;
        if (message.handlerName != null) {
            handler = messageHandlers.get(message.handlerName);
        }
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(message.data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (message.callbackId == null) {
                    return;
                }
                Message response = new Message();
                response.responseId = message.callbackId;
                response.responseData = data;
                queueMessage(response);
            }
        });
    }
}
