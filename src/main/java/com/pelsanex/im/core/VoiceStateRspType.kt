/*
 * Gson type token that captures the nullable GetVoiceStateRspMsg type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.GetVoiceStateRspMsg

class VoiceStateRspType: TypeToken<GetVoiceStateRspMsg?>()
