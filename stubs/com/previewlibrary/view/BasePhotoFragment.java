// Stand-in for the ImagePreview library (com.previewlibrary), which no package registry
// reachable here serves. One preview page: an ImageView filled by the loader installed in
// ZoomMediaLoader. The ImageView takes the app's "photoView" id resource when the app declares
// one, so subclasses can find it; with single fling on, a tap closes the preview.
package com.previewlibrary.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;

public class BasePhotoFragment extends Fragment {

    // Argument keys written by GPreviewActivity, which lives in another package.
    private static final String ARG_ITEM = "com.previewlibrary.item";
    private static final String ARG_SINGLE_FLING = "com.previewlibrary.singleFling";

    private IThumbViewInfo beanViewInfo;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int photoViewId = getResources().getIdentifier(
                "photoView", "id", inflater.getContext().getPackageName());
        if (photoViewId != 0) {
            imageView.setId(photoViewId);
        }
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        boolean singleFling = false;
        if (args != null) {
            beanViewInfo = args.getParcelable(ARG_ITEM);
            singleFling = args.getBoolean(ARG_SINGLE_FLING, false);
        }
        if (singleFling) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null && beanViewInfo != null) {
            loader.displayImage(this, beanViewInfo.getUrl(), imageView);
        }
    }

    public IThumbViewInfo getBeanViewInfo() {
        return beanViewInfo;
    }
}
