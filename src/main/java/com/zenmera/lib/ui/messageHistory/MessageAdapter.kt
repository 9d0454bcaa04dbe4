/*
 * Routes each item of a message history list to a view binder. Chat messages are registered
 * against an ordered list of binders, and a linker picks one by its position from the sender,
 * recall state and body type. Separate UI messages go to a single notice binder. One shared
 * checkbox flag is handed to most binders, and the search keyword reaches only the text binders,
 * so changing the keyword means registering again.
 */
package com.zenmera.lib.ui.messageHistory

import com.bean.UiMessage
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.utils.Log
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.chat.ArticlesMsgViewBinder
import com.zenmera.lib.ui.chat.FileMsgViewBinder
import com.zenmera.lib.ui.chat.ForwardMsgViewBinder
import com.zenmera.lib.ui.chat.ImageMsgViewBinder
import com.zenmera.lib.ui.chat.LocalNoticeMsgViewBinder
import com.zenmera.lib.ui.chat.LocationMsgViewBinder
import com.zenmera.lib.ui.chat.MessageClickListener
import com.zenmera.lib.ui.chat.NoticeMsgViewBinder
import com.zenmera.lib.ui.chat.RecallMsgViewBinder
import com.zenmera.lib.ui.chat.TextMsgViewBinder
import com.zenmera.lib.ui.chat.UnsupportMsgViewBinder
import com.zenmera.lib.ui.chat.VideoConferenceMsgViewBinder
import com.zenmera.lib.ui.chat.VideoMsgViewBinder
import com.zenmera.lib.ui.chat.VoiceChatMsgViewBinder
import com.zenmera.lib.ui.chat.VoiceMsgViewBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The keyword is kept in a var because setKeywordData replaces it and then rebuilds the binders
 * that use it.
 */
class MessageAdapter(
    private var msgClickListener: MessageClickListener,
    private var keyword: String? = ""
) :
    BaseAdapter() {
    /**
     * This one instance is passed to fifteen of the binders below, so they all share a single
     * flag. The unsupported-type binder instead gets its own separate flag that starts false.
     */
    val showCheckBox = AtomicBoolean(false)

    /**
     * Registration runs at construction, so the adapter can map both item classes before any data
     * is set.
     */
    init {
        register()
    }

    /**
     * The order of binders in the list is significant, because the linker returns an index into
     * it. Most message kinds come as a pair: true at the even index for messages the current user
     * sent, and false at the odd index for received ones. For example, an image sent by the
     * current user gives 2, which is ImageMsgViewBinder(true, ...).
     */
    fun register() {
        register(ChatMessage::class.java)
            .to(
                TextMsgViewBinder(true, msgClickListener, showCheckBox, keyword),
                TextMsgViewBinder(false, msgClickListener, showCheckBox, keyword),
                ImageMsgViewBinder(true, msgClickListener, showCheckBox),
                ImageMsgViewBinder(false, msgClickListener, showCheckBox),
                VoiceMsgViewBinder(true, msgClickListener, showCheckBox),
                VoiceMsgViewBinder(false, msgClickListener, showCheckBox),
                VideoMsgViewBinder(true, msgClickListener, showCheckBox),
                VideoMsgViewBinder(false, msgClickListener, showCheckBox),
                LocationMsgViewBinder(true, msgClickListener, showCheckBox),
                LocationMsgViewBinder(false, msgClickListener, showCheckBox),
                FileMsgViewBinder(true, msgClickListener, showCheckBox),
                FileMsgViewBinder(false, msgClickListener, showCheckBox),
                ForwardMsgViewBinder(true, msgClickListener, showCheckBox),
                ForwardMsgViewBinder(false, msgClickListener, showCheckBox),
                ArticlesMsgViewBinder(false, msgClickListener, showCheckBox),
                RecallMsgViewBinder(msgClickListener),
                UnsupportMsgViewBinder(
                    false, msgClickListener,
                    AtomicBoolean(false)
                ),
                LocalNoticeMsgViewBinder(),
                VoiceChatMsgViewBinder(msgClickListener),
                VideoConferenceMsgViewBinder(true, msgClickListener, showCheckBox),
                VideoConferenceMsgViewBinder(false, msgClickListener, showCheckBox)
            )
            // returns the position of the binder in the list above
            .withLinker { _, t ->
                return@withLinker if (null == t.msgs || t.msgs?.size == 0) 1
                else if (t.isRecall) 15
                else when (t.bodyType) {
                    // Emoticon, mention and plain text messages all share the text binder pair.
                    // Messages with null or empty msgs were already sent to index 1, and the
                    // recall flag was checked before bodyType, so a recalled text gives 15, not 0
                    // or 1.
                    MessageType.EMOT.value,
                    MessageType.AT.value,
                    MessageType.TEXT.value
                    -> {
                        // When fromid equals the current user id, the message is outgoing and gets
                        // the even index of the pair.
                        if (IMClient.getCurrentUserId() == t.fromid)
                            0
                        else
                            1
                    }
                    MessageType.IMAGE.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            2
                        else
                            3
                    }
                    MessageType.VOICE.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            4
                        else
                            5
                    }
                    MessageType.VIDEO.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            6
                        else
                            7
                    }
                    MessageType.LOCATION.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            8
                        else
                            9
                    }
                    MessageType.ANNEX.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            10
                        else
                            11
                    }
                    MessageType.FORWARD.value
                    -> {
                        if ((IMClient.getCurrentUserId() == t.fromid))
                            12
                        else
                            13
                    }
                    // Article messages have only a received-side binder, so the index is 14
                    // whoever the sender is.
                    MessageType.WEBAPP_ARTICLES.value
                    -> {
                        14
                    }
                    // Reply begin and end markers are drawn with the text binder pair, chosen by
                    // sender just like plain text.
                    MessageType.REPLY_BEGIN.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            0
                        else
                            1
                    }
                    MessageType.REPLY_END.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            0
                        else
                            1
                    }
                    // Auto replies also reuse the text binder pair.
                    MessageType.AUTO_REPLY.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid)
                            0
                        else
                            1
                    }
                    // Session changes use LocalNoticeMsgViewBinder, which takes no listener or
                    // checkbox flag.
                    MessageType.SESSION_CHANGE.value
                    -> {
                        17
                    }
                    // A recall body type reaches the same recall binder as the isRecall flag, so
                    // either signal shows the message as recalled.
                    MessageType.RECALL.value
                    -> 15

                    // Voice chat records have one binder at 18, whatever the sender.
                    MessageType.VOICECHAT.value -> {
                        18
                    }

                    // Video conference messages have a sender-dependent pair placed after the
                    // single-binder entries: 19 when sent by the current user, 20 when received.
                    MessageType.VIDEOCONFERENCE.value
                    -> {
                        if (IMClient.getCurrentUserId() == t.fromid) 19 else 20
                    }

                    else -> {
                        // Unknown body types are logged with the whole message and shown by the
                        // unsupported binder at 16, instead of failing.
                        Log.e("unsupport type $t")
                        16
                    }
                }
            }

        // UiMessage items are bound one-to-one to the notice binder, with no linker involved.
        register(UiMessage::class.java, NoticeMsgViewBinder())
    }

    /**
     * Omitting the argument sets the keyword to its default. Calling register again builds new
     * text binders carrying the new keyword, since the existing binders got the old value when
     * they were constructed.
     */
    fun setKeywordData(keyword: String? = "") {
        this.keyword = keyword
        register()
    }
}
