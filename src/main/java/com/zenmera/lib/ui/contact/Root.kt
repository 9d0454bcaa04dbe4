package com.zenmera.lib.ui.contact

/**
 * Description:通讯录 分组聚合信息
 */
data class Root(var id: Long = 0, var pid: Long, var name: String = "", var type: Int) {
    /**
     * Type codes shared by the contact and session screens; RootViewBinder and SessionFragment
     * branch on these values.
     */
    companion object {
        const val TYPE_GROUP = 0 //组织机构
        //常用
        const val TYPE_DEP = 1 //部门
        const val TYPE_COMMON_USER = 2 //用户
        const val TYPE_COMMON_DEP = 3 //群组
        const val TYPE_GROUP_ITEM = 4 //群成员
        const val TYPE_MOST_OFTEN = 5 //最近联系人
        const val TYPE_TEMP = 6 //任务中心临时会话
        const val TYPE_NORAML = 7 //任务中心普通会话
        const val TYPE_FIX = 8 //任务中心固定会话
    }
}
