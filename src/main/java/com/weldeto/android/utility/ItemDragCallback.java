/*
 * Lets rows of a HomeRedactAdapter be dragged and reordered, while rows before the adapter's
 * no-edit count stay in place. getMovementFlags gives editable rows drag flags in all four
 * directions and no swipe flags. onMove asks the adapter to move an item only when the target lies
 * in the editable range. onSelectedChanged and clearView switch the dragged row's background to
 * main_bg while dragging and back to white on release.
 */
package com.weldeto.android.utility;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.weldeto.android.R;
import com.weldeto.android.adapter.HomeRedactAdapter;
import com.weldeto.android.app.WeldeToMOAApplication;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * Adapter whose no-edit count and list size bound the drag range, and which performs each
     * accepted move.
     */
    private HomeRedactAdapter mAdapter;

    public ItemDragCallback(HomeRedactAdapter homeRedactAdapter) {
        mAdapter = homeRedactAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        HomeRedactAdapter adapter = (HomeRedactAdapter) recyclerView.getAdapter();
        final int position = viewHolder.getLayoutPosition();
        // Editable rows run from getNoEditNum() to the last list index. For example, with 2 fixed
        // rows and 6 items, positions 2 to 5 can be dragged.
        if (position >= mAdapter.getNoEditNum() && position < mAdapter.getList().size()) {//不为标题的情况
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        return position;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcuserviewholder, RecyclerView.ViewHolder dstviewholder) {
        //获取 移动之前的位置
        final int fromPos = srcuserviewholder.getAdapterPosition();//原先位置
        //得到当拖拽的viewHolder的Position
        final int toPos = dstviewholder.getAdapterPosition();//目标位置
        srcuserviewholder.getLayoutPosition();
        // 目标位置必须在可编辑范围内
        if (toPos >= mAdapter.getNoEditNum() && toPos <= mAdapter.getList().size() - 1) {
            // Returning true tells ItemTouchHelper the move took place, so dragging continues from
            // the new position; returning false leaves the row where it was.
            mAdapter.itemMove(fromPos, toPos);
            return true;
        }
        return false;

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (dX != 0) {
            final int direction = dY > 0 ? 1 : dY == 0 ? 0 : -1;
        }
    }

    /**
     * 拖拽时改变条目背景色
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state recolours the row, and the cast expects every row to be a
        // HomeRedactHolder.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ((HomeRedactAdapter.HomeRedactHolder) viewHolder).rl_module.setBackgroundColor(WeldeToMOAApplication.getAppContext().getResources().getColor(R.color.main_bg));
        }
    }

    //当手指松开的时候
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the interaction ends, so the white background undoes the drag colour set in
        // onSelectedChanged.
        super.clearView(recyclerView, viewHolder);
        ((HomeRedactAdapter.HomeRedactHolder) viewHolder).rl_module.setBackgroundColor(WeldeToMOAApplication.getAppContext().getResources().getColor(R.color.white));
    }
}
