/*
 * Renders an image chat message as a list row. Bind runs the shared BaseViewHolder setup, then
 * sizes the ImageView from the width and height stored in the ImgBody. It then loads the picture
 * either from the body's local path through Glide or through setImImage with the whole message.
 * Taps and long presses on the image go to the MessageClickListener.
 */
package com.zenmera.lib.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.ImgBody
import com.zenmera.lib.GlideApp
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.setImImage
import me.drakeet.multitype.ItemViewBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @param isSendMsg  Send Message item
 */
class ImageMsgViewBinder(
    private var isSendMsg: Boolean = false,
    private var msgListener: MessageClickListener,
    private var showChoose: AtomicBoolean
) : ItemViewBinder<ChatMessage,
        ImageMsgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val layoutId = if (isSendMsg) R.layout.item_msg_img_send else R.layout.item_msg_img_receive
        return ViewHolder(inflater.inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
        holder.setup(adapter.items, msg, isSendMsg, msgListener, showChoose.get())
        val body = msg.messageBody as? ImgBody

        // Resizing only happens when the body exists and both dimensions are nonzero. For example,
        // sizew 0 skips it, and the view keeps its current layout params.
        if ((body == null || body.sizew != 0) && (body == null || body.sizeh != 0) ) {
            // calculate image View size
            body?.let {
                val imgSize = intArrayOf( it.sizew, it.sizeh)
                // After this call the code reads the adjusted width and height back from indices 0
                // and 1 of the same array.
                ImCommonUtil.calculateImageViewSize(imgSize)
                // This cast requires the image's parent to be a FrameLayout; any other parent type
                // throws ClassCastException.
                val lp = holder.msgImage.layoutParams as FrameLayout.LayoutParams
                lp.width = imgSize[0]
                lp.height = imgSize[1]
                holder.msgImage.layoutParams = lp
            }
        }

        // A missing body or a null localPath falls back to setImImage, which is given the whole
        // message rather than a path.
        var localPath = body?.localPath
        if (localPath == null){
            holder.msgImage.setImImage( msg )
        }else{
            GlideApp.with(holder.msgImage.context).load( localPath ).into( holder.msgImage )
        }

        // Returning true consumes the long press so the click listener below does not also fire.
        holder.msgImage.setOnLongClickListener {
            msgListener.onLongClickMessage( holder.msgImage, msg)
            return@setOnLongClickListener true
        }

        holder.msgImage.setOnClickListener{
            msgListener.onClickMessage( msg)
        }

    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var msgImage: ImageView = itemView.findViewById(R.id.msg_image)
    }

}
