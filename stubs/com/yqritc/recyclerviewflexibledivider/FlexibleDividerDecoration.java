// Stand-in for FlexibleDividerDecoration from recyclerview-flexibledivider
// (com.yqritc.recyclerviewflexibledivider), which no package registry reachable here serves. The
// base of the divider decorations; it holds the DrawableProvider that picks each divider's drawable.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Gives the drawable for the divider after the item at the position. */
    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }
}
