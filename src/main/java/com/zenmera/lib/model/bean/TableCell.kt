package com.zenmera.lib.model.bean

/**
 * 表格数据
 */
data class TableCell(
        var id: Int, // 列id
        var vertical: Int, //竖跨列数
        var horizontal: Int, //横跨列数
        var content: String = ""
)
