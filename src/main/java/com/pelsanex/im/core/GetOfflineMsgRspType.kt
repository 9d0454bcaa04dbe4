/*
 * Gson type token that captures the nullable GetOfflineMsgRsp type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.GetOfflineMsgRsp

class GetOfflineMsgRspType : TypeToken<GetOfflineMsgRsp?>()
