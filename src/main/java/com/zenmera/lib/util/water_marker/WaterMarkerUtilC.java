/*
 * Builds a watermark overlay: the water_marker_c layout is inflated into a container, its
 * water_marker_list is set up as a grid, and it is filled with repeated text. Overloads target a
 * given FrameLayout, an activity's content view, or any ViewGroup, and some use 4 columns and 4
 * rows by default.
 */
package com.zenmera.lib.util.water_marker;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenmera.lib.R;

public class WaterMarkerUtilC {
    public static View init(FrameLayout layout, String info, int spanCount, int count) {
        Context context = layout.getContext();
        // With attachToRoot true, inflate returns the given layout itself, so the lookup below
        // searches the whole layout including the new overlay.
        FrameLayout markerLayout = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.water_marker_c, layout, true);
        WaterMarkerRecyclerViewC list = (WaterMarkerRecyclerViewC) markerLayout.findViewById(R.id.water_marker_list);
        list.setLayoutManager(new GridLayoutManager(context, spanCount));
        // The adapter takes a total, so count means rows here; 4 columns and 4 rows give 16 items.
        list.setAdapter(new WaterMarkerAdapterC(context, info, spanCount * count));
        return list;
    }

    public static View init(Activity activity, String info, int spanCount, int count) {
        // The content FrameLayout already holds the activity's views, so the overlay is added
        // after them and drawn on top.
        FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        return init(layout, info, spanCount, count);
    }

    public static View init(FrameLayout layout, String info) {
        return init(layout, info, 4, 4);
    }

    public static View init(Activity activity, String info) {
        return init(activity, info, 4, 4);
    }


    public static void init(Activity activity) {
        // The text is padded with one line break before it and two after it.
        String info = String.format("\n%s\n\n", "\u534ee");
        FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        // Not attached at inflation, so the parent only supplies layout params; the overlay is
        // added explicitly below.
        FrameLayout markerLayout = (FrameLayout) LayoutInflater.from(activity)
                .inflate(R.layout.water_marker_c, layout, false);
        WaterMarkerRecyclerViewC list = (WaterMarkerRecyclerViewC) markerLayout.findViewById(R.id.water_marker_list);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        // A fixed 5 items over 4 columns gives two rows, the second holding a single item.
        list.setAdapter(new WaterMarkerAdapterC(activity, info, 5));
        layout.addView(markerLayout);
        System.out.println("children : " + layout.getChildCount());
    }

    public static View init(Activity activity, View target) {
        String info = String.format("\n%s\n\n", "\u534ee");
        Context context = target.getContext();
        // The target must be a ViewGroup or the cast fails; the overlay becomes its last child,
        // and the overlay root is returned here rather than the list.
        FrameLayout markerLayout = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.water_marker_c, (ViewGroup) target, false);
        ((ViewGroup) target).addView(markerLayout);
        WaterMarkerRecyclerViewC list = (WaterMarkerRecyclerViewC) markerLayout.findViewById(R.id.water_marker_list);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(new WaterMarkerAdapterC(context, info, 5));
        return markerLayout;
    }
}
