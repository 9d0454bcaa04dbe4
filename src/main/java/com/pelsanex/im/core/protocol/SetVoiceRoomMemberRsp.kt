/*
 * Carries one boolean state as an Rsp subtype, with no default.
 */
package com.pelsanex.im.core.protocol

class SetVoiceRoomMemberRsp(var state: Boolean) : Rsp()
