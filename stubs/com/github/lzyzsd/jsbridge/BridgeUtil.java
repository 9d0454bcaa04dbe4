// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no package registry
// reachable here serves. Loads JavaScript into a page; the bridge's own script,
// WebViewJavascriptBridge.js, is built in here instead of shipped as an asset.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BridgeUtil {

    static final String BRIDGE_JS_NAME = "WebViewJavascriptBridge.js";

    // Page messages reach native code as JSON text through this JavaScript interface of the
    // BridgeWebView; native messages reach the page through
    // WebViewJavascriptBridge._handleMessageFromNative(message).
    static final String CHANNEL_NAME = "WebViewJavascriptBridgeChannel";

    static final String BRIDGE_JS = ""
            + "(function () {\n"
            + "  if (window.WebViewJavascriptBridge) { return; }\n"
            + "  var handlers = {};\n"
            + "  var callbacks = {};\n"
            + "  var uid = 0;\n"
            + "  var defaultHandler = null;\n"
            + "  var initialized = false;\n"
            + "  var pending = [];\n"
            + "  function post(message) {\n"
            + "    window." + CHANNEL_NAME + ".postMessage(JSON.stringify(message));\n"
            + "  }\n"
            + "  function send(handlerName, data, callback) {\n"
            + "    var message = { data: data };\n"
            + "    if (handlerName) { message.handlerName = handlerName; }\n"
            + "    if (typeof callback === 'function') {\n"
            + "      var id = 'cb_' + (++uid) + '_' + new Date().getTime();\n"
            + "      callbacks[id] = callback;\n"
            + "      message.callbackId = id;\n"
            + "    }\n"
            + "    post(message);\n"
            + "  }\n"
            + "  function receive(message) {\n"
            + "    if (message.responseId) {\n"
            + "      var callback = callbacks[message.responseId];\n"
            + "      delete callbacks[message.responseId];\n"
            + "      if (callback) { callback(message.responseData); }\n"
            + "      return;\n"
            + "    }\n"
            + "    var handler = (message.handlerName && handlers[message.handlerName]) || defaultHandler;\n"
            + "    if (!handler) {\n"
            + "      if (!initialized) { pending.push(message); }\n"
            + "      return;\n"
            + "    }\n"
            + "    handler(message.data, function (responseData) {\n"
            + "      if (message.callbackId) {\n"
            + "        post({ responseId: message.callbackId, responseData: responseData });\n"
            + "      }\n"
            + "    });\n"
            + "  }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    init: function (handler) {\n"
            + "      defaultHandler = handler || null;\n"
            + "      initialized = true;\n"
            + "      var queued = pending;\n"
            + "      pending = [];\n"
            + "      for (var i = 0; i < queued.length; i++) { receive(queued[i]); }\n"
            + "    },\n"
            + "    registerHandler: function (name, handler) { handlers[name] = handler; },\n"
            + "    callHandler: function (name, data, callback) { send(name, data, callback); },\n"
            + "    send: function (data, callback) { send(null, data, callback); },\n"
            + "    _handleMessageFromNative: function (message) { receive(message); }\n"
            + "  };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  event.bridge = window.WebViewJavascriptBridge;\n"
            + "  document.dispatchEvent(event);\n"
            + "})();\n";

    public static void webViewLoadLocalJs(WebView view, String path) {
        String script;
        if (BRIDGE_JS_NAME.equals(path)) {
            script = BRIDGE_JS;
        } else {
            script = readAsset(view, path);
        }
        if (script != null) {
            view.evaluateJavascript(script, null);
        }
    }

    private static String readAsset(WebView view, String path) {
        InputStream in = null;
        try {
            in = view.getContext().getAssets().open(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to do with a stream that will not close
                }
            }
        }
    }
}
