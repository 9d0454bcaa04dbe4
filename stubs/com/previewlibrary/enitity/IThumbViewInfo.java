// Stand-in for the ImagePreview library (com.previewlibrary), which no package registry
// reachable here serves. One image to preview; it travels to the preview activity inside an
// Intent, hence Parcelable.
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();
}
