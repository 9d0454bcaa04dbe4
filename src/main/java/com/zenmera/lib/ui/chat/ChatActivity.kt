package com.zenmera.lib.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.MessageBuilder
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.protocol.AtBody
import com.pelsanex.im.core.protocol.AttachBody
import com.pelsanex.im.core.protocol.AudioBody
import com.pelsanex.im.core.protocol.ImgBody
import com.pelsanex.im.core.protocol.LocBody
import com.pelsanex.im.core.protocol.MsgBody
import com.pelsanex.im.core.protocol.RefsEndBody
import com.pelsanex.im.core.protocol.RefsHeadBody
import com.pelsanex.im.core.protocol.TextBody
import com.pelsanex.im.core.protocol.VideoBody
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.R
import com.zenmera.lib.common.emoji.EmojiconHandler
import com.zenmera.lib.common.ext.dp_i
import com.zenmera.lib.common.ext.msgFormat
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.PoiInfo
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.net.ZenmeraClient
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity
import com.zenmera.lib.ui.messageHistory.MessageAdapter
import com.zenmera.lib.ui.webview.WebViewActivity
import com.zenmera.lib.util.FilePathUtils
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.widget.AudioRecordButton1
import dordalio.util.DordaLioConflictUtil
import kotlinx.android.synthetic.main.activity_chat.*
import java.io.File
import java.util.UUID

/**
 * 聊天界面: the messages of one session (newest at the bottom, older pages and then the server's
 * roaming messages loaded on scrolling up), the input with emoji and @, voice recording, the
 * features panel, long-press actions, and the receipt and multi-select modes.
 */
class ChatActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SID = "sid"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_UNREAD = "unread"

        private const val REQ_PICTURE = 16
        private const val REQ_VIDEO = 17
        private const val REQ_LOCATION = 18
        private const val REQ_FILE = 19
        private const val REQ_FORWARD = 20
        private const val REQ_FORWARD_MERGE = 21
        private const val REQ_FORWARD_EACH = 22
        private const val REQ_AT = 23
        private const val REQ_VOICE_USERS = 24
        private const val REQ_VIDEO_USERS = 25
        private const val REQ_DETAIL = 26

        /** Bit of ChatMessage.flag by which the sender asks for read receipts. */
        private const val FLAG_NEED_RECEIPT = 2

        private fun chatIntent(context: Context, sid: String, type: Int, unread: Int) =
                Intent(context, ChatActivity::class.java)
                        .putExtra(EXTRA_SID, sid)
                        .putExtra(EXTRA_TYPE, type)
                        .putExtra(EXTRA_UNREAD, unread)

        fun startAction(fragment: Fragment, sid: String, type: Int, unread: Int = 0) {
            fragment.startActivity(chatIntent(fragment.context!!, sid, type, unread))
        }

        @JvmOverloads
        fun startAction(context: Context, sid: String, type: Int, unread: Int = 0) {
            context.startActivity(chatIntent(context, sid, type, unread))
        }
    }

    lateinit var viewModel: ChatVM
    lateinit var mAdapter: MessageAdapter
    val handler = Handler()
    var sid: String = ""
    var isPanelShowing = false

    private var selectModelState by ShowCheckBoxObserver(false, this)
    val isSelectModel: Boolean
        get() = selectModelState

    private var receiptModelState by ReceiptModelTipVisibility(false, this)

    /** The voice message being turned into text; one at a time. */
    var voiceMsg: ChatMessage? = null

    /** The message picked for forwarding, kept until the conversation chooser answers. */
    var forwardMsg: ChatMessage? = null

    /** The message the next one replies to. */
    private var refsMsg: ChatMessage? = null

    /** Users mentioned in the text being written. */
    private val atUsers = mutableListOf<User>()

    private var loading = false

    /** The last page added nothing: scrolling up asks no more (pulling down still does). */
    private var noMore = false

    /** The call message whose room the bar above the list shows. */
    private var shownVoiceMid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        setToolbar(vToolbar)
        sid = intent.getStringExtra(EXTRA_SID) ?: ""
        viewModel = getViewModel(ChatVM::class.java, mModelFactory)
        viewModel.sid = sid
        viewModel.type = intent.getIntExtra(EXTRA_TYPE, SessionType.SESSION_P2P.value)
        viewModel.setup()

        initToolbar()
        initMessageList()
        initInput()
        initPanel()
        initOption()
        observe()

        viewModel.getChatInfo()
        IMClient.chatManager.getConversation(sid)?.draft?.let { etChatInp.setText(it) }
        loading = true
        viewModel.loadMsg(null, true, intent.getIntExtra(EXTRA_UNREAD, 0))
        viewModel.makeAllMsgRead()
    }

    private fun initToolbar() {
        vBack.setOnClickListenerEx { onBackPressed() }
        vDetail.setOnClickListenerEx {
            ChatDetailActivity.startActionForResult(this, sid, viewModel.type, REQ_DETAIL)
        }
        vReceiptModelTip.setOnClickListenerEx { setReceiptModel(false) }
        tvJoinVoiceChat.setOnClickListenerEx { refreshVoiceRoom(true) }
    }

    private fun initMessageList() {
        mAdapter = MessageAdapter(ChatMsgClickListener(this))
        mAdapter.items = ArrayList<Any>()
        // Reversed: position 0 is the newest message, at the bottom.
        rvMsgList.layoutManager = LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, true)
        rvMsgList.adapter = mAdapter
        rvMsgList.addOnLayoutChangeListener(RecycleScrollLayoutListener(this))
        rvMsgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // The oldest loaded message came into view: load the page before it.
                if (!loading && !noMore && lm.findLastVisibleItemPosition() >= mAdapter.itemCount - 1 && mAdapter.itemCount > 0) {
                    loading = true
                    vRefresh.isRefreshing = true
                    viewModel.loadMsg(null)
                }
            }
        })
        vRefresh.setOnRefreshListener {
            loading = true
            viewModel.loadMsg(null)
        }
        rvMsgList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && isPanelShowing) {
                DordaLioConflictUtil.hidePanelAndKeyboard(panel_root)
                isPanelShowing = false
            }
            false
        }
    }

    private fun initInput() {
        etChatInp.setEmojiconSize(dp_i(20f))
        etChatInp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A typed "@" in a group opens the member list to pick whom to mention.
                if (count == 1 && s[start] == '@' && !viewModel.isSingleChat() && viewModel.type != SessionType.FILE_HELP.value) {
                    GroupMemberListActivity.startActionForResult(this@ChatActivity, sid, REQ_AT)
                }
            }

            override fun afterTextChanged(s: Editable) {
                vSend.setVisible(s.isNotEmpty())
                vChatType.setVisible(s.isEmpty())
            }
        })
        vSend.setOnClickListenerEx { sendText() }
        vVoice.setOnClickListenerEx {
            val toRecord = vRecordBtn.visibility != View.VISIBLE
            if (toRecord) {
                DordaLioConflictUtil.hidePanelAndKeyboard(panel_root)
                isPanelShowing = false
            } else {
                DordaLioConflictUtil.showKeyboard(panel_root, etChatInp)
            }
            vRecordBtn.setVisible(toRecord)
            etChatInp.setVisible(!toRecord)
            vVoice.isSelected = toRecord
        }
        vRecordBtn.setAudioFinishRecorderListener(object : AudioRecordButton1.AudioFinishRecorderListener {
            override fun onFinished(seconds: Float, filePath: String) {
                val file = File(filePath)
                if (!file.exists()) return
                send(AudioBody(t = Math.round(seconds), bytes = file.length(), name = file.name, localPath = filePath))
            }
        })
        vRefsClose.setOnClickListenerEx { setRefsMsg(null) }
    }

    private fun initPanel() {
        val emojiAdapter = BaseAdapter()
        emojiAdapter.register(EmojiconHandler.QQFace::class.java, EmojiViewBinder(object : OnItemClickListener<EmojiconHandler.QQFace> {
            override fun onItemClick(t: EmojiconHandler.QQFace) {
                val start = etChatInp.selectionStart.coerceAtLeast(0)
                etChatInp.text?.replace(start, etChatInp.selectionEnd.coerceAtLeast(start), t.code)
            }
        }))
        emojiAdapter.items = EmojiconHandler.faces
        emojiView.layoutManager = GridLayoutManager(this, 7)
        emojiView.adapter = emojiAdapter

        val featureAdapter = BaseAdapter()
        featureAdapter.register(Feature::class.java, FeatureViewBinder(ChatItemClickListener(this)))
        featureAdapter.items = features()
        rvFeatures.layoutManager = GridLayoutManager(this, 4)
        rvFeatures.adapter = featureAdapter

        vEmojiViewPanel.visibleChangeListener = EmojiPanelVisibleListener(this)
        vFeaturesPanel.visibleChangeListener = FeaturesPanelVisibleListener(this)
        DordaLioConflictUtil.attach(panel_root, etChatInp, ChatSwitchClickListener(this),
                DordaLioConflictUtil.SubPanelAndTrigger(vEmojiViewPanel, vEmoji1),
                DordaLioConflictUtil.SubPanelAndTrigger(vFeaturesPanel, vChatType))
    }

    /** The file helper is a chat with oneself: no calls, meetings or receipts there. */
    private fun features(): List<Feature> {
        val list = mutableListOf(
                Feature("照片", R.drawable.ic_chat_feature_photo),
                Feature("拍照", R.drawable.ic_chat_feature_camera),
                Feature("文件", R.drawable.ic_chat_feature_file),
                Feature("位置", R.drawable.ic_chat_feature_location))
        if (viewModel.type != SessionType.FILE_HELP.value) {
            list.add(Feature("语音通话", R.drawable.ic_chat_feature_voice))
            list.add(Feature("即时会议", R.drawable.ic_chat_feature_meeting))
            list.add(Feature("回执消息", R.drawable.ic_chat_feature_receipt))
        }
        return list
    }

    private fun initOption() {
        vForwardEach.setOnClickListenerEx { forwardChecked(REQ_FORWARD_EACH) }
        vForwardMerge.setOnClickListenerEx { forwardChecked(REQ_FORWARD_MERGE) }
        vDeleteChecked.setOnClickListenerEx {
            if (viewModel.checkedMsg.isEmpty()) {
                ToastUtils.showToast("请选择消息")
                return@setOnClickListenerEx
            }
            viewModel.deleteSeleteMessage(viewModel.checkedMsg.toList())
            setSelectModel(false)
        }
        vCancelSelect.setOnClickListenerEx { setSelectModel(false) }
    }

    private fun forwardChecked(requestCode: Int) {
        if (viewModel.checkedMsg.isEmpty()) {
            ToastUtils.showToast("请选择消息")
            return
        }
        ConversationChooseActivity.startAction(this, requestCode)
    }

    private fun observe() {
        viewModel.name.onNext(this) { tvTitle.text = it }
        viewModel.msgData.onNext(this) {
            loading = false
            vRefresh.isRefreshing = false
            if (it.status == Resource.Status.SUCCESS) {
                val data = it.data!!
                noMore = data.msgList.size == mAdapter.itemCount && data.scrollTo < 0
                mAdapter.items = ArrayList<Any>(data.msgList)
                mAdapter.notifyDataSetChanged()
                if (data.scrollTo >= 0) {
                    scrollToPosition(data.scrollTo)
                }
                refreshVoiceRoom(false)
            } else {
                ToastUtils.showToast(it.error?.message)
            }
        }
        viewModel.msgs.onNext(this) {
            mAdapter.items = ArrayList<Any>(it.first)
            mAdapter.notifyDataSetChanged()
            if (it.second) {
                scrollToPosition(0)
            }
            refreshVoiceRoom(false)
        }
        viewModel.msgChange.onNext(this) { changed ->
            changed.forEach { msg ->
                val i = mAdapter.items.indexOfFirst { item -> item is ChatMessage && item.mid == msg.mid }
                if (i >= 0) {
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
        viewModel.cleanHistory.onNext(this) {
            viewModel.cleanAllMsg()
        }
    }

    /** Shows how many are in the session's voice call, from its latest call message; joins when asked. */
    private fun refreshVoiceRoom(toChat: Boolean) {
        if (viewModel.isSingleChat()) return
        val msg = viewModel.lastVoiceChatTypeMsg
                ?: viewModel.msgList.firstOrNull { it.bodyType == MessageType.VOICECHAT.value }
        if (!toChat && msg?.mid == shownVoiceMid) return
        shownVoiceMid = msg?.mid
        val body = msg?.messageBody as? VoiceChatBody
        if (body == null) {
            llVoiceChat.setVisible(false)
            return
        }
        IMClient.chatManager.getVoiceRoomMemberMsg(body.roomid)?.toObservable()?.scheduler(this)
                ?.subscribeEx(VoiceRoomMemberHandler(body, this, toChat)) { llVoiceChat.setVisible(false) }
    }

    fun scrollToPosition(position: Int) {
        rvMsgList.scrollToPosition(position)
    }

    fun setSelectModel(select: Boolean) {
        selectModelState = select
    }

    fun setReceiptModel(receipt: Boolean) {
        receiptModelState = receipt
        if (receipt) {
            DordaLioConflictUtil.showKeyboard(panel_root, etChatInp)
            isPanelShowing = false
        }
    }

    /** The next message quotes msg; null drops the quote. */
    fun setRefsMsg(msg: ChatMessage?) {
        refsMsg = msg
        vRefs.setVisible(msg != null)
        if (msg != null) {
            val name = IMClient.userManager.getUserById(msg.fromid)?.cname ?: ""
            tvRefsText.text = "$name：${msg.msgFormat()}"
            DordaLioConflictUtil.showKeyboard(panel_root, etChatInp)
        }
    }

    /** Puts "@name " in place of the text from start to end and remembers whom it names. */
    fun insertAtUser(user: User, start: Int, end: Int) {
        val text = etChatInp.text ?: return
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        val at = "@${user.cname} "
        text.replace(from, to, at)
        if (atUsers.none { it.id == user.id }) {
            atUsers.add(user)
        }
        etChatInp.setSelection((from + at.length).coerceAtMost(text.length))
    }

    fun choosePicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .forResult(REQ_PICTURE)
    }

    fun choiseFileFromSystom() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(intent, "选择文件"), REQ_FILE)
    }

    /** Fetches the clip when it is not on the device yet, then asks the speech service for its text. */
    fun voiceMsgToText(msg: ChatMessage) {
        val body = msg.messageBody as? AudioBody ?: return
        voiceMsg = msg
        // the row shows its spinner under the clip till the text (or the failure) comes
        body.showTextview = true
        body.voiceToText = ""
        IMClient.chatManager.onMessageChanged(mutableListOf(msg))
        val path = body.localPath
        if (path != null && File(path).exists()) {
            convertVoice(msg, path)
        } else {
            IMClient.chatManager.downloadAttachment(msg.mid).scheduler().subscribeEx({ downloaded ->
                val local = (downloaded.messageBody as? AudioBody)?.localPath
                if (local == null) {
                    voiceMsg = null
                    VoiceToTextErrorConsumer(msg).accept(IllegalStateException("no local file"))
                } else {
                    body.localPath = local
                    convertVoice(msg, local)
                }
            }, {
                voiceMsg = null
                VoiceToTextErrorConsumer(msg).accept(it)
            })
        }
    }

    private fun convertVoice(msg: ChatMessage, path: String) {
        ZenmeraClient.voiceToText(File(path)).scheduler(this)
                .doFinally { voiceMsg = null }
                .subscribe(VoiceToTextSuccessConsumer(msg), VoiceToTextErrorConsumer(msg))
    }

    fun toWebView(url: String?) {
        if (url.isNullOrEmpty()) return
        WebViewActivity.startAction(this, url)
    }

    private fun sendText() {
        val text = etChatInp.text?.toString() ?: ""
        if (text.isBlank()) return
        val bodies = mutableListOf<MsgBody>()
        val refs = refsMsg
        if (refs != null) {
            bodies.add(RefsHeadBody(refs.mid, refs.fromid, refs.msgFormat()))
            bodies.add(RefsEndBody(refs.fromid, text))
        } else {
            bodies.add(TextBody(text))
        }
        // Only those still named in the text are mentioned.
        atUsers.filter { text.contains("@${it.cname}") }.forEach { bodies.add(AtBody(it.id, it.cname)) }
        send(*bodies.toTypedArray())
        etChatInp.setText("")
        atUsers.clear()
        setRefsMsg(null)
    }

    /** Builds a message of this session from its bodies and hands it to the view model to send. */
    private fun send(vararg bodies: MsgBody) {
        val me = IMClient.getCurrentUserId()
        val msg = ChatMessage(
                mid = UUID.randomUUID().toString().replace("-", ""),
                t = TimeUtils.getServerTime(),
                sid = sid,
                type = viewModel.type,
                name = IMClient.getCurrentUser()?.cname ?: "",
                from = IMClient.getCurrentUserAccount() ?: "",
                fromid = me,
                toid = if (viewModel.isSingleChat()) IDUtil.parseTargetId(me, sid) else 0L,
                msgs = bodies.toMutableList())
        if (receiptModelState) {
            msg.addFlag(FLAG_NEED_RECEIPT)
        }
        msg.preProcess()
        viewModel.sendMessage(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_PICTURE -> PictureSelector.obtainMultipleResult(data).forEach { sendImage(it.compressPath) }
            REQ_FILE -> data?.data?.let { uri ->
                val path = FilePathUtils.getFPUriToPath(this, uri)
                val file = path?.let { File(it) }
                if (file == null || !file.exists()) {
                    ToastUtils.showToast("无法读取该文件")
                } else {
                    send(AttachBody(bytes = file.length(), name = file.name, localPath = file.absolutePath))
                }
            }
            REQ_VIDEO -> data?.getStringExtra("path")?.let { sendVideo(it) }
            REQ_LOCATION -> data?.getParcelableExtra<PoiInfo>("poi")?.let {
                send(LocBody(it.address, it.name, it.latitude, it.longitude))
            }
            REQ_FORWARD -> {
                val msg = forwardMsg ?: return
                val toSid = data?.getStringExtra("sid") ?: return
                viewModel.isRewardMessage = true
                viewModel.sendMessage(MessageBuilder.forwardMsg(msg, toSid, data.getIntExtra("type", 0)))
                forwardMsg = null
            }
            REQ_FORWARD_MERGE, REQ_FORWARD_EACH -> {
                val toSid = data?.getStringExtra("sid") ?: return
                val conversation = IMClient.chatManager.getConversation(toSid) ?: return
                viewModel.isRewardMessage = true
                if (requestCode == REQ_FORWARD_MERGE) {
                    viewModel.sendMessage(MessageBuilder.createMergeForwardMessage(conversation, viewModel.checkedMsg.map { it.mid }.toMutableList()))
                } else {
                    viewModel.checkedMsg.forEach {
                        viewModel.sendMessage(MessageBuilder.forwardMsg(it, conversation.sid, conversation.type))
                    }
                }
                setSelectModel(false)
            }
            REQ_AT -> data?.getParcelableExtra<User>("user")?.let {
                // The "@" that opened the list is replaced by the full mention.
                val end = etChatInp.selectionStart
                val start = if (end > 0 && etChatInp.text?.get(end - 1) == '@') end - 1 else end
                insertAtUser(it, start, end)
                DordaLioConflictUtil.showKeyboard(panel_root, etChatInp)
            }
            REQ_VOICE_USERS -> data?.getLongArrayExtra("ids")?.let { viewModel.startVoiceChat(this, it.toList()) }
            REQ_VIDEO_USERS -> data?.getLongArrayExtra("ids")?.let { viewModel.startVideoConference(this, it.toList()) }
            // The chat was left, dissolved or cleared away in its details.
            REQ_DETAIL -> if (data?.getBooleanExtra("finish", false) == true) finish()
        }
    }

    private fun sendImage(path: String) {
        val file = File(path)
        if (!file.exists()) return
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, opts)
        send(ImgBody(sizew = opts.outWidth, sizeh = opts.outHeight, bytes = file.length(), name = file.name, localPath = path))
    }

    private fun sendVideo(path: String) {
        val file = File(path)
        if (!file.exists()) return
        var w = 0
        var h = 0
        var seconds = 0
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            seconds = ((retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000).toInt()
        } catch (e: RuntimeException) {
            // Not a readable video: it is sent without size and length.
        } finally {
            retriever.release()
        }
        send(VideoBody(sizew = w, sizeh = h, t = seconds, bytes = file.length(), name = file.name, localPath = path))
    }

    override fun onBackPressed() {
        when {
            isPanelShowing -> {
                DordaLioConflictUtil.hidePanelAndKeyboard(panel_root)
                isPanelShowing = false
            }
            selectModelState -> setSelectModel(false)
            else -> super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.makeAllMsgRead()
        viewModel.saveDraft(etChatInp.text?.toString() ?: "")
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
