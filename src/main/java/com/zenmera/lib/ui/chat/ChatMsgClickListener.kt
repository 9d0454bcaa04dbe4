/*
 * Turns gestures on chat message rows into actions for the ChatActivity it is built with. Taps
 * open a viewer, player, conference or re-edit flow, chosen by the type of the message's first
 * body; long presses build an option popup; avatar and receipt taps start contact, mention or
 * receipt flows. It reads and writes the activity's view model, adapter and input views directly,
 * so it is only usable while that activity is alive. Voice playback goes through AudioPlayManager
 * and reports start and stop back to the adapter row, either at once when a local file exists or
 * after a download handled by AudioMessageClickHandler.
 */
package com.zenmera.lib.ui.chat

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.daixun.audio.AudioPlayManager
import com.daixun.audio.IAudioPlayListener
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.protocol.Article
import com.pelsanex.im.core.protocol.AudioBody
import com.pelsanex.im.core.protocol.LocBody
import com.pelsanex.im.core.protocol.TextBody
import com.pelsanex.im.core.toDownloadParam
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.getGson
import com.zenmera.lib.R
import com.zenmera.lib.common.emoji.EmojiconEditText
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.filePreview.FileOpenActivity
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity
import com.zenmera.lib.ui.localtion_preview.LocationPreview
import com.zenmera.lib.ui.receipt.ReceiptActivity
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity
import com.zenmera.lib.util.ToastUtils
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import kotlin.jvm.internal.Ref
import dordalio.util.DordaLioConflictUtil
import dordalio.widget.DordaLioPanelLinearLayout

/**
 * Holds nothing but the activity, and every handler reaches shared state through it: viewModel,
 * mAdapter, isSelectModel, voiceMsg and the input views looked up by id.
 */
class ChatMsgClickListener(val activity: ChatActivity) : MessageClickListener {
    override fun onClickArticle(article: Article) {
        activity.toWebView(article.appurl)
    }

    override fun onCheckedChangeListener(msg: ChatMessage, isChecked: Boolean) {
        // Checked state is kept in the view model, so the flag is forwarded unchanged for the
        // row's message.
        activity.viewModel.msgCheckedChange(msg, isChecked)
    }


    override fun onClickMessage(msg: ChatMessage) {
        Log.e("aaa onClickMessage ${getGson().toJson(msg)} ")
        // Only the first entry of msgs picks the action. A null list, an empty list or a null
        // first entry makes the tap do nothing at all, not even the voice handling below.
        msg.msgs?.let {
            if (!it.isEmpty()) {
                it[0]?.let { body ->
                    if (body.mtype == MessageType.VIDEO.value){
                        VideoPlayerActivity.statAction(activity, msg.mid)
                    }else if (body.mtype == MessageType.ANNEX.value) {
                        FileOpenActivity.startAction(activity, msg.toDownloadParam(), msg)
                    }else if (body.mtype == MessageType.IMAGE.value){
                        // Gathers every image message now in the view model's list, in list order,
                        // so the preview can page through all of them and not only the tapped one.
                        var msgList = activity.viewModel.msgList.filter {
                            it.bodyType == MessageType.IMAGE.value
                        }
                        // The start index is looked up in the reversed list, so order and position
                        // agree. For example, images A, B, C with B tapped give C, B, A and index
                        // 1. If msg is not in the list, indexOf gives -1.
                        msgList = msgList.reversed()
                        ImagePreviewActivity.startAction(activity, ArrayList(msgList), msgList.indexOf(msg))
                    }else if (body.mtype == MessageType.LOCATION.value) {
                        // A safe cast is used, so a LocBody-less message opens nothing, and a null
                        // address is passed as an empty string.
                        val body1 = msg.messageBody as? LocBody
                        body1?.let {
                            LocationPreview.startAction(activity, body1.address ?: "", body1.latitude, body1.longitude)
                        }
                    } else if (body.mtype == MessageType.FORWARD.value){
                        RecordMsgDetailActivity.startAction(activity, msg.mid)
                    } else if (body.mtype == MessageType.VIDEOCONFERENCE.value){
                        // Both microphone and camera are requested together; the subscriber gets
                        // one flag that is true only when both are granted. A denial or a stream
                        // error only logs.
                        RxPermissions(activity)
                            .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .subscribeEx({
                                if (it){
                                    // A conference the current user sent is rebuilt straight from
                                    // the message's MeetingBody, stored as ConferenceManager's
                                    // current conference, then shown on the info screen.
                                    if (msg.fromid == IMClient.currentUserId) {
                                        val conference = VideoConferenceUtils.getConferenceFromBody(msg.messageBody as MeetingBody)
                                        ConferenceManager.getInstance().conference = conference
                                        ConferenceInfoActivity.startAction(activity, conference, null, false)
                                    }else{
                                        // For someone else's conference, the scene data for this
                                        // session id is fetched with the meeting session type; a
                                        // null or empty result shows a toast and stops there.
                                        msg.sid.let { sessionId ->
                                            IMClient.chatManager.getSceneData(listOf(sessionId), SessionType.SESSION_MEETING.value).scheduler(activity).subscribeEx({ sceneInfo ->
                                                if (sceneInfo.isNullOrEmpty()) {
                                                    ToastUtils.showToast("视频会议不存在")
                                                    return@subscribeEx
                                                }
                                                val meetingInfo = sceneInfo[0]
                                                // If the server says the user has joined, the
                                                // conference is rebuilt from the server meeting info
                                                // and entered directly through NetworkUtils with the
                                                // member meeting type and this chat's session type.
                                                // Otherwise the info screen opens from the message
                                                // body as for the sender.
                                                if (meetingInfo.isJoin) {
                                                    val conference = VideoConferenceUtils.getConferenceFromResponse(meetingInfo.meetinginfo, meetingInfo.uid)
                                                    ConferenceManager.getInstance().conference = conference
                                                    NetworkUtils.ConferencePriblic(conference.roomId.toString(), conference.confno.toString(), conference.baseurl, conference.sceneInfo.toString(), true, ConferenceInfo.TYPE_MEMBER_MEETING,
                                                            conference.passwd, conference.cipher, conference.isAutoMute, conference.isVideoMute, conference.isAutoPlayVoice, conference.isEnableEar,
                                                            conference.isAutoAccept, conference.isOpenGaussCard, conference.isEncodeGaussCard, conference.userId, null,
                                                            conference.volumeSet, conference.cameraResolverSet,conference.sdkType, conference, activity.viewModel.type
                                                    )
                                                } else {
                                                    ConferenceInfoActivity.startAction(activity, VideoConferenceUtils.getConferenceFromBody(msg.messageBody as MeetingBody), null, false)
                                                }
                                            },{
                                                // A failed scene fetch shows the error's message as
                                                // a toast.
                                                ToastUtils.showToast(it.message)
                                            })
                                        }
                                    }
                                } else{
                                    Log.e("aaa 没有权限")
                                }
                            },{
                                Log.e("aaa 没有权限 command error")
                            })
                    } else if (body.mtype == MessageType.TEXT.value) {
                        // A tap on a text message does something only when it has been recalled; a
                        // normal text message is ignored here.
                        if (msg.isRecall){
                            // The window is 5 * 60 * 1000 = 300000 on the server clock, in the
                            // units of msg.t. The test is strict, so a gap of 299999 passes and
                            // 300000 shows the toast.
                            if ((TimeUtils.getServerTime() - msg.t) < 5 * 60 * 1000) {
                                //重新编辑
                                val textBody = msg.messageBody as TextBody
                                Log.e("aaa ${getGson().toJson(textBody)}")
                                // When the text box is GONE, vRecordBtn is hidden and the box
                                // shown, so the recalled text has somewhere visible to go.
                                if (activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).visibility == View.GONE) {
                                    activity.findViewById<TextView>(com.zenmera.lib.R.id.vRecordBtn).setVisible(false)
                                    activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).setVisible(true)
                                }
                                // The recalled text is appended to whatever is already typed, not
                                // put in its place. The !! assumes the box always has an Editable;
                                // setSelection then puts the cursor after the last character.
                                val sb = activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).text!!.append(textBody.text)
                                activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).setText(sb)
                                activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).setSelection(sb.length)
                                // The int overload of setFocusable exists only from API 26, so
                                // older devices skip it and rely on requestFocus alone.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).setFocusable(View.FOCUSABLE)
                                }
                                activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).requestFocus()
                                // The keyboard is opened only after focus is requested, with the
                                // panel root and the text box passed together.
                                DordaLioConflictUtil.showKeyboard(activity.findViewById<DordaLioPanelLinearLayout>(com.zenmera.lib.R.id.panel_root),
                                        activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp))
                            } else {
                                ToastUtils.showToast("只能重新编辑5分钟之内撤回的消息")
                            }
                        }
                    }
                    // Voice is handled after the chain above, not inside it. None of the chain's
                    // branches match VOICE, so only this block acts on it.
                    if (MessageType.VOICE.value == body.mtype && msg.msgs != null) {
                        // Adapter items are not all ChatMessage, so the row is found by mid. A
                        // missing message gives -1, which is still passed on as the row to
                        // refresh.
                        val index = activity.mAdapter.items.indexOfFirst { it is ChatMessage && it.mid == msg.mid }
                        val messageBody = msg.messageBody as? AudioBody
                        val localPath = messageBody?.localPath
                        if (localPath == null) {
                            // There is no local file yet, so the attachment is downloaded first.
                            // AudioMessageClickHandler receives the same index so it can start
                            // playback once the download finishes.
                            IMClient.chatManager.downloadAttachment(msg.mid).scheduler().subscribeEx(AudioMessageClickHandler(index, this, msg))
                        } else {
                            playVoice(localPath, index)
                        }
                    }
                }
            }
        }
    }


    /**
     * Any clip already playing is stopped first, so only one plays at a time. The callbacks
     * refresh the row at index with payload true on start and false on complete or stop, so the
     * row can redraw only its playing state.
     */
    fun playVoice(filePath: String, index: Int) {
        Log.e("aaa $filePath")
        val fileUri = Uri.fromFile(File(filePath))
        AudioPlayManager.getInstance().stopPlay()
        AudioPlayManager.getInstance().startPlay(activity, fileUri, object : IAudioPlayListener {
            override fun onComplete(uri: Uri?) {
                activity.mAdapter.notifyItemChanged(index, false)
                Log.e("download")
            }

            override fun onStart(uri: Uri?) {
                activity.mAdapter.notifyItemChanged(index, true)
            }

            override fun onStop(uri: Uri?) {
                activity.mAdapter.notifyItemChanged(index, false)
            }
        })
    }

    override fun onLongClickMessage(view: View, msg: ChatMessage) {
        // In multi-select mode long presses do nothing, so no popup appears while messages are
        // being checked.
        if (activity.isSelectModel) {
            return
        }
        val popup = QMUIPopup(activity)
        // A single Ref.ObjectRef holds the popup, and every option click object gets that same
        // holder, so each of them reaches the same popup.
        val popupRef = Ref.ObjectRef<QMUIPopup>().apply { element = popup }
        popup.setAnimStyle(3)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_msg_option, null, false)
        // Whether the current user sent the message; together with the admin flag it decides the
        // first recall visibility.
        val ownerMessage = msg.fromid == IMClient.currentUserId
        contentView.findViewById<TextView>(R.id.vRecall).setVisible(ownerMessage || activity.viewModel.isAdmin)//非自己发的消息,且不是管理员,则不可以撤回

        val bodyType = msg.bodyType

        // Status 2 hides reply, choose, forward and recall; status 0 or 2 also hides delete. Each
        // view keeps whatever the last setVisible call gave it, so the reply, recall and delete
        // settings further down take over from these.
        if (msg.sendStatus == 2) {
            contentView.findViewById<TextView>(R.id.vReply).setVisible(false)
            contentView.findViewById<TextView>(R.id.vChoose).setVisible(false)
            contentView.findViewById<TextView>(R.id.vForward).setVisible(false)
            contentView.findViewById<TextView>(R.id.vRecall).setVisible(false)
        }

        if (msg.sendStatus == 0 || msg.sendStatus == 2) {
            contentView.findViewById<TextView>(R.id.vDelete).setVisible(false)
            contentView.findViewById<TextView>(R.id.vReply).setVisible(false)
            contentView.findViewById<TextView>(R.id.vChoose).setVisible(false)
            contentView.findViewById<TextView>(R.id.vForward).setVisible(false)
            contentView.findViewById<TextView>(R.id.vRecall).setVisible(false)
        }

        // Copy is offered only for AT, TEXT and EMOT bodies.
        val canCopy = bodyType == MessageType.AT.value || bodyType == MessageType.TEXT.value || bodyType == MessageType.EMOT.value

        contentView.findViewById<TextView>(R.id.vCopy).setVisible(canCopy)
        // Reply is allowed for AT, TEXT, REPLY_BEGIN, REPLY_END and EMOT bodies, whatever the send
        // status is.
        val canReply = bodyType == MessageType.AT.value || bodyType == MessageType.TEXT.value || bodyType == MessageType.REPLY_END.value || bodyType == MessageType.REPLY_BEGIN.value || bodyType == MessageType.EMOT.value
        contentView.findViewById<TextView>(R.id.vReply).setVisible(canReply)

        if (bodyType == MessageType.FORWARD.value || bodyType == MessageType.IMAGE.value || bodyType == MessageType.VIDEO.value || bodyType == MessageType.VOICE.value) {
            contentView.findViewById<TextView>(R.id.vReply).setVisible(false)
        }
        if (bodyType == MessageType.VOICE.value) {
            // Voice-to-text appears only when the body's text view is not already showing and
            // activity.voiceMsg is null. The cast is unchecked, so a VOICE message has to carry an
            // AudioBody or this throws.
            if (!(msg.messageBody as AudioBody).showTextview && activity.voiceMsg == null) {
                contentView.findViewById<TextView>(R.id.vVoiceToText).setVisible(true)
            } else {
                contentView.findViewById<TextView>(R.id.vVoiceToText).setVisible(false)
            }
        } else {
            contentView.findViewById<TextView>(R.id.vVoiceToText).setVisible(false)
        }

        // The same canRecall value decides visibility and is handed to the recall click, so the
        // shown option and the click agree.
        val canRecall = ImCommonUtil.canRecall(activity.viewModel.isAdmin, msg)
        contentView.findViewById<TextView>(R.id.vRecall).setVisible(canRecall)

        // Delete ends up visible for every message, whatever the status checks above set.
        contentView.findViewById<TextView>(R.id.vDelete).setVisible(true)
        contentView.findViewById<TextView>(R.id.vDelete).setOnClickListenerEx(DeleteMessageClick(this, msg, popupRef))
        contentView.findViewById<TextView>(R.id.vReply).setOnClickListenerEx(ReferenceMessageClick(this, popupRef, msg))
        contentView.findViewById<TextView>(R.id.vChoose).setOnClickListenerEx(HidePanelClick(this, popupRef))
        // Voice and conference messages cannot be forwarded, whatever the status is.
        if (bodyType == MessageType.VOICE.value || bodyType == MessageType.VIDEOCONFERENCE.value) {
            contentView.findViewById<TextView>(R.id.vForward).setVisible(false)
        }
        contentView.findViewById<TextView>(R.id.vForward).setOnClickListenerEx(ForwardMessageClick(this, msg, popupRef))

        contentView.findViewById<TextView>(R.id.vCopy).setOnClickListenerEx(CopyMessageClick(this, msg, bodyType, popupRef))
        contentView.findViewById<TextView>(R.id.vRecall).setOnClickListenerEx(RecallMessageClick(this, canRecall, msg, popupRef))
        contentView.findViewById<TextView>(R.id.vVoiceToText).setOnClickListenerEx(VoiceToTextClick(this, msg, popupRef))

        popup.setContentView(contentView)
        popup.setPreferredDirection(0)
        popup.show(view)
    }

    override fun onClickAvatar(msg: ChatMessage) {
        val intent = Intent()
        // The contact screen is reached by an implicit action named from the package name plus
        // .ContactsDetails, with the sender id in the imkey extra.
        intent.action = activity.application.packageName + ".ContactsDetails"
        intent.putExtra("imkey", msg.fromid)
        activity.startActivity(intent)
    }

    override fun onLongClickAvatar(msg: ChatMessage): Boolean {
        // Long-pressing someone else's avatar inserts a mention of that user at the input's
        // current selectionStart and selectionEnd. It returns true only then; the user's own
        // avatar, or a sender the user manager cannot find, returns false.
        if (msg.fromid != IMClient.currentUserId) {
            val contactBean = IMClient.userManager.getUserById(msg.fromid)
            contactBean?.let {
                val start = activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).selectionStart
                activity.insertAtUser(it, start, activity.findViewById<EmojiconEditText>(com.zenmera.lib.R.id.etChatInp).selectionEnd)
                return true
            }
        }
        return false
    }

    override fun onClickRetry(msg: ChatMessage) {
        activity.viewModel.retryMessage(msg)
    }

    override fun onClickReceipt(msg: ChatMessage) {
        // A receiver sends the receipt only once: only when the message asks for one and is not
        // yet marked as receipted.
        if (msg.isNeedReceipt && !msg.isReceipted && msg.fromid != IMClient.currentUserId) {
            IMClient.chatManager.sendReceiptMsg(msg)
        }
        // The sender opens the receipt list, but never in a one-to-one session.
        if (msg.fromid == IMClient.currentUserId && msg.isNeedReceipt && activity.viewModel.type != SessionType.SESSION_P2P.value) {
            ReceiptActivity.startAction(activity, msg.mid)
        }
    }
}
