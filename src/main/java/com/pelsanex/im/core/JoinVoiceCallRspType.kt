package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.JoinVoiceCallRspMsg

/**
 * Super type token used by JoinVoiceCallMapper to deserialize join call responses.
 */
class JoinVoiceCallRspType : TypeToken<JoinVoiceCallRspMsg?>()
