/*
 * Multi-type adapter whose item list is the mData list set at construction.
 */
package com.zenmera.lib.ui.base

import me.drakeet.multitype.MultiTypeAdapter

open class BaseAdapter : MultiTypeAdapter() {
    var mData: MutableList<Any> = mutableListOf()
    init {
        items = mData
    }
}
