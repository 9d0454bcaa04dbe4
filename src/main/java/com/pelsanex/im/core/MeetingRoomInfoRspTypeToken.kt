/*
 * Gson TypeToken that captures MeetingRoomInfoRsp as the target type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.MeetingRoomInfoRsp

internal class MeetingRoomInfoRspTypeToken : TypeToken<MeetingRoomInfoRsp>()
