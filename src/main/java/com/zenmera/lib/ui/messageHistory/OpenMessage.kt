package com.zenmera.lib.ui.messageHistory

import android.app.Activity
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.LocBody
import com.pelsanex.im.core.toDownloadParam
import com.zenmera.lib.ui.filePreview.FileOpenActivity
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity
import com.zenmera.lib.ui.localtion_preview.LocationPreview
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity

/**
 * Opens what a tapped message holds, outside the chat screen: a picture among the pictures in
 * shown, a video, a file, a location or a forwarded record. Other messages open nothing.
 */
fun openMessage(activity: Activity, msg: ChatMessage, shown: List<ChatMessage>) {
    when (msg.bodyType) {
        MessageType.IMAGE.value -> {
            val images = shown.filter { it.bodyType == MessageType.IMAGE.value }
            ImagePreviewActivity.startAction(activity, ArrayList(images), images.indexOf(msg))
        }
        MessageType.VIDEO.value -> VideoPlayerActivity.statAction(activity, msg.mid)
        MessageType.ANNEX.value -> FileOpenActivity.startAction(activity, msg.toDownloadParam(), msg)
        MessageType.LOCATION.value -> (msg.messageBody as? LocBody)?.let {
            LocationPreview.startAction(activity, it.address ?: "", it.latitude, it.longitude)
        }
        MessageType.FORWARD.value -> RecordMsgDetailActivity.startAction(activity, msg.mid)
    }
}
