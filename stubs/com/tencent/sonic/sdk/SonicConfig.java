// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk), which no package registry reachable
// here serves: a plain stand-in for a web-acceleration service this machine lacks. The engine's
// settings; the stand-in has none to set, so the builder only builds.
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
