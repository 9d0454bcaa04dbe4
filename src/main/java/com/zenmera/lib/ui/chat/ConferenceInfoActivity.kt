package com.zenmera.lib.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.util.DateUtil
import kotlinx.android.synthetic.main.activity_conference_info.*
import java.util.Date

/** 会议详情: a conference from a chat message, with the way in (start it as host, join as member). */
class ConferenceInfoActivity : AppCompatActivity() {

    companion object {
        /** title replaces the default one; autoJoin enters the meeting at once. */
        fun startAction(activity: Activity, conference: Conference, title: String?, autoJoin: Boolean) {
            activity.startActivity(Intent(activity, ConferenceInfoActivity::class.java)
                    .putExtra("conference", conference)
                    .putExtra("title", title)
                    .putExtra("autoJoin", autoJoin))
        }
    }

    private lateinit var conference: Conference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conference_info)
        conference = intent.getSerializableExtra("conference") as? Conference ?: ConferenceManager.getInstance().conference ?: run {
            finish()
            return
        }
        tvTitle.text = intent.getStringExtra("title") ?: "视频会议"
        vBack.setOnClickListenerEx { finish() }
        tvConfNo.text = "会议号：${conference.confno}"
        tvConfTime.text = conference.startTime?.let { "开始时间：${DateUtil.dateFormatTime(Date(it))}" } ?: ""
        val host = conference.createrId == IMClient.currentUserId.toString()
        tvJoin.text = if (host) "开始会议" else "加入会议"
        tvJoin.setOnClickListenerEx { join(host) }
        if (intent.getBooleanExtra("autoJoin", false)) join(host)
    }

    private fun join(host: Boolean) {
        val c = conference
        NetworkUtils.ConferencePriblic(c.roomId, c.confno, c.baseurl, c.sceneInfo.toString(), true,
                if (host) ConferenceInfo.TYPE_HOST_MEETING else ConferenceInfo.TYPE_MEMBER_MEETING,
                c.passwd, c.cipher, c.isAutoMute, c.isVideoMute, c.isAutoPlayVoice, c.isEnableEar,
                c.isAutoAccept, c.isOpenGaussCard, c.isEncodeGaussCard, c.userId, null,
                c.volumeSet, c.cameraResolverSet, c.sdkType, c, SessionType.SESSION_MEETING.value)
        finish()
    }
}
