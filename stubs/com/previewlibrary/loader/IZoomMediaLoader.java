// Stand-in for the ImagePreview library (com.previewlibrary), which no package registry
// reachable here serves. The image loader the app installs through ZoomMediaLoader: it puts
// the image at path into imageView for the given preview page.
package com.previewlibrary.loader;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    void displayImage(Fragment context, String path, ImageView imageView);
}
