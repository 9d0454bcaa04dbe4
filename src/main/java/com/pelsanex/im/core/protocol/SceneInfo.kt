package com.pelsanex.im.core.protocol

/**
 * The meeting room of a chat as the current user sees it (ChatManager.getSceneData): whether uid is in
 * the room, and the room itself.
 */
internal class SceneInfo(val isJoin: Boolean, val meetinginfo: MeetingRoomInfoRsp, val uid: Long)
