package com.zenmera.lib.ui.videoMeeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelsanex.im.core.IMClient
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.net.BizConfVideoClient
import com.zenmera.lib.net.ConfReservationItem
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.DateUtil
import com.zenmera.lib.util.bizutil.BizVideoClient
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_video_meeting_invite.*

/**
 * An invitation to a video meeting, with the meeting's details: join it or ignore it. Takes the
 * extras the message service puts on the invite (fromid, sid, confCreaterid, confId,
 * protocoljoinurl).
 */
class VideoMeetingInviteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_meeting_invite)
        val fromId = intent.getLongExtra("fromid", 0)
        ivInviter.setCircleUserHeader(fromId)
        Single.fromCallable { IMClient.userManager.getUserById(fromId)?.name ?: "" }.scheduler().subscribeEx {
            tvInviter.text = getString(R.string.video_meeting_invite_from, it)
        }
        BizConfVideoClient.getConfDetailByConfId(intent.getStringExtra("confId"), intent.getStringExtra("confCreaterid"))
                .scheduler()
                .subscribeEx({ resp ->
                    (resp.data as? ConfReservationItem)?.let { conf ->
                        tvConfName.text = conf.confName
                        tvStartTime.text = DateUtil.getBizVideoStartTime(conf.startTime, null)
                        tvDuration.text = getString(R.string.video_meeting_duration, conf.duration / 60)
                    }
                }, { tvConfName.text = getString(R.string.video_meeting_detail_error) })
        vIgnore.setOnClickListenerEx { finish() }
        vJoin.setOnClickListenerEx {
            join(this, intent)
            finish()
        }
    }

    companion object {
        /** Joins the meeting an invite intent names, under the current user's name. */
        fun join(context: Context, invite: Intent) {
            val me = IMClient.getCurrentUserId()
            Single.fromCallable { IMClient.userManager.getUserById(me)?.name ?: "" }.scheduler().subscribeEx { name ->
                BizVideoClient.joinMeetingUrl(context, invite.getStringExtra("protocoljoinurl"), name, me.toString(),
                        invite.getStringExtra("confId"), invite.getStringExtra("confCreaterid"))
                BizVideoClient.sendJoinLeaveMeetingRoom(invite.getStringExtra("sid") ?: "", 1)
            }
        }
    }
}
