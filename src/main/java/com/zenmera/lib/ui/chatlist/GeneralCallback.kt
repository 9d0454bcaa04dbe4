package com.zenmera.lib.ui.chatlist

import android.support.v7.util.DiffUtil

/** A DiffUtil callback over two lists, comparing through the two given tests. */
class GeneralCallback(
        private val old: List<Any>,
        private val new: List<Any>,
        private val sameItem: (Any?, Any?) -> Boolean,
        private val sameContent: (Any?, Any?) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = sameItem(old[oldItemPosition], new[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = sameContent(old[oldItemPosition], new[newItemPosition])
}
