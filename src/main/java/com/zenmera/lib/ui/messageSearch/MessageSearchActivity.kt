package com.zenmera.lib.ui.messageSearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import kotlinx.android.synthetic.main.activity_message_search.*
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Searches the messages of one conversation as the user types; a result opens the conversation.
 */
class MessageSearchActivity : BaseActivity() {

    private lateinit var viewModel: MessageSearchVM
    private val adapter = MultiTypeAdapter()
    private var keyword = ""

    private val onMessageClick = object : OnItemClickListener<ChatMessage> {
        override fun onItemClick(t: ChatMessage) {
            ChatActivity.startAction(this@MessageSearchActivity, t.sid, intent.getIntExtra(EXTRA_TYPE, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_search)
        viewModel = getViewModel(MessageSearchVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra(EXTRA_SID) ?: ""
        vCancel.setOnClickListenerEx { finish() }
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        viewModel.msgList.onNext(this) { list ->
            // The binder highlights a fixed keyword, so each result gets a binder for its own.
            adapter.register(ChatMessage::class.java, MessageViewBinder(keyword, onMessageClick))
            adapter.items = list
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(list.isEmpty())
        }
        etSearch.afterTextChanged { text ->
            keyword = text.trim()
            if (keyword.isEmpty()) {
                adapter.items = emptyList<Any>()
                adapter.notifyDataSetChanged()
                tvEmpty.setVisible(false)
            }
            viewModel.onTextChanged(keyword)
        }
    }

    companion object {
        const val EXTRA_SID = "sid"
        const val EXTRA_TYPE = "type"

        fun startAction(activity: Activity, sid: String, type: Int) {
            activity.startActivity(Intent(activity, MessageSearchActivity::class.java)
                    .putExtra(EXTRA_SID, sid).putExtra(EXTRA_TYPE, type))
        }
    }
}
