/*
 * Wraps a User with three flags that default to false, plus a nullable status.
 */
package com.zenmera.lib.model.bean

import com.pelsanex.im.core.bean.User

data class UserVo(
    var user: User,
    var selected: Boolean = false, //当前用户是否选中
    var disabled: Boolean = false, //是否禁用
    var myself: Boolean = false, //是否是自己

    var status: Long? = null

)
