// Stand-in for the ImagePreview library (com.previewlibrary), which no package registry
// reachable here serves. Holds the image loader the app installs; preview pages load through it.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    // Read by BasePhotoFragment, which lives in another package.
    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
