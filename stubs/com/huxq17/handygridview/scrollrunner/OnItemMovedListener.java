// Stand-in for OnItemMovedListener from HandyGridView (com.huxq17.handygridview), which no package
// registry reachable here serves. Implemented by the grid's adapter: told when a dragged item moves
// from one position to another, and asked which positions must stay where they are.
package com.huxq17.handygridview.scrollrunner;

public interface OnItemMovedListener {

    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
