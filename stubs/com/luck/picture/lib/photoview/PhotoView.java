// Stand-in for the PictureSelector library (com.luck.picture.lib), which no package registry
// reachable here serves. Its zoomable image view, here a plain ImageView that fits the image.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
