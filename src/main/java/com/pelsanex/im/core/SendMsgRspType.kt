/*
 * Gson type token that captures the nullable SendMsgRsp type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.SendMsgRsp

class SendMsgRspType : TypeToken<SendMsgRsp?>()
