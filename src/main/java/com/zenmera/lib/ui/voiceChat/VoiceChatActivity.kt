package com.zenmera.lib.ui.voiceChat

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.formatToAudioTime
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity
import com.zenmera.lib.ui.voiceChat.adapter.VoiceChatShowUserBinder
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_voice_chat.*
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The voice call screen: answer or decline an incoming call, then talk in the TRTC room kept by
 * TRRCService, with microphone, speaker, adding members and the floating window.
 */
class VoiceChatActivity : BaseActivity(), TRTCOperationListener {

    private lateinit var viewModel: VoiceChatVM
    private val adapter = MultiTypeAdapter()
    private val handler = Handler()
    private var service: TRRCService? = null
    private var inRoom = false
    private var micOn = true
    private var speakerOn = true
    private var seconds = 0
    private var talking = false
    private var answered = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as TRRCService.LocalBinder).service.also {
                it.roomListener = roomListener
                it.hideFloatingWindow()
                if (it.entered && !inRoom) roomListener.onEnterRoom(0)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    private val roomListener = object : TRTCCloudListener() {
        override fun onEnterRoom(elapsed: Long) {
            inRoom = true
            vAnswer.setVisible(false)
            setCallControlsVisible(true)
            // The one who called waits for somebody to come in.
            if (viewModel.joinType != 1 || !viewModel.nobodyTalking()) showTalking()
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            userId.toLongOrNull()?.let { viewModel.userEntered(it) }
            handler.removeCallbacks(noAnswer)
            if (!talking) showTalking()
        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            userId.toLongOrNull()?.let { viewModel.userLeft(it) }
            // The last one left in the room ends the call.
            if (viewModel.isAlone() && !isFinishing) hangUp()
        }

        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
            viewModel.setVolumes(userVolumes.mapNotNull { v ->
                // The local user's volume comes with an empty id.
                val id = if (v.userId.isNullOrEmpty()) IMClient.getCurrentUserId() else v.userId.toLongOrNull()
                id?.let { it to v.volume }
            }.toMap())
        }
    }

    private val ticker = object : Runnable {
        override fun run() {
            seconds++
            tvDuration.text = seconds.formatToAudioTime()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Who is in the room, as the IM server keeps it, asked every two seconds: others coming in and
     * leaving (against those the screen shows talking) reach it as the room's events. A room
     * closed before the call was answered ends the incoming screen.
     */
    private val roomPoll = object : Runnable {
        override fun run() {
            if (isFinishing) return
            IMClient.chatManager.getVoiceRoomMemberMsg(viewModel.roomId)?.toObservable()?.scheduler(this@VoiceChatActivity)
                    ?.subscribeEx { room ->
                        val ids = if (room.dismissed) emptyList() else room.ids.orEmpty()
                        if (inRoom) userChange(viewModel.talking().toMutableList(), ids.toMutableList())
                        else if (room.dismissed && viewModel.joinType == 0 && !isFinishing) finish()
                    }
            handler.postDelayed(this, ROOM_POLL_MS)
        }
    }

    /** An unanswered call is given up after a minute. */
    private val noAnswer = Runnable {
        if (viewModel.nobodyTalking()) {
            ToastUtils.showToast(getString(R.string.voice_chat_no_answer))
            hangUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_chat)
        viewModel = getViewModel(VoiceChatVM::class.java, mModelFactory)
        TRRCUtils.getInstanse().oListener = this

        viewModel.sid = intent.getStringExtra("sid") ?: ""
        viewModel.createrId = intent.getLongExtra("createrid", 0)
        viewModel.roomId = intent.getIntExtra("roomid", 0)
        viewModel.chatType = intent.getIntExtra("chatType", 0)
        viewModel.joinType = intent.getIntExtra("joinType", 0)

        rvUsers.layoutManager = GridLayoutManager(this, 4)
        adapter.register(User::class.java, VoiceChatShowUserBinder())
        rvUsers.adapter = adapter
        viewModel.users.onNext(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.loadUsers(
                intent.getLongArrayExtra("chooseIds")?.toList() ?: emptyList(),
                intent.getLongArrayExtra("joinIds")?.toList() ?: emptyList())

        vAddUser.setVisible(viewModel.chatType != SessionType.SESSION_P2P.value)
        vAnswer.setOnClickListenerEx { answer() }
        vHangUp.setOnClickListenerEx {
            if (inRoom || answered || viewModel.joinType != 0) hangUp() else decline()
        }
        vMic.setOnClickListenerEx { enableMic(!micOn) }
        vSpeaker.setOnClickListenerEx { enableHandfree(!speakerOn) }
        vMinimize.setOnClickListenerEx { showFloatingWindow() }
        vAddUser.setOnClickListenerEx {
            VoiceChatUserSelectActivity.startActionForResult(this, REQUEST_ADD_USER, viewModel.sid)
        }

        bindService(Intent(this, TRRCService::class.java), connection, Context.BIND_AUTO_CREATE)
        handler.postDelayed(roomPoll, ROOM_POLL_MS)
        if (TRRCService.isStarted && TRRCService.sid == viewModel.sid) {
            // Back from the floating window: the room is still kept and the service reports it
            // once bound.
            tvState.text = getString(R.string.voice_chat_talking)
        } else if (viewModel.joinType == 0) {
            tvState.text = getString(R.string.voice_chat_incoming)
            vAnswer.setVisible(true)
            setCallControlsVisible(false)
        } else {
            enterTRTCRoom()
            if (viewModel.joinType == 1) {
                tvState.text = getString(R.string.voice_chat_waiting)
                handler.postDelayed(noAnswer, NO_ANSWER_MS)
            } else {
                viewModel.report(1)
            }
        }
    }

    private fun answer() {
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribeEx { granted ->
            if (granted) {
                vAnswer.setVisible(false)
                setCallControlsVisible(true)
                answered = true
                enterTRTCRoom()
                viewModel.report(1)
            } else {
                ToastUtils.showToast("缺少权限")
            }
        }
    }

    private fun decline() {
        viewModel.report(2)
        finish()
    }

    private fun hangUp() {
        handler.removeCallbacks(noAnswer)
        viewModel.report(0)
        if (viewModel.isAlone()) viewModel.sendEnd()
        exitTRTCRoom()
        finish()
    }

    private fun showTalking() {
        talking = true
        tvState.text = getString(R.string.voice_chat_talking)
        vAnswer.setVisible(false)
        setCallControlsVisible(true)
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, 1000)
    }

    private fun setCallControlsVisible(visible: Boolean) {
        vMic.setVisible(visible)
        vSpeaker.setVisible(visible)
        vMinimize.setVisible(visible)
    }

    override fun enableMic(isEnable: Boolean) {
        micOn = isEnable
        vMic.isSelected = !isEnable
        service?.enableMic(isEnable)
        viewModel.setMute(IMClient.getCurrentUserId(), !isEnable)
    }

    override fun enableAudio(isEnable: Boolean) {
        service?.enableAudio(isEnable)
    }

    override fun enableHandfree(isEnable: Boolean) {
        speakerOn = isEnable
        vSpeaker.isSelected = isEnable
        service?.enableHandfree(isEnable)
    }

    override fun enterTRTCRoom() {
        TRRCService.start(this, viewModel.sid, viewModel.roomId,
                intent.getIntExtra("sdkappid", 0), intent.getStringExtra("usersig") ?: "")
    }

    override fun showFloatingWindow() {
        if (service?.showFloatingWindow() == true) {
            moveTaskToBack(true)
        } else {
            ToastUtils.showToast(getString(R.string.voice_chat_no_overlay))
        }
    }

    override fun hintFloatingWindow() {
        service?.hideFloatingWindow()
    }

    override fun exitTRTCRoom() {
        val running = service
        if (running != null) running.exitRoom() else stopService(Intent(this, TRRCService::class.java))
        inRoom = false
    }

    override fun addChooseUser(userId: MutableList<Long>?) {
        userId?.let { viewModel.addUsers(it) }
    }

    override fun userChange(oldUserId: MutableList<Long>?, newUserId: MutableList<Long>?) {
        val old = oldUserId.orEmpty()
        val me = IMClient.getCurrentUserId()
        newUserId.orEmpty().filter { it !in old && it != me }.forEach { roomListener.onRemoteUserEnterRoom(it.toString()) }
        old.filter { it !in newUserId.orEmpty() && it != me }.forEach { roomListener.onRemoteUserLeaveRoom(it.toString(), 0) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_USER && resultCode == RESULT_OK) {
            data?.getLongArrayExtra(VoiceChatUserSelectActivity.EXTRA_IDS)?.let { viewModel.invite(it.toList()) }
        }
    }

    override fun onBackPressed() {
        // Leaving the screen during a call keeps the call in the floating window.
        if (inRoom) showFloatingWindow() else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        service?.hideFloatingWindow()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        if (TRRCUtils.getInstanse().oListener === this) TRRCUtils.getInstanse().oListener = null
        service?.roomListener = null
        unbindService(connection)
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_ADD_USER = 26
        private const val NO_ANSWER_MS = 60_000L
        private const val ROOM_POLL_MS = 2_000L

        fun startAction(context: Context, sid: String, createrId: Long, roomid: Int, usersig: String, sdkappid: Int,
                        toIDs: List<Long>, joinIds: MutableList<Long>, type: Int, joinType: Int) {
            context.startActivity(Intent(context, VoiceChatActivity::class.java).apply {
                putExtra("sid", sid)
                putExtra("createrid", createrId)
                putExtra("roomid", roomid)
                putExtra("sdkappid", sdkappid)
                putExtra("usersig", usersig)
                putExtra("chatType", type)
                putExtra("joinType", joinType)
                putExtra("chooseIds", toIDs.toLongArray())
                putExtra("joinIds", joinIds.toLongArray())
            })
        }
    }
}
