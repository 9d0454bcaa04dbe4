/*
 * Binds each ChatMessage in a multitype RecyclerView list to the item_message_record layout,
 * showing the sender avatar, name, time and a content view picked by bodyType. onBindViewHolder
 * first decides avatar visibility from the previous adapter item, then toggles the content views
 * so at most one shows and fills the visible one. Taps on image, file and location bodies go to
 * the listener passed in, while forward and video taps start activities directly using the message
 * mid. Views are reached through synthetic accessors on itemView, so the holder adds no fields.
 */
package com.zenmera.lib.ui.recordDetail

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.AttachBody
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.protocol.ImgBody
import com.pelsanex.im.core.protocol.LocBody
import com.pelsanex.im.core.protocol.MergeForwardBody
import com.pelsanex.im.core.protocol.VideoBody
import com.zenmera.lib.GlideApp
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.dp_i
import com.zenmera.lib.common.ext.formatToAudioTime
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setImImage
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.glide.ImImageModelLoader
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity
import com.zenmera.lib.util.DateUtil
import com.zenmera.lib.util.IconUtil

import java.util.Date

import kotlinx.android.synthetic.main.item_message_record.view.*

import me.drakeet.multitype.ItemViewBinder

/**
 * listener receives the whole message when an image, file or location body is tapped.
 */
class MessageViewBinder(var listener: (ChatMessage) -> Unit) : ItemViewBinder<ChatMessage, MessageViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewBinder.ViewHolder {
        val view = inflater.inflate(R.layout.item_message_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewBinder.ViewHolder, msg: ChatMessage) {
        // Index of the previous row in adapter.items; for the first row this is -1, so the check
        // below fails and the avatar is shown. For a row at position 3 the message is compared
        // with items[2], and only a ChatMessage there can hide the avatar.
        val i = holder.adapterPosition - 1
        // The avatar is only shown when the previous item comes from a different sender
        val isSelf = i >= 0 && adapter.items[i].takeIf { it is ChatMessage }?.let { (it as ChatMessage).fromid == msg.fromid } == true

        if (isSelf) {
            // INVISIBLE rather than GONE keeps the avatar's space, so consecutive messages from
            // one sender stay aligned.
            holder.itemView.ivHead.visibility = View.INVISIBLE
        } else {
            holder.itemView.ivHead.visibility = View.VISIBLE
            holder.itemView.ivHead.setCircleUserHeader(msg.fromid)
        }

        holder.itemView.tvName.text = msg.name
        holder.itemView.tvDate.text = DateUtil.dateFormatTime(Date(msg.t))

        val bodyType = msg.bodyType

        // Voice messages reuse the text view to show a fixed label instead of audio controls.
        val showText = bodyType == MessageType.TEXT.value
                || bodyType == MessageType.REPLY_BEGIN.value
                || bodyType == MessageType.REPLY_END.value
                || bodyType == MessageType.VOICE.value
        // Every content view's visibility is set on each bind because holders are recycled, and a
        // view left visible from an earlier message would otherwise stay on screen.
        holder.itemView.tvMsgText.setVisible(showText)
        holder.itemView.ivPicture.setVisible(MessageType.IMAGE.value == bodyType)
        holder.itemView.vVideoContent.setVisible(MessageType.VIDEO.value == bodyType)
        holder.itemView.vForwardContent.setVisible(MessageType.FORWARD.value == bodyType)
        holder.itemView.msg_file.setVisible(MessageType.ANNEX.value == bodyType)
        holder.itemView.msg_location.setVisible(MessageType.LOCATION.value == bodyType)

        if (bodyType == MessageType.TEXT.value
                || bodyType == MessageType.REPLY_BEGIN.value
                || bodyType == MessageType.REPLY_END.value) {
            holder.itemView.tvMsgText.setText(msg.content, TextView.BufferType.SPANNABLE)
            holder.itemView.tvMsgText.setEmojiconSize(dp_i(19f))
        } else if (bodyType == MessageType.VOICE.value) {
            // Voice bodies are not played here; only the label is shown.
            holder.itemView.tvMsgText.setText("[语音]", TextView.BufferType.SPANNABLE)
        } else if (bodyType == MessageType.FORWARD.value) {
            val inflater = LayoutInflater.from(holder.itemView.context)
            val body = msg.messageBody
            if (body is MergeForwardBody) {
                // Old digest rows are removed before new ones are inflated, so a recycled holder
                // never keeps another message's briefs; null briefs leave the list empty.
                holder.itemView.vDigests.removeAllViews()
                body.briefs?.forEach {
                    val view = inflater.inflate(R.layout.item_msg_digest, holder.itemView.vDigests, false) as TextView
                    view.text = it
                    holder.itemView.vDigests.addView(view)
                }
            }
            holder.itemView.vForwardContent.setOnClickListenerEx {
                // Requires the item's context to be an AppCompatActivity, since it is cast before
                // the record detail screen opens for this mid.
                RecordMsgDetailActivity.startAction(holder.itemView.context as AppCompatActivity, msg.mid)
            }
        } else if (bodyType == MessageType.VIDEO.value) {
            // Video content is bound below
        } else if (bodyType == MessageType.ANNEX.value) {
            val body = msg.messageBody
            if (body is AttachBody) {
                holder.itemView.msg_file_name.text = body.name
                holder.itemView.msg_file_icon.setImageResource(IconUtil.getIcon(body.name))
                holder.itemView.msg_file_size.text = Formatter.formatFileSize(holder.itemView.context, body.bytes)
            }
            holder.itemView.msg_file.setOnClickListenerEx {
                listener(msg)
            }
        } else if (bodyType == MessageType.IMAGE.value) {
            holder.itemView.ivPicture.setOnClickListenerEx {
                listener(msg)
            }
            val body = msg.messageBody
            if (body is ImgBody) {
                // Width and height go into a two-element array that is handed to
                // calculateImageViewSize; its entries are then used as the picture's layout size.
                val size = intArrayOf(body.sizew, body.sizeh)
                ImCommonUtil.calculateImageViewSize(size)

                val view = holder.itemView.ivPicture
                // The cast assumes ivPicture sits inside a FrameLayout.
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = size[0]
                layoutParams.height = size[1]
                holder.itemView.ivPicture.layoutParams = layoutParams
                holder.itemView.ivPicture.setVisible(true)
                holder.itemView.ivPicture.setImImage(msg)
            }
        } else if (bodyType == MessageType.LOCATION.value) {
            val body = msg.messageBody
            if (body is LocBody) {
                holder.itemView.tv_location_name.text = body.buildingName
                holder.itemView.tv_location_address.text = body.address
            }
            holder.itemView.msg_location.setOnClickListenerEx {listener(msg) }
        }

        // Video is handled after the type chain, and the else branch hides the video view for
        // every other type.
        if (MessageType.VIDEO.value == bodyType) {
            val msgs = msg.msgs
            if (msgs != null) {
                // Only the first entry of msgs is used; getOrNull yields null on an empty list, so
                // nothing is bound instead of throwing.
                val body = msgs.getOrNull(0)
                if (body is VideoBody) {
                    holder.itemView.vVideoContent.setVisible(true)
                    val requests = GlideApp.with(holder.itemView.ivVideoCover)
                    val request = requests.load(ImImageModelLoader.ImImage().apply {
                        thumbnail = true
                        this.msg = msgs[0] as FileBody
                    })
                    request.into(holder.itemView.ivVideoCover)
                    // The video length in t is shown in the audio time format.
                    holder.itemView.tvDuration.text = body.t.formatToAudioTime()
                }
            }
        } else {
            holder.itemView.vVideoContent.setVisible(false)
        }

        // This listener is set for every type, but it can only fire while vVideoContent is
        // visible, which happens only for video.
        holder.itemView.vVideoContent.setOnClickListenerEx {
            VideoPlayerActivity.statAction(holder.itemView.context as Activity, msg.mid)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
