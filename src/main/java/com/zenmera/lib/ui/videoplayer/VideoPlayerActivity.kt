package com.zenmera.lib.ui.videoplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.jzvd.Jzvd
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.VideoBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_video_player.*
import java.io.File

/**
 * Plays the video of a chat message, downloading it first when this device has no copy.
 */
class VideoPlayerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        setBlackToolbar()
        vVideo.setOnBackListener { finish() }
        val msg = IMClient.chatManager.getMessageById(intent.getStringExtra(EXTRA_MID) ?: "")
        if (msg == null) {
            ToastUtils.showToast(getString(R.string.video_not_found))
            finish()
            return
        }
        val path = localPath(msg)
        if (path != null) {
            play(path)
        } else {
            pbLoading.setVisible(true)
            IMClient.chatManager.downloadAttachment(msg.mid).scheduler().subscribeEx({
                pbLoading.setVisible(false)
                localPath(it)?.let { p -> play(p) } ?: ToastUtils.showToast(getString(R.string.file_download_failed))
            }, {
                pbLoading.setVisible(false)
                ToastUtils.showToast(getString(R.string.file_download_failed))
            })
        }
    }

    private fun localPath(msg: ChatMessage): String? =
            (msg.msgs?.getOrNull(0) as? VideoBody)?.localPath?.takeIf { File(it).exists() }

    private fun play(path: String) {
        vVideo.setUp(path, "", Jzvd.SCREEN_NORMAL)
        vVideo.startVideo()
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    companion object {
        const val EXTRA_MID = "mid"

        fun statAction(activity: Activity, mid: String) {
            activity.startActivity(Intent(activity, VideoPlayerActivity::class.java).putExtra(EXTRA_MID, mid))
        }
    }
}
