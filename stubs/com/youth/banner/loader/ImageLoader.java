// Stand-in for ImageLoader from banner (com.youth.banner.loader), which no package registry
// reachable here serves. The base of the app's banner image loaders: a subclass shows the given
// item in the given ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
