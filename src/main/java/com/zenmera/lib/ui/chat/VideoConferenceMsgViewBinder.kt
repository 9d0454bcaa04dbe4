/*
 * Binds chat messages carrying a VideoConferenceBody to an invitation card, using the send or
 * receive layout according to isSendMsg. Each bind clears the card's click listener. If the
 * conference started less than an hour ago by server time, it queries BizConfVideoClient off the
 * main thread. The reply either switches the card to the joinable icons with a click handler, or
 * marks the message as finished and saves it through MessageService.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.VideoConferenceBody
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.net.BizConfVideoClient
import com.zenmera.lib.net.ConfReservationItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import me.drakeet.multitype.ItemViewBinder

class VideoConferenceMsgViewBinder(
    private val isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean
) :
    ItemViewBinder<ChatMessage, VideoConferenceMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = if (isSendMsg) {
            inflater.inflate(
                R.layout.item_msg_video_conference_send,
                parent,
                false
            )
        } else {
            inflater.inflate(
                R.layout.item_msg_video_conference_receive,
                parent,
                false
            )
        }
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        holder.setup(adapter.items, msg, isSendMsg, msgListener,false)
        // Recorded before the query starts so the callback can check by identity that the recycled
        // holder still shows this message before repainting it.
        holder.boundMsg = msg
        holder.msgBody.setOnClickListener(null)
        val body = msg.messageBody as? VideoConferenceBody

        val conferenceBody = body
        holder.msgTitle.text = "${msg.name}邀请您加入视频会议"
        holder.msgContent.text = "人员上限15人    会议时长1小时"
        // A missing start time shows the inactive icons and skips the server query.
        if (conferenceBody?.confstarttime == null) {
            holder.imgIcon.setImageResource(R.drawable.ic_meeting_icon2)
            holder.imgJoin.setImageResource(R.drawable.ic_join_meeting2)
        } else {
            // The query window is one hour after start. With confstarttime 1,000,000 ms, monitor
            // is 4,600,000, and the server is asked only while getServerTime() is below that.
            val monitor = conferenceBody.confstarttime!! + 1000 * 3600
            if (monitor > TimeUtils.getServerTime()) {
                // Every bind inside the window issues a fresh request. It runs on the io
                // scheduler, and the result arrives on the main thread, where views may be
                // touched.
                val result = BizConfVideoClient.getConfDetailByConfId(conferenceBody.confid, conferenceBody.createrid)
                    .map {
                        // If data is not a ConfReservationItem, the cast throws inside map and the
                        // result reaches onError instead of onSuccess.
                        it.data as ConfReservationItem
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Only status 0 or 2 takes the joinable branch. Null or any other value, such as
                // 1, takes the first branch, which rewrites the message even if the holder has
                // moved on.
                result.subscribeEx(onSuccess = {
                    val status = it.confStatus
                    val stillBound = holder.boundMsg === msg
                    if (status == null ||
                        status != 0 && status != 2
                    ) {
                        if (stillBound) {
                            holder.imgIcon.setImageResource(R.drawable.ic_meeting_icon2)
                            holder.imgJoin.setImageResource(R.drawable.ic_join_meeting2)
                        }
                        // Move the start time into the past so this conference is no longer queried
                        (msg.messageBody as VideoConferenceBody).confstarttime = 1577808000000L
                        // Saving the changed start time sends later binds of this message to the
                        // outside-window branch with no request.
                        MessageService.update(msg)
                    } else if (stillBound) {
                        holder.imgIcon.setImageResource(R.drawable.ic_meeting_icon)
                        holder.imgJoin.setImageResource(R.drawable.ic_join_meeting)
                        // The click listener is set only for a joinable conference. Each bind
                        // clears any listener the recycled holder already had.
                        holder.msgBody.setOnClickListenerEx {
                            msgListener.onClickMessage(msg)
                        }
                    }
                }, onError = {


                })

            } else {
                // Past the one-hour window, the inactive icons are shown at once.
                holder.imgIcon.setImageResource(R.drawable.ic_meeting_icon2)
                holder.imgJoin.setImageResource(R.drawable.ic_join_meeting2)
            }

        }

        // Long-press works in every state. Returning true consumes the event, so no click fires
        // after it.
        holder.msgBody.setOnLongClickListener {
            msgListener.onLongClickMessage(holder.msgBody, msg)
            true
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgTitle: TextView = itemView.findViewById(R.id.tv_title)
        var msgContent: TextView = itemView.findViewById(R.id.tv_content)
        var msgBody: View = itemView.findViewById(R.id.msg_content)
        var imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
        var imgJoin: ImageView = itemView.findViewById(R.id.img_join)
        var boundMsg: ChatMessage? = null


    }
}
