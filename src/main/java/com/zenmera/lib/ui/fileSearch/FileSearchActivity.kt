package com.zenmera.lib.ui.fileSearch

import android.os.Bundle
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.MessageFile
import com.pelsanex.im.core.toDownloadParam
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.filePreview.FileOpenActivity
import com.zenmera.lib.ui.search.MessageFileViewBinder
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_file_search.*
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The files of all chats, searched by name; a file opens for download and preview.
 */
class FileSearchActivity : BaseActivity() {

    private lateinit var viewModel: FileSearchVM
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_search)
        viewModel = getViewModel(FileSearchVM::class.java, mModelFactory)
        vBack.setOnClickListenerEx { finish() }
        adapter.register(MessageFile::class.java, MessageFileViewBinder(object : OnItemClickListener<MessageFile> {
            override fun onItemClick(t: MessageFile) {
                val msg = IMClient.chatManager.getMessageById(t.mid)
                if (msg == null) ToastUtils.showToast(getString(R.string.file_message_missing))
                else FileOpenActivity.startAction(this@FileSearchActivity, msg.toDownloadParam(), msg)
            }
        }))
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        viewModel.files.onNext(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(it.isEmpty())
        }
        etSearch.afterTextChanged { viewModel.onTextChanged(it) }
        viewModel.onTextChanged("")
    }
}
