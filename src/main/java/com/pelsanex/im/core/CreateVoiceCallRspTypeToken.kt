/*
 * Gson TypeToken that carries the CreateVoiceCallRspMsg type for deserializing responses.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.CreateVoiceCallRspMsg

internal class CreateVoiceCallRspTypeToken : TypeToken<CreateVoiceCallRspMsg>()
