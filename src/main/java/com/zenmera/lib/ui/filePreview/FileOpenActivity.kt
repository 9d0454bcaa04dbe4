package com.zenmera.lib.ui.filePreview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import com.pelsanex.im.core.DownloadParam
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.FileBody
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.IconUtil
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_file_open.*
import java.io.File

/**
 * A file attachment of a chat: its name and size, downloading it, then previewing it here or
 * opening it with another app.
 */
class FileOpenActivity : BaseActivity() {

    private lateinit var param: DownloadParam
    private var localPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_open)
        param = intent.getSerializableExtra(EXTRA_PARAM) as? DownloadParam ?: return finish()
        localPath = param.localPath
        vBack.setOnClickListenerEx { finish() }
        tvFileName.text = param.name
        tvFileSize.text = Formatter.formatFileSize(this, param.bytes)
        ivFileIcon.setImageResource(IconUtil.getIcon(param.name))
        vDownload.setOnClickListenerEx { download() }
        vPreview.setOnClickListenerEx { localFile()?.let { FilePreviewActivity.startAction(this, it.path) } }
        vOpen.setOnClickListenerEx { localFile()?.let { openWithOtherApp(this, it) } }
        showState()
    }

    /** The downloaded copy, if there is one. */
    private fun localFile(): File? = localPath?.let { File(it) }?.takeIf { it.exists() }

    private fun showState() {
        val ready = localFile() != null
        vDownload.setVisible(!ready)
        vPreview.setVisible(ready && FilePreviewActivity.canPreview(param.name))
        vOpen.setVisible(ready)
    }

    private fun download() {
        vDownload.isEnabled = false
        pbDownload.setVisible(true)
        IMClient.chatManager.downloadAttachment(param.mid).scheduler().subscribeEx({ downloaded ->
            localPath = (downloaded.msgs?.getOrNull(0) as? FileBody)?.localPath
            pbDownload.setVisible(false)
            vDownload.isEnabled = true
            showState()
        }, {
            pbDownload.setVisible(false)
            vDownload.isEnabled = true
            ToastUtils.showToast(getString(R.string.file_download_failed))
        })
    }

    companion object {
        const val EXTRA_PARAM = "param"

        /** The file is fetched through its message, which param names. */
        fun startAction(activity: Activity, param: DownloadParam, msg: ChatMessage) {
            activity.startActivity(Intent(activity, FileOpenActivity::class.java).putExtra(EXTRA_PARAM, param))
        }

        /** Hands the file to whichever installed app opens its type. */
        fun openWithOtherApp(context: Context, file: File) {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.toLowerCase()) ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file), type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showToast(context.getString(R.string.file_no_app))
            }
        }
    }
}
