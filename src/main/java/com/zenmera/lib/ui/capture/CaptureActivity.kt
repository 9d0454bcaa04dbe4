package com.zenmera.lib.ui.capture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenmera.lib.R
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.pcLogin.PcLoginActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_im_capture.*

/**
 * Scans a QR code. Started for a result, it returns the text as SCAN_RESULT; started on its own, a
 * link goes to the desktop-login confirmation and any other text is shown.
 */
class CaptureActivity : BaseActivity() {

    private lateinit var scanner: QRCodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_capture)
        toolbar.setTitle(R.string.zen_scan_title)
        toolbar.setNavigationOnClickListener { finish() }
        scanner = QRCodeScanner(surfaceView, { onScanned(it) }) {
            ToastUtils.showToast("无法打开相机")
            finish()
        }
        scanner.start()
    }

    private fun onScanned(text: String) {
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(QRCodeScanner.SCAN_RESULT, text))
        } else if (text.startsWith("http:", true) || text.startsWith("https:", true)) {
            PcLoginActivity.startAction(this, text)
        } else {
            ToastUtils.showToast(text)
        }
        finish()
    }

    override fun onDestroy() {
        scanner.stop()
        super.onDestroy()
    }
}
