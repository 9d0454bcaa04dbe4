// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk), which no package registry reachable
// here serves: a plain stand-in for a web-acceleration service this machine lacks. The web
// view's side of a session, subclassed by the app.
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {

    public void pageFinish(String url) {
        // Nothing is cached, so a finished page leaves nothing to store or compare.
    }
}
