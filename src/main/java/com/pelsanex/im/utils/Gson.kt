package com.pelsanex.im.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.*

/** The body class of each mtype; any other mtype is read as an UnsupportBody. */
private val bodyTypes: Map<Int, Class<out MsgBody>> = mapOf(
        MessageType.TEXT.value to TextBody::class.java,
        MessageType.EMOT.value to EmojiBody::class.java,
        MessageType.ANNEX.value to AttachBody::class.java,
        MessageType.IMAGE.value to ImgBody::class.java,
        MessageType.VOICE.value to AudioBody::class.java,
        MessageType.VIDEO.value to VideoBody::class.java,
        MessageType.LOCATION.value to LocBody::class.java,
        MessageType.AT.value to AtBody::class.java,
        MessageType.FORWARD.value to MergeForwardBody::class.java,
        MessageType.REPLY_BEGIN.value to RefsHeadBody::class.java,
        MessageType.REPLY_END.value to RefsEndBody::class.java,
        MessageType.AUTO_REPLY.value to AutoReplyBody::class.java,
        MessageType.VOICECHAT.value to VoiceChatBody::class.java,
        MessageType.VIDEOCONFERENCE.value to VideoConferenceBody::class.java,
        MessageType.NOTIFICATION.value to NoticeBody::class.java,
        MessageType.WEBAPP_UPGRADE.value to UpgradeBody::class.java,
        MessageType.WEBAPP_REMIND.value to AppRemindBody::class.java,
        MessageType.WEBAPP_ARTICLES.value to HybridMsgBody::class.java,
        MessageType.WEBAPP_EMAIL.value to EmailBody::class.java,
        MessageType.WEBAPP_FLOW.value to WorkFlowBody::class.java,
        MessageType.WEBAPP_SCHEDULE.value to WorkScheduleBody::class.java,
        MessageType.WEBAPP_CLOUD_FILE.value to CloudFileBody::class.java,
        MessageType.SESSION_CHANGE.value to EditSessionBody::class.java,
        MessageType.RECALL.value to RecallBody::class.java,
        MessageType.RECEIPT.value to ReceiptBody::class.java
)

private val mapType = object : TypeToken<HashMap<String, Any?>>() {}.type

/**
 * The IM core's Gson: a MsgBody is written as its own class and read back by its mtype.
 */
val gson: Gson = GsonBuilder()
        .registerTypeAdapter(MsgBody::class.java, JsonSerializer<MsgBody> { src, _, context ->
            if (src is UnsupportBody) context.serialize(src.map) else context.serialize(src, src.javaClass)
        })
        .registerTypeAdapter(MsgBody::class.java, JsonDeserializer<MsgBody> { json, _, context ->
            val mtype = json.asJsonObject.get("mtype")?.takeIf { it.isJsonPrimitive }?.asInt
            val cls = bodyTypes[mtype]
            if (cls != null) context.deserialize<MsgBody>(json, cls) else UnsupportBody(context.deserialize(json, mapType))
        })
        .create()

inline fun <reified T> String.fromJson(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)
