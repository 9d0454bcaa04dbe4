package com.zenmera.lib.widget

/**
 * 面包屑的item
 */
data class CrumbItem(
    /** 名称  */
    val name: String,
    /** 额外数据，可以是任意类型  */
    val extraData: Any? = null)
