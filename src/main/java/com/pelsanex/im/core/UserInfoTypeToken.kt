/*
 * Gson type token that describes UserInfo for deserialization.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.bean.UserInfo

internal class UserInfoTypeToken : TypeToken<UserInfo>()
