package com.zenmera.lib.ui.dialogActivity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.pelsanex.im.core.IMClient
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.videoMeeting.VideoMeetingInviteActivity
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_video_meeting_invite_dialog.*

/**
 * The prompt the message service raises over any screen when the current user is invited to a
 * video meeting: join, ignore, or see the details. Not injected: it is started from the service.
 */
class VideoMeetingInviteDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_meeting_invite_dialog)
        setFinishOnTouchOutside(false)
        val fromId = intent.getLongExtra("fromid", 0)
        Single.fromCallable { IMClient.userManager.getUserById(fromId)?.name ?: "" }.scheduler().subscribeEx {
            tvInviteText.text = getString(R.string.video_meeting_invite_from, it)
        }
        vIgnore.setOnClickListenerEx { finish() }
        vJoin.setOnClickListenerEx {
            VideoMeetingInviteActivity.join(this, intent)
            finish()
        }
        vDetail.setOnClickListenerEx {
            startActivity(Intent(this, VideoMeetingInviteActivity::class.java).putExtras(intent))
            finish()
        }
    }
}
