/*
 * Data holder carrying one mutable advice string, with value-based equality and copy.
 */
package com.zenmera.lib.model.bean

data class DataItem(var advice: String)
