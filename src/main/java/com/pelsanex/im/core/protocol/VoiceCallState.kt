/*
 * Maps each of four voice call states to a lowercase string value.
 */
package com.pelsanex.im.core.protocol

enum class VoiceCallState(val value: String) {
    VOICECALLTRUE("true"),
    VOICECALLUSING("using"),
    VOICECALLTALKING("talking"),
    VOICECALLFALSE("false"),
}
