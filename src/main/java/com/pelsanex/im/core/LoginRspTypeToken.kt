/*
 * Gson type token that carries LoginRsp's full type for deserialization.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.LoginRsp

internal class LoginRspTypeToken : TypeToken<LoginRsp>()
