package com.zenmera.lib.ui.qr_scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zenmera.lib.R
import com.zenmera.lib.ui.capture.QRCodeScanner
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_im_capture.*

/**
 * The scan screen the "me" tab starts for a result: the text read comes back as SCAN_RESULT.
 * It is not in the injection graph, so it is a plain AppCompatActivity.
 */
class QRScanActivity : AppCompatActivity() {

    private lateinit var scanner: QRCodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_capture)
        toolbar.setTitle(R.string.zen_scan_title)
        toolbar.setNavigationOnClickListener { finish() }
        scanner = QRCodeScanner(surfaceView, {
            setResult(Activity.RESULT_OK, Intent().putExtra(QRCodeScanner.SCAN_RESULT, it))
            finish()
        }) {
            ToastUtils.showToast("无法打开相机")
            finish()
        }
        scanner.start()
    }

    override fun onDestroy() {
        scanner.stop()
        super.onDestroy()
    }
}
