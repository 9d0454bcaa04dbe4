/*
 * Adds swipe-open tracking to BaseAdapter by passing the open, close, query and mode calls to one
 * SwipeItemRecyclerMangerImpl. That manager keeps the state of which swipe layouts are shown or
 * open, so the adapter itself stores none.
 */
package com.zenmera.lib.ui.chatlist

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.zenmera.lib.ui.base.BaseAdapter

@Suppress("DEPRECATION")
class SwipeAdapter : BaseAdapter(),
        SwipeAdapterInterface,
        SwipeItemMangerInterface {
    /**
     * Returns 0 for every position, without consulting the manager.
     */
    override fun getSwipeLayoutResourceId(position: Int) = 0
    override fun removeShownLayouts(layout: SwipeLayout) = mItemManger.removeShownLayouts(layout)
    override fun isOpen(position: Int): Boolean = mItemManger.isOpen(position)
    override fun getOpenLayouts(): List<SwipeLayout> = mItemManger.openLayouts
    override fun getOpenItems(): List<Int> = mItemManger.openItems
    override fun closeAllItems() = mItemManger.closeAllItems()
    override fun closeAllExcept(layout: SwipeLayout) = mItemManger.closeAllExcept(layout)
    override fun closeItem(position: Int) = mItemManger.closeItem(position)
    override fun openItem(position: Int) = mItemManger.openItem(position)
    override fun setMode(mode: Attributes.Mode) { mItemManger.mode = mode }
    override fun getMode(): Attributes.Mode = mItemManger.mode
    /**
     * Built with this adapter at construction; replacing it discards the tracked open items.
     */
    var mItemManger: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this)
}
