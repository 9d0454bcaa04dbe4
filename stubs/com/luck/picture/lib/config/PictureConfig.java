// Stand-in for the PictureSelector library (com.luck.picture.lib), which no package registry
// reachable here serves. Selection modes: one item or several.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
