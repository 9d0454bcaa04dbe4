/*
 * Tells DiffUtil how two chat item lists differ. A null list counts as empty and a position past
 * the end reads as null, so no lookup throws.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.util.DiffUtil

import com.pelsanex.im.core.bean.ChatMessage

class MessageDiffCallback internal constructor(
    private var oldData: List<*>?,
    private val newData: List<*>?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: Any? = getData(oldData, oldItemPosition)
        val newItem: Any? = getData(newData, newItemPosition)
        if (oldItem == newItem) {
            return true
        }
        if (oldItem is ChatMessage && newItem is ChatMessage) {
            // Different ChatMessage objects that share a mid count as the same row;
            // areContentsTheSame then decides whether it is rebound.
            return oldItem.mid == newItem.mid
        }
        return false
    }

    private fun getData(datas: List<*>?, position: Int): Any? {
        return if ((datas?.size ?: 0) > position) datas?.get(position) else null
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: Any? = getData(oldData, oldItemPosition)
        val newItem: Any? = getData(newData, newItemPosition)
        // A null old item always yields false, even when the new item is also null.
        return oldItem?.let {
            return it.equals(newItem)
        } ?: false
    }
}
