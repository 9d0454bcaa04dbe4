/*
 * Runs the chat action for a tapped feature item, chosen by matching the Feature's name against
 * fixed labels. The camera, location, voice-call and instant-meeting labels first request runtime
 * permissions through RxPermissions, built on the ChatActivity. The result then goes to a consumer
 * or function that receives this listener, which decides what happens next. The photo, receipt and
 * file labels call the ChatActivity directly. Any other name does nothing.
 */
package com.zenmera.lib.ui.chat

import android.Manifest
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.OnItemClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import dordalio.util.DordaLioConflictUtil
import dordalio.widget.DordaLioPanelLinearLayout

class ChatItemClickListener(val activity: ChatActivity) : OnItemClickListener<Feature> {

    override fun onItemClick(t: Feature) {
        super.onItemClick(t)
        // Matching uses the exact label text, so a Feature whose name differs in any character
        // falls through to the empty else branch.
        when (t.name) {
            "拍照" -> {
                // The "拍照" label asks for RECORD_AUDIO and CAMERA together; the grant result goes
                // to VideoPickPermissionConsumer and errors go to VideoPickErrorConsumer.
                RxPermissions(activity)
                        .request(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribe(VideoPickPermissionConsumer(this),
                                VideoPickErrorConsumer)
            }

            "照片" -> {
                // The panel and soft keyboard under panel_root are hidden first, then the
                // activity's picture chooser is opened.
                DordaLioConflictUtil.hidePanelAndKeyboard(activity.findViewById<DordaLioPanelLinearLayout>(R.id.panel_root))
                activity.choosePicture()
            }

            "位置" -> {
                // The "位置" label asks for five permissions in one request, so the consumer
                // receives the result for the whole group.
                RxPermissions(activity)
                        .request(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(LocationPermissionConsumer(this),
                                LocationErrorConsumer)

            }

            "语音通话" -> {
                // This requests the same permission pair as the "拍照" label, but the result goes to
                // VoiceChatPermissionFunction through subscribeEx.
                RxPermissions(activity)
                        .request(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribeEx(VoiceChatPermissionFunction(this), {})
            }
            "即时会议" -> {
                // This requests the same pair again and passes the result to
                // VideoChatPermissionFunction.
                RxPermissions(activity)
                        .request(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribeEx(VideoChatPermissionFunction(this), {})
            }
            "回执消息" -> {
                //启用回执模式
                activity.setReceiptModel(true)
            }
            "文件" -> {
                activity.choiseFileFromSystom()
            }
            else -> {
            }
        }
    }
}
