package com.pelsanex.im.core.bean

import android.arch.persistence.room.TypeConverter
import com.pelsanex.im.core.protocol.MsgBody
import com.pelsanex.im.utils.gson
import com.google.gson.reflect.TypeToken

/**
 * Stores ChatMessage.msgs as JSON; each body is read back by its mtype.
 */
object MsgBodyConverter {
    private val type = object : TypeToken<MutableList<MsgBody>>() {}.type

    @TypeConverter
    @JvmStatic
    fun fromMsgs(msgs: MutableList<MsgBody>?): String? = msgs?.let { gson.toJson(it, type) }

    @TypeConverter
    @JvmStatic
    fun toMsgs(json: String?): MutableList<MsgBody>? = json?.let { gson.fromJson(it, type) }
}
