// Stand-in for the PictureSelector library (com.luck.picture.lib), which no package registry
// reachable here serves. One picked item. Nothing is compressed here, so the compressed path is
// the picked file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    // Used by PictureSelector, which lives in another package.
    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
