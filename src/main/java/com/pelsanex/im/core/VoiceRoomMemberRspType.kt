/*
 * Gson type token that captures the nullable VoiceRoomMemberRspMsg type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg

class VoiceRoomMemberRspType: TypeToken<VoiceRoomMemberRspMsg?>()
