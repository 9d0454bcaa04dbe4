package com.zenmera.lib.ui.voiceChat

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pelsanex.im.core.IMClient
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.dp_i
import site.dalvelin.floatwindow.float_view.FloatWindowHelper

/**
 * Keeps the voice call's TRTC room while the call runs, also when its screen is closed into the
 * floating window. Started with the room's extras; the call screen binds to it to drive the audio.
 */
class TRRCService : Service() {

    inner class LocalBinder : Binder() {
        val service: TRRCService get() = this@TRRCService
    }

    private val binder = LocalBinder()
    private lateinit var trtc: TRTCCloud
    private var floatView: View? = null

    /** The call screen's room events; the service only forwards them. */
    var roomListener: TRTCCloudListener? = null

    /** True once the room is entered, for a screen that binds after that. */
    var entered = false
        private set

    override fun onCreate() {
        super.onCreate()
        trtc = TRTCCloud.sharedInstance(this)
        trtc.setListener(object : TRTCCloudListener() {
            override fun onEnterRoom(elapsed: Long) {
                entered = true
                roomListener?.onEnterRoom(elapsed)
            }

            override fun onExitRoom(reason: Int) {
                roomListener?.onExitRoom(reason)
            }

            override fun onRemoteUserEnterRoom(userId: String) {
                roomListener?.onRemoteUserEnterRoom(userId)
            }

            override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
                roomListener?.onRemoteUserLeaveRoom(userId, reason)
            }

            override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
                roomListener?.onUserVoiceVolume(userVolumes, totalVolume)
            }
        })
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isStarted && intent != null) {
            isStarted = true
            sid = intent.getStringExtra("sid") ?: ""
            val params = TRTCCloudDef.TRTCParams(
                    intent.getIntExtra("sdkappid", 0),
                    IMClient.getCurrentUserId().toString(),
                    intent.getStringExtra("usersig") ?: "",
                    intent.getIntExtra("roomid", 0))
            trtc.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
            trtc.startLocalAudio()
            trtc.enableAudioVolumeEvaluation(300)
        }
        return START_NOT_STICKY
    }

    fun enableMic(enable: Boolean) = trtc.muteLocalAudio(!enable)

    fun enableAudio(enable: Boolean) = trtc.muteAllRemoteAudio(!enable)

    fun enableHandfree(enable: Boolean) =
            trtc.setAudioRoute(if (enable) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)

    /** Leaves the room and ends the service. */
    fun exitRoom() {
        hideFloatingWindow()
        trtc.stopLocalAudio()
        trtc.exitRoom()
        stopSelf()
    }

    /**
     * Shows a small "通话中" window over other apps, which brings the call screen back when tapped.
     * Needs the overlay permission; returns false without it.
     */
    fun showFloatingWindow(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) return false
        if (floatView != null) return true
        val view = TextView(this).apply {
            text = getString(R.string.voice_chat_floating)
            gravity = Gravity.CENTER
            setBackgroundResource(R.color.maincolor)
            setTextColor(0xFFFFFFFF.toInt())
            setOnClickListener {
                startActivity(Intent(this@TRRCService, VoiceChatActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            }
        }
        FloatWindowHelper.showFloatView(this, view, dp_i(72f), dp_i(72f))
        floatView = view
        return true
    }

    fun hideFloatingWindow() {
        floatView?.let { FloatWindowHelper.closeFloatView(this, it) }
        floatView = null
    }

    override fun onDestroy() {
        hideFloatingWindow()
        trtc.setListener(null)
        isStarted = false
        sid = ""
        super.onDestroy()
    }

    companion object {
        /** True while a call's room is kept, so only one call runs at a time. */
        @JvmStatic
        var isStarted = false
            private set

        /** The session of the running call; empty when none runs. */
        @JvmStatic
        var sid = ""
            private set

        fun start(context: Context, sid: String, roomId: Int, sdkAppId: Int, userSig: String) {
            context.startService(Intent(context, TRRCService::class.java).apply {
                putExtra("sid", sid)
                putExtra("roomid", roomId)
                putExtra("sdkappid", sdkAppId)
                putExtra("usersig", userSig)
            })
        }
    }
}
