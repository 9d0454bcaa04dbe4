package com.zenmera.lib.ui

/** Told which item of a list was clicked; does nothing unless overridden. */
interface OnItemClickListener<T> {
    fun onItemClick(t: T) {}
}
