/*
 * Gson type token that captures the nullable GetMessageRsp type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.message.GetMessageRsp

class GetMessageRspType: TypeToken<GetMessageRsp?>() {

}
