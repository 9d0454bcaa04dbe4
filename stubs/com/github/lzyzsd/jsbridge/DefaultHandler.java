// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no package registry
// reachable here serves. The handler for page messages that name no registered handler: it
// answers with a fixed text so the page's callback still runs.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
