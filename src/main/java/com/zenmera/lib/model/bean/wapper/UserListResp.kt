/*
 * Wraps the User list that getUserList receives before mapping it out.
 */
package com.zenmera.lib.model.bean.wapper

import com.zenmera.lib.model.bean.Resp
import com.zenmera.lib.model.bean.User

data class UserListResp(var users: List<User>) : Resp()
