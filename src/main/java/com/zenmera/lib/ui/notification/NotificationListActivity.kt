package com.zenmera.lib.ui.notification

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.NoticeBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_im_list.*
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The system notices (one conversation of the chat list): date, subject and digest; a notice with
 * a page opens it. Pulling down loads older notices.
 */
class NotificationListActivity : BaseActivity() {

    lateinit var viewModel: NotificationViewModel
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_list)
        toolbar.title = "系统通知"
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = getViewModel(NotificationViewModel::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra(EXTRA_SID) ?: ""
        adapter.register(ChatMessage::class.java, NoticeViewBinder {
            val url = (it.messageBody as NoticeBody).appurl
            if (!url.isNullOrEmpty()) WebViewActivity.startAction(this, url)
        })
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.loadMore() }
        viewModel.notices.onNext(this) {
            refreshLayout.isRefreshing = false
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.load()
    }

    class NoticeViewBinder(private val listener: (ChatMessage) -> Unit) : ItemViewBinder<ChatMessage, NoticeViewBinder.ViewHolder>() {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
                ViewHolder(inflater.inflate(R.layout.item_im_notification, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
            val body = msg.messageBody as NoticeBody
            holder.itemView.findViewById<TextView>(R.id.tvNotificationDate).text = format.format(Date(msg.t))
            holder.itemView.findViewById<TextView>(R.id.tvNotificationTitle).text = body.subject
            holder.itemView.findViewById<TextView>(R.id.tvNotificationDigest).text = body.digest
            holder.itemView.setOnClickListenerEx { listener(msg) }
        }
    }

    companion object {
        const val EXTRA_SID = "sid"

        fun startAction(fragment: Fragment, sid: String) {
            fragment.startActivity(Intent(fragment.requireContext(), NotificationListActivity::class.java).putExtra(EXTRA_SID, sid))
        }
    }
}
