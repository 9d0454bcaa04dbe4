// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk), which no package registry reachable
// here serves: a plain stand-in for a web-acceleration service this machine lacks. One page
// load's session: it only holds the client that loads the page the ordinary way.
package com.tencent.sonic.sdk;

public class SonicSession {

    private SonicSessionClient sessionClient;

    SonicSession(SonicSessionClient sessionClient) {
        this.sessionClient = sessionClient;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    public void destroy() {
        sessionClient = null;
    }
}
