/*
 * Gson type token that captures the nullable ModifyMyDataRsp type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.ModifyMyDataRsp

class ModifyMyDataRspType : TypeToken<ModifyMyDataRsp?>()
