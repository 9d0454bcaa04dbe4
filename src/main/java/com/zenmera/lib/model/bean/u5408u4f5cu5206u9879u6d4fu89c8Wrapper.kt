/*
 * Groups a unit id and title with an optional options list, which toString prints.
 */
package com.zenmera.lib.model.bean

data class 合作分项浏览Wrapper(
    var unitId: String = "",
    var title: String = "",
    var options:List<TeamworkOption浏览Item数据>? = null
) : Resp() {
    override fun toString(): String {
        return "合作分项浏览Wrapper(unitId=$unitId, title=$title, options=$options)"
    }
}
