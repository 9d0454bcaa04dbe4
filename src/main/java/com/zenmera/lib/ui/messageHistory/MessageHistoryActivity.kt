package com.zenmera.lib.ui.messageHistory

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.Article
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.MessageClickListener
import com.zenmera.lib.ui.receipt.ReceiptActivity
import com.zenmera.lib.ui.webview.WebViewActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_message_history.*

/**
 * The full message history of one conversation from the server; scrolling to the top loads the
 * older page.
 */
class MessageHistoryActivity : BaseActivity(), MessageClickListener {

    private lateinit var viewModel: MessageHistoryVM
    private val adapter = MessageAdapter(this)
    private var firstPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_history)
        viewModel = getViewModel(MessageHistoryVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra(EXTRA_SID) ?: ""
        vBack.setOnClickListenerEx { finish() }
        val layoutManager = LinearLayoutManagerWrapper(this)
        rvMsgList.layoutManager = layoutManager
        rvMsgList.adapter = adapter
        rvMsgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) loadMore()
            }
        })
        viewModel.msgs.onNext(this) { list ->
            pbLoading.setVisible(false)
            val added = list.size - adapter.items.size
            adapter.items = list
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(list.isEmpty())
            // The first page opens at the newest message; older pages keep the one in view.
            if (firstPage) rvMsgList.scrollToPosition(list.size - 1)
            else (rvMsgList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(added, 0)
            firstPage = false
        }
        loadMore()
    }

    private fun loadMore() {
        if (!viewModel.hasMore) return
        pbLoading.setVisible(true)
        viewModel.loadMore()
    }

    override fun onClickMessage(msg: ChatMessage) {
        openMessage(this, msg, viewModel.msgs.value.orEmpty())
    }

    override fun onLongClickMessage(view: View, msg: ChatMessage) {
        // Text can be copied from the history; other messages have no action here.
        if (msg.bodyType == MessageType.TEXT.value) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.primaryClip = ClipData.newPlainText(null, msg.content)
            ToastUtils.showToast(getString(R.string.message_copied))
        }
    }

    override fun onClickAvatar(msg: ChatMessage) {
        // The host shows contacts under its own action, as in the chat.
        startActivity(Intent(application.packageName + ".ContactsDetails").putExtra("imkey", msg.fromid))
    }

    override fun onClickArticle(article: Article) {
        WebViewActivity.startAction(this, article.appurl, true)
    }

    override fun onClickRetry(msg: ChatMessage) {
        IMClient.chatManager.sendMessage(msg)
    }

    override fun onClickReceipt(msg: ChatMessage) {
        if (msg.fromid == IMClient.getCurrentUserId() && msg.isNeedReceipt) ReceiptActivity.startAction(this, msg.mid)
    }

    override fun onCheckedChangeListener(msg: ChatMessage, isChecked: Boolean) {
        msg.isChecked = isChecked
    }

    companion object {
        const val EXTRA_SID = "sid"

        fun startAction(activity: Activity, sid: String) {
            activity.startActivity(Intent(activity, MessageHistoryActivity::class.java).putExtra(EXTRA_SID, sid))
        }
    }
}
