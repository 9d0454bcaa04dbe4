package com.zenmera.lib.ui.recordDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.MergeMessageBodyMapper
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.MergeForwardBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.messageHistory.openMessage
import com.zenmera.lib.util.ToastUtils
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_record_msg_detail.*
import me.drakeet.multitype.MultiTypeAdapter
import java.io.File

/**
 * The messages of a merged forward ("聊天记录"), unpacked from its zip file, which is downloaded
 * first when this device has no copy.
 */
class RecordMsgDetailActivity : BaseActivity() {

    private val adapter = MultiTypeAdapter()
    private var records: List<ChatMessage> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_msg_detail)
        vBack.setOnClickListenerEx { finish() }
        adapter.register(ChatMessage::class.java, MessageViewBinder { openMessage(this, it, records) })
        rvRecords.layoutManager = LinearLayoutManagerWrapper(this)
        rvRecords.adapter = adapter

        val msg = IMClient.chatManager.getMessageById(intent.getStringExtra(EXTRA_MID) ?: "")
        val body = msg?.msgs?.getOrNull(0) as? MergeForwardBody
        if (msg == null || body == null) {
            ToastUtils.showToast(getString(R.string.record_not_found))
            finish()
            return
        }
        tvTitle.text = body.title
        pbLoading.setVisible(true)
        if (body.localPath?.let { File(it).exists() } == true) {
            Single.fromCallable { MergeMessageBodyMapper.apply(msg) }.scheduler().subscribeEx({ show(it) }, { onFailed() })
        } else {
            IMClient.chatManager.downloadAttachment(msg.mid).map(MergeMessageBodyMapper).scheduler()
                    .subscribeEx({ show(it) }, { onFailed() })
        }
    }

    private fun show(list: List<ChatMessage>) {
        pbLoading.setVisible(false)
        records = list
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    private fun onFailed() {
        pbLoading.setVisible(false)
        ToastUtils.showToast(getString(R.string.file_download_failed))
    }

    companion object {
        const val EXTRA_MID = "mid"

        fun startAction(activity: Activity, mid: String) {
            activity.startActivity(Intent(activity, RecordMsgDetailActivity::class.java).putExtra(EXTRA_MID, mid))
        }
    }
}
