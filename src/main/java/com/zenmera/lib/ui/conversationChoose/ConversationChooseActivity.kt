package com.zenmera.lib.ui.conversationChoose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.utils.IDUtil
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.util.UserHeadUtil
import kotlinx.android.synthetic.main.activity_conversation_choose.*
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Picks the conversation a message is forwarded to (its sid and type come back as the result), or
 * one to send a file shared from another app to (sent from here).
 */
class ConversationChooseActivity : BaseActivity() {

    private lateinit var viewModel: ConversationChooseVM
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation_choose)
        viewModel = getViewModel(ConversationChooseVM::class.java, mModelFactory)
        vBack.setOnClickListenerEx { finish() }
        adapter.register(Conversation::class.java, ConversationViewBinder { confirm(it) })
        rvConversations.layoutManager = LinearLayoutManagerWrapper(this)
        rvConversations.adapter = adapter
        viewModel.conversations.onNext(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(it.isEmpty())
        }
        viewModel.load()
    }

    private fun confirm(conversation: Conversation) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.conversation_choose_confirm, conversation.name))
                .setNegativeButton(R.string.conversation_choose_cancel, null)
                .setPositiveButton(R.string.conversation_choose_send) { _, _ -> choose(conversation) }
                .show()
    }

    private fun choose(conversation: Conversation) {
        val path = intent.getStringExtra(EXTRA_PATH)
        if (path != null) {
            viewModel.sendFile(conversation, path)
            ToastUtils.showToast(getString(R.string.conversation_choose_sent))
        } else {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_SID, conversation.sid).putExtra(EXTRA_TYPE, conversation.type))
        }
        finish()
    }

    /** A conversation row: the other user's head in a single chat, a generated one for a group. */
    private class ConversationViewBinder(private val onClick: (Conversation) -> Unit) :
            ItemViewBinder<Conversation, ConversationViewBinder.ViewHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                ViewHolder(inflater.inflate(R.layout.item_conversation_choose, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, conversation: Conversation) {
            val avatar = holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
            if (conversation.type == SessionType.SESSION_P2P.value) {
                avatar.setCircleUserHeader(IDUtil.parseTargetId(IMClient.getCurrentUserId(), conversation.sid))
            } else {
                avatar.setImageDrawable(UserHeadUtil.genDefaultHead(conversation.name, conversation.sid.hashCode().toLong()))
            }
            holder.itemView.findViewById<TextView>(R.id.tvName).text = conversation.name
            holder.itemView.setOnClickListenerEx { onClick(conversation) }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        const val EXTRA_PATH = "path"

        /** The chosen conversation's sid and type, when forwarding. */
        const val EXTRA_SID = "sid"
        const val EXTRA_TYPE = "type"

        /** A path the sharing app's URI could not be resolved to arrives as null. */
        fun startAction(activity: Activity, path: String?) {
            if (path == null) {
                ToastUtils.showToast(activity.getString(R.string.conversation_choose_no_file))
                return
            }
            activity.startActivity(Intent(activity, ConversationChooseActivity::class.java).putExtra(EXTRA_PATH, path))
        }

        fun startAction(activity: Activity, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, ConversationChooseActivity::class.java), reqCode)
        }
    }
}
