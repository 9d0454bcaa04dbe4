package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.User

/**
 *   获取用户信息的返回
 */
data class GetUserInfoRsp(
        var t: Long=0,
        /**
         * 用来判断这个信息是群信息还是个人信息
         */
        var type: Int,
        var users: List<User>? = null
) : Rsp()
