package com.zenmera.lib.ui.videorecord

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.support.v7.app.AppCompatActivity
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.FilePathUtils
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_video_pick.*

/**
 * Records a short video with the camera app, or picks one from the gallery, and hands its path,
 * size and duration back to the chat.
 */
class VideoPickActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_pick)
        vBack.setOnClickListenerEx { finish() }
        vRecord.setOnClickListenerEx {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS)
                    .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            start(intent, REQUEST_RECORD)
        }
        vPick.setOnClickListenerEx {
            start(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).setType("video/*"), REQUEST_PICK)
        }
    }

    private fun start(intent: Intent, requestCode: Int) {
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, requestCode)
        } else {
            ToastUtils.showToast(getString(R.string.video_pick_no_app))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || (requestCode != REQUEST_RECORD && requestCode != REQUEST_PICK)) return
        val path = data?.data?.let { FilePathUtils().getPath(this, it) }
        if (path == null) {
            ToastUtils.showToast(getString(R.string.video_pick_failed))
            return
        }
        val result = Intent().putExtra(EXTRA_PATH, path)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            fun meta(key: Int) = retriever.extractMetadata(key)?.toIntOrNull() ?: 0
            result.putExtra(EXTRA_WIDTH, meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                    .putExtra(EXTRA_HEIGHT, meta(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                    .putExtra(EXTRA_DURATION, meta(MediaMetadataRetriever.METADATA_KEY_DURATION) / 1000)
        } catch (e: RuntimeException) {
            // A file the retriever can't read is still sent, without its size and length.
        } finally {
            retriever.release()
        }
        setResult(RESULT_OK, result)
        finish()
    }

    companion object {
        private const val REQUEST_RECORD = 1
        private const val REQUEST_PICK = 2
        private const val MAX_SECONDS = 15

        /** The video file's path. */
        const val EXTRA_PATH = "path"
        const val EXTRA_WIDTH = "width"
        const val EXTRA_HEIGHT = "height"

        /** The length in seconds, as VideoBody.t keeps it. */
        const val EXTRA_DURATION = "duration"

        fun startActionForResult(activity: AppCompatActivity, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, VideoPickActivity::class.java), reqCode)
        }
    }
}
