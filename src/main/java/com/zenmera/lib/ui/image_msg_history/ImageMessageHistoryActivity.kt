package com.zenmera.lib.ui.image_msg_history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setImImage
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.messageHistory.openMessage
import kotlinx.android.synthetic.main.activity_image_message_history.*
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The pictures and videos of one conversation as a grid, newest first; a tap shows the picture or
 * plays the video.
 */
class ImageMessageHistoryActivity : BaseActivity() {

    private lateinit var viewModel: ImageMessageHistoryVM
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_message_history)
        viewModel = getViewModel(ImageMessageHistoryVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra(EXTRA_SID) ?: ""
        vBack.setOnClickListenerEx { finish() }
        adapter.register(ChatMessage::class.java, ImageViewBinder { msg ->
            openMessage(this, msg, viewModel.images.value.orEmpty())
        })
        rvImages.layoutManager = GridLayoutManager(this, 4)
        rvImages.adapter = adapter
        viewModel.images.onNext(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(it.isEmpty())
        }
        viewModel.load()
    }

    /** One grid cell: the picture or the video's cover, with a play mark on videos. */
    private class ImageViewBinder(private val onClick: (ChatMessage) -> Unit) :
            ItemViewBinder<ChatMessage, ImageViewBinder.ViewHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                ViewHolder(inflater.inflate(R.layout.item_image_msg_history, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, msg: ChatMessage) {
            holder.itemView.findViewById<ImageView>(R.id.ivImage).setImImage(msg)
            holder.itemView.findViewById<View>(R.id.ivVideoMark).setVisible(msg.bodyType == MessageType.VIDEO.value)
            holder.itemView.setOnClickListenerEx { onClick(msg) }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        const val EXTRA_SID = "sid"

        fun startAction(activity: Activity, sid: String) {
            activity.startActivity(Intent(activity, ImageMessageHistoryActivity::class.java).putExtra(EXTRA_SID, sid))
        }
    }
}
