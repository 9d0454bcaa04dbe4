package com.zenmera.lib.ui.filePreview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.base.BaseActivity
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_file_preview.*
import java.io.File

/**
 * Shows a downloaded file inside the app: pictures as a picture, plain text as text. Other types go
 * to another app from FileOpenActivity.
 */
class FilePreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_preview)
        val file = File(intent.getStringExtra(EXTRA_PATH) ?: "")
        tvTitle.text = file.name
        vBack.setOnClickListenerEx { finish() }
        vOpen.setOnClickListenerEx { FileOpenActivity.openWithOtherApp(this, file) }
        val ext = file.extension.toLowerCase()
        if (ext in IMAGE_TYPES) {
            ivImage.setVisible(true)
            ivImage.setImageURI(Uri.fromFile(file))
        } else {
            vTextScroll.setVisible(true)
            // Very long files are cut, so the screen stays responsive.
            Single.fromCallable { file.bufferedReader().use { r -> CharArray(MAX_CHARS).let { String(it, 0, maxOf(r.read(it), 0)) } } }
                    .scheduler()
                    .subscribeEx({ tvText.text = it }, { tvText.text = getString(R.string.file_read_failed) })
        }
    }

    companion object {
        const val EXTRA_PATH = "path"
        private const val MAX_CHARS = 200_000
        private val IMAGE_TYPES = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        private val TEXT_TYPES = listOf("txt", "log", "xml", "json", "csv", "md")

        fun canPreview(name: String) = File(name).extension.toLowerCase().let { it in IMAGE_TYPES || it in TEXT_TYPES }

        fun startAction(activity: Activity, path: String) {
            activity.startActivity(Intent(activity, FilePreviewActivity::class.java).putExtra(EXTRA_PATH, path))
        }
    }
}
