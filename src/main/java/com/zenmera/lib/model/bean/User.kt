/*
 * Holds a user's profile and session fields as a response bean, with every property defaulting to
 * an empty string or zero, and turns the stored role code into a display label by matching it
 * against the four role constants.
 */
package com.zenmera.lib.model.bean

data class User(var userName: String = "",
                var userId: String = "",
                var realName: String = "",
                var role: String = "",// 角色，"01系统管理员、02教师、03组长、04学员
                var status: String = "",
                var fileCache: String = "",
                var screenControl: String = "",// 画屏控制
                var gradeName: String = "",
                var gradeId: String = "",
                var groupId: Int = 0,
                var picCache: String = "",
                var classId: String = "",
                var library: String = "",// 题库标识
                var dictionary: String = "",// 字典表
                var currentCourseId: String = "",// 当前课程id
                var currentTypeId: Int = 0// 当前课程学习资源类型id

                ) : Resp() {

    companion object {

        val SYS_MANAGER = "01"
        val TEACHER = "02"
        val GROUP_LEADER = "03"
        val STUDENT = "04"
    }

    /**
     * Any role code other than the four constants falls through to the unknown-role label; for
     * example "03" maps to the group-leader label.
     */
    fun formatRole(): String {
        return when (role) {
            SYS_MANAGER -> "系统管理员"
            TEACHER -> "教师"
            GROUP_LEADER -> "组长"
            STUDENT -> "学员"
            else -> "未知角色"
        }
    }
}
