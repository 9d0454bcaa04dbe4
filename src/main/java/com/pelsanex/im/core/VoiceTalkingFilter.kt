/*
 * Logs a voice state response as JSON, then reduces it to a boolean that is true only when talking
 * is set and term is not 2.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.GetVoiceStateRspMsg
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object VoiceTalkingFilter: Function<GetVoiceStateRspMsg, Boolean>{
    override fun apply(it: GetVoiceStateRspMsg):Boolean {
        Log.e("aaa" +getGson().toJson(it))
        // With talking true, term 1 gives true and term 2 gives false; with talking false the
        // result is false for any term.
        return it.talking && it.term != 2
    }
}
