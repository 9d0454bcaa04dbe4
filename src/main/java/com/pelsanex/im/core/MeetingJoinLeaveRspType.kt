/*
 * Gson type token that captures the nullable MeetingJoinLeaveRoomMemberRsp type for parsing.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.MeetingJoinLeaveRoomMemberRsp

internal class MeetingJoinLeaveRspType : TypeToken<MeetingJoinLeaveRoomMemberRsp?>()
