/*
 * Binds chat messages carrying a VideoBody to a video bubble, using the send or receive layout
 * according to isSendMsg. Each bind sizes the cover from the body's width and height, then loads
 * it with Glide. The image comes from the local path, or, when there is none, from an image
 * fetched through IMClient's resource manager on an io thread. Click and long-click go to the
 * MessageClickListener.
 */
package com.zenmera.lib.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.VideoBody
import com.zenmera.lib.GlideApp
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.formatToAudioTime
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.ImCommonUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import me.drakeet.multitype.ItemViewBinder

class VideoMsgViewBinder(
    private val isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private val showChoose: AtomicBoolean
) : ItemViewBinder<ChatMessage, VideoMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = if (isSendMsg) {
            inflater.inflate(
                R.layout.item_msg_video_send,
                parent,
                false
            )
        } else {
            inflater.inflate(
                R.layout.item_msg_video_receive,
                parent,
                false
            )
        }
        return ViewHolder(root)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        // showChoose is read at every bind, so a change shows on the next bind.
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        val body = msg.messageBody as? VideoBody
        val url = body?.localPath

        // Sizing runs only when both dimensions are nonzero. Otherwise the layout params keep
        // whatever the holder last had.
        if (body != null && body.sizew != 0 && body.sizeh != 0) {
            val sizes = intArrayOf(body.sizew, body.sizeh)
            // The adjusted size is read back from the same array, so sizes[0] and sizes[1] hold
            // the new width and height.
            ImCommonUtil.calculateImageViewSize(sizes)
            val layout = holder.msgVideoCover.layoutParams as FrameLayout.LayoutParams
            layout.width = sizes[0]
            layout.height = sizes[1]
            holder.msgVideoCover.layoutParams = layout
        }

        // The view is cleared first so a recycled holder does not keep showing an earlier cover
        // while the fetch runs.
        if (url == null) {
            holder.msgVideoCover.setImageResource(getColorEx(R.color.transparent))
            Observable.create<String> {
                // blockingFirst waits on the io thread supplied by subscribeOn, which keeps the
                // main thread free.
                it.onNext(IMClient.getResourceManager().getMsgImage(body!!.mtype!!, body, true).blockingFirst())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The image is loaded only if the holder still shows this message when the
                    // result lands.
                    val pos = holder.adapterPosition
                    // adapterPosition is negative when the holder has no position. The identity
                    // check drops results for a holder that now shows another message.
                    if (pos < 0 || adapter.items.getOrNull(pos) !== msg) return@subscribe
                    GlideApp.with(holder.msgVideoCover.context)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.msgVideoCover)
                }, {
                    // Without a cover image the cleared view is kept.
                })
        } else {
            GlideApp.with(holder.msgVideoCover.context)
                .load(url)
                .into(holder.msgVideoCover)

        }

        // Both listeners are replaced on every bind, so a recycled holder forwards the message it
        // currently shows.
        holder.msgVideoCover.setOnLongClickListener {
            msgListener.onLongClickMessage(holder.msgVideoCover, msg)
            true
        }
        holder.msgVideoCover.setOnClickListener { msgListener.onClickMessage(msg) }
        // Empty when the body or its t is null.
        holder.msgDuration.text = body?.t?.formatToAudioTime() ?: ""
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        var msgVideoCover: ImageView = itemView.findViewById(R.id.msg_video_cover)
        var msgDuration: TextView = itemView.findViewById(R.id.msg_duration)
    }
}
