/*
 * Request carrying an optional sid for creating a voice call.
 */
package com.pelsanex.im.core.protocol

class CreateVoiceCallReqMsg(
    var sid: String? = null,
)
