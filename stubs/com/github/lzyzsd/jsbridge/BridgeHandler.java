// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no package registry
// reachable here serves. A handler that answers one kind of message sent by the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
