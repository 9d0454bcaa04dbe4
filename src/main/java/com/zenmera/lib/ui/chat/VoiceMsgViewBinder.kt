/*
 * Binds voice messages in a sent or a received layout, chosen by isSendMsg. A full bind runs the
 * shared holder setup, starts a download when the audio has no local path, and widens the bubble
 * with the clip length. It also shows the duration and turns the play animation on or off by
 * comparing the message id with MediaManager.mid. Clicks and long clicks go to the
 * MessageClickListener. A Boolean payload takes the short path in the three-argument
 * onBindViewHolder and switches only the animation, while onViewRecycled stops the animation so
 * that a reused holder starts still.
 */
package com.zenmera.lib.ui.chat

import android.graphics.drawable.AnimationDrawable
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.util.Log

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.AudioBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.dip2px
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.takeOrNull
import com.zenmera.lib.manager.MediaManager

import java.util.concurrent.atomic.AtomicBoolean

import me.drakeet.multitype.ItemViewBinder

class VoiceMsgViewBinder (
        private val isSendMsg: Boolean = false,
        private var msgListener: MessageClickListener,
        private val showChoose: AtomicBoolean ) : ItemViewBinder<ChatMessage, VoiceMsgViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgVoiceLenght: TextView = itemView.findViewById(R.id.msg_duration)
        var msgVoiceBody: View = itemView.findViewById(R.id.msg_body)
        var msgAnim: ImageView = itemView.findViewById(R.id.ivVoiceAnim)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(if (isSendMsg) R.layout.item_msg_voice_send else R.layout.item_msg_voice_receive, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, textMsg: ChatMessage) {

        val items = adapter.items
        // showChoose is read at bind time, so a change made elsewhere only shows once items are
        // bound again.
        holder.setup(items, textMsg, isSendMsg, msgListener, showChoose.get())
        val messageBody = textMsg.messageBody
        val body = (messageBody) as AudioBody
        //通过检查是否有本地音频路径，判断是否已经下载此份音频
        if (body!!.localPath == null && textMsg.msgs != null) {

            // The downloaded message's local path is copied into this message's AudioBody, so
            // later binds skip the download; this callback does not update the view itself.
            IMClient.chatManager.downloadAttachment(textMsg.mid)
                    .scheduler()
                    .subscribeEx {
                        val localPath = (it.messageBody as? AudioBody)?.localPath
                        (textMsg.messageBody as? AudioBody)?.localPath = localPath
                        Log.e("voicemessage4", (it.messageBody as? AudioBody)?.localPath)
                    }
        }
        val most = dip2px(200f)
        val least = dip2px(60f)
        if (body != null) {
            val lp = (holder.msgVoiceBody.layoutParams) as ConstraintLayout.LayoutParams
            val flp = (holder.itemView.findViewById<ProgressBar>(R.id.text_loading).layoutParams) as FrameLayout.LayoutParams
            // The width grows linearly from least at t=0 to most at t=60; at t=30 it is 60dp +
            // 140dp × 0.5 = 130dp.
            var t = (most - least) * body.t / 60f + least
            // t2 is the same span without the base, so once least is added back the loading bar
            // gets the same width as the bubble.
            var t2 = (most - least) * body.t / 60f
            lp.width = t.toInt()
            flp.width = t2.toInt() + least
            holder.msgVoiceBody.layoutParams = lp
            holder.itemView.findViewById<ProgressBar>(R.id.text_loading).layoutParams = flp
        }
        // The label reads t from the first entry of msgs rather than from body, and falls back to
        // 0 when that entry is missing.
        holder.run { msgVoiceLenght.text = "${((textMsg.msgs?.get(0)) as? AudioBody)?.t ?: 0}”" }
        // The image is cleared so the AnimationDrawable behind it shows; a message that does not
        // match gets a still frame, mirrored by isSendMsg.
        if (textMsg.mid == MediaManager.mid) {
            holder.msgAnim.setImageDrawable(null)
            (holder.msgAnim.background as AnimationDrawable).start()
        } else {
            (holder.msgAnim.background as AnimationDrawable).stop()
            holder.msgAnim.setImageResource(if (isSendMsg) R.drawable.voice_right_playing_3 else R.drawable.voice_left_playing_3)
        }

        holder.msgVoiceBody.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                msgListener.onClickMessage(textMsg)
            }
        })

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.msgVoiceBody.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                msgListener.onLongClickMessage(holder.msgVoiceBody, textMsg)
                return true
            }
        })
        if (body.showTextview){//如果要显示视图
            holder.itemView.findViewById<RelativeLayout>(R.id.toTextContent).setVisible(true)
            // An empty voiceToText means there is no text yet, so the spinner shows in place of
            // the text row.
            if (body.voiceToText==""){
                holder.itemView.findViewById<ProgressBar>(R.id.text_loading).setVisible(true)
                holder.itemView.findViewById<LinearLayout>(R.id.llTextContent).setVisible(false)
            }else{
                holder.itemView.findViewById<ProgressBar>(R.id.text_loading).setVisible(false)
                holder.itemView.findViewById<LinearLayout>(R.id.llTextContent).setVisible(true)
                holder.itemView.findViewById<TextView>(R.id.tv_textData).run {
                    text = body.voiceToText
                }
            }
        }else{
            holder.itemView.findViewById<RelativeLayout>(R.id.toTextContent).setVisible(false)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        (holder.msgAnim.background as AnimationDrawable).stop()
    }

    /**
     * Only the first payload is read: true starts and false stops the animation, as in the full
     * bind, and a payload that is not a Boolean leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ChatMessage, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
            return
        }

        val payload = payloads.takeOrNull(0)
        if (payload is Boolean) {
            if (payload) {
                holder.msgAnim.setImageDrawable(null)
                (holder.msgAnim.background as AnimationDrawable).start()
            } else {
                (holder.msgAnim.background as AnimationDrawable).stop()
                holder.msgAnim.setImageResource(if (isSendMsg) R.drawable.voice_right_playing_3 else R.drawable.voice_left_playing_3)
            }
            return
        }
    }
}
