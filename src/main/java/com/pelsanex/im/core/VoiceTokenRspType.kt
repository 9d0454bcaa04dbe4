/*
 * Gson type token that captures the nullable GetVoiceTokenRspMsg type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.GetVoiceTokenRspMsg

class VoiceTokenRspType: TypeToken<GetVoiceTokenRspMsg?>()
