// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk), which no package registry reachable
// here serves: a plain stand-in for a web-acceleration service this machine lacks. Holds the one
// process-wide engine made from the app's runtime and config; nothing is cached.
package com.tencent.sonic.sdk;

public class SonicEngine {

    private static SonicEngine instance;

    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }
}
