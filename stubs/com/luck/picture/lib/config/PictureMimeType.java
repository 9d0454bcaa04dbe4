// Stand-in for the PictureSelector library (com.luck.picture.lib), which no package registry
// reachable here serves. Media kinds to pick from, and the saved-image suffix.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
