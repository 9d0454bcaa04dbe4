package com.zenmera.lib.ui.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.pelsanex.im.core.ChatManager
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.user.search.UserViewBinder
import com.zenmera.lib.util.ToastUtils
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_receipt.*

/** 回执详情: who of the session has read a message sent for receipts, and who not yet. */
class ReceiptActivity : BaseActivity() {

    companion object {
        fun startAction(activity: Activity, mid: String) {
            activity.startActivity(Intent(activity, ReceiptActivity::class.java).putExtra("mid", mid))
        }
    }

    private var mid = ""
    private var showRead = false
    private var read: List<User> = emptyList()
    private var unread: List<User> = emptyList()
    private val adapter = BaseAdapter()

    /** A receipt that comes in while this is open changes the message: count again. */
    private val receiptListener = object : ChatManager.MessageListener {
        override fun onMessageReceived(messages: MutableList<ChatMessage>) {}
        override fun onCmdMessageReceived(messages: MutableList<ChatMessage>) {}
        override fun onMessageRead(messages: MutableList<ChatMessage>) {}
        override fun onMessageDelivered(messages: MutableList<ChatMessage>) {}
        override fun onMessageChanged(messages: MutableList<ChatMessage>) {
            if (messages.any { it.mid == mid }) load()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt)
        setToolbar(vToolbar)
        mid = intent.getStringExtra("mid") ?: ""

        tvTitle.text = "消息接收人列表"
        vBack.setOnClickListenerEx { finish() }
        adapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                startActivity(Intent(application.packageName + ".ContactsDetails").putExtra("imkey", t.id))
            }
        }))
        adapter.items = ArrayList<Any>()
        rvUsers.layoutManager = LinearLayoutManager(this)
        rvUsers.adapter = adapter
        tvUnread.setOnClickListenerEx { showTab(false) }
        tvRead.setOnClickListenerEx { showTab(true) }
        IMClient.chatManager.addMessageListener(receiptListener)
        load()
    }

    /** The session's members but the sender, split by whether their receipt came. */
    private fun load() {
        Observable.fromCallable {
            val msg = IMClient.chatManager.getMessageById(mid) ?: throw IllegalStateException("消息不存在")
            val readIds = IMClient.chatManager.getReceiptStatus(mid).filter { it.isReceipted }.map { it.uid }.toSet()
            val members = IMClient.userManager.getUserByIds(IMClient.sessionManager.getSessionMembers(msg.sid))
                    .filter { it.id != msg.fromid }
            members.partition { readIds.contains(it.id) }
        }.scheduler(this).subscribeEx({
            read = it.first
            unread = it.second
            tvRead.text = "已读(${read.size})"
            tvUnread.text = "未读(${unread.size})"
            showTab(showRead)
        }, {
            ToastUtils.showToast(it.message)
        })
    }

    private fun showTab(readTab: Boolean) {
        showRead = readTab
        tvRead.isSelected = readTab
        tvUnread.isSelected = !readTab
        adapter.items = ArrayList<Any>(if (readTab) read else unread)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        IMClient.chatManager.removeMessageListener(receiptListener)
        super.onDestroy()
    }
}
