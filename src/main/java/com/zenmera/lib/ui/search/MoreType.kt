package com.zenmera.lib.ui.search

/**
 * Each value picks the label a MoreViewBinder row shows.
 */
enum class MoreType {
    USER,//更多联系人
    CONVERSATION,//更多会话
    /**
     * HISTORY rows are labelled "更多聊天记录" rather than this comment's wording.
     */
    HISTORY,//查找聊天记录
    FILE,//查找更多文件
    SESSION//更多群聊
}
