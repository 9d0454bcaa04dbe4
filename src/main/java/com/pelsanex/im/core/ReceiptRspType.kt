/*
 * Reusable Gson TypeToken that captures the SendMsgRsp type for deserialization.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.SendMsgRsp

class ReceiptRspType : TypeToken<SendMsgRsp>()
