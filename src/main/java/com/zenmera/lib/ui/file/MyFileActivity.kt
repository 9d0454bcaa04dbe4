package com.zenmera.lib.ui.file

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.webkit.MimeTypeMap
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.MessageFile
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.search.MessageFileViewBinder
import com.zenmera.lib.util.ToastUtils
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_im_search.*
import java.io.File

/**
 * The files sent and received in one's chats, filtered by name as one types. A downloaded file
 * opens in an app that shows its type; any other opens the chat it was sent in.
 */
class MyFileActivity : BaseActivity() {

    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_search)
        toolbar.title = "我的文件"
        toolbar.setNavigationOnClickListener { finish() }
        adapter.register(MessageFile::class.java, MessageFileViewBinder(object : OnItemClickListener<MessageFile> {
            override fun onItemClick(t: MessageFile) = open(t)
        }))
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        etSearch.afterTextChanged { load(it.trim()) }
        load("")
    }

    private fun load(keyword: String) {
        Observable.fromCallable { IMClient.chatManager.searchMessageFile("%$keyword%", Int.MAX_VALUE, 0) }
                .scheduler(this)
                .subscribeEx {
                    adapter.mData.clear()
                    adapter.mData.addAll(it.sortedByDescending { f -> f.t })
                    adapter.notifyDataSetChanged()
                }
    }

    private fun open(file: MessageFile) {
        val local = file.localPath?.let { File(it) }
        if (local == null || !local.exists()) {
            val type = IMClient.chatManager.getConversation(file.sid)?.type ?: 0
            ChatActivity.startAction(this, file.sid, type)
            return
        }
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(local.extension.toLowerCase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, "$packageName.fileProvider", local), mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast("没有可以打开此文件的应用")
        }
    }

    companion object {
        fun startAction(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), MyFileActivity::class.java))
        }
    }
}
