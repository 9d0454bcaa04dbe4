/*
 * Shows a horizontal breadcrumb trail as a RecyclerView backed by a BaseAdapter of CrumbItems. add
 * and setItem change the list and then scroll to its end. A tap on a crumb removes every crumb
 * after it, and then the optional listener is told which crumb was chosen.
 */
package com.zenmera.lib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper


@SuppressLint("ViewConstructor")
class CrumbView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    var mAdapter: BaseAdapter

    var listener: ((CrumbItem) -> Unit)? = null


    init {

        // The layout is horizontal and not reversed, so crumb 0 sits at the left edge.
        layoutManager =
                LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = BaseAdapter()

        mAdapter.register(
            CrumbItem::class.java,
            CrumbItemViewBinder {
                // The tapped crumb is found by equality, so if there are duplicates the first
                // match wins. With five crumbs and a tap on index 1, three items are reported
                // removed from index 2, and the loop removes indices 4, 3 and 2.
                val position = mAdapter.mData.indexOfFirst { t ->
                    it == t
                }

                if (position >= 0) {
                    mAdapter.notifyItemRangeRemoved(
                        position + 1, mAdapter.mData.size - position - 1
                    )

                    // Drop every crumb after the clicked one
                    while (mAdapter.mData.size > position + 1) {
                        mAdapter.mData.removeAt(mAdapter.mData.size - 1)
                    }
                }

                // Rebinds the tapped row, which is now the last crumb.
                mAdapter.notifyItemChanged(position)
                listener?.invoke(it)
            })

        adapter = mAdapter

    }

    fun add(vararg item: CrumbItem) {
        mAdapter.mData.addAll(item)
        mAdapter.notifyDataSetChanged()

        scrollToPosition(mAdapter.mData.size - 1)

    }

    fun setItem(vararg item: CrumbItem) {
        mAdapter.mData.clear()
        mAdapter.mData.addAll(item)
        mAdapter.notifyDataSetChanged()

        scrollToPosition(mAdapter.mData.size - 1)

    }

    fun setOnCrumbItemClickListener(
        listener: (CrumbItem) -> Unit
    ) {
        this.listener = listener
    }


}
