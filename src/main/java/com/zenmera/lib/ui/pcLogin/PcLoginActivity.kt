package com.zenmera.lib.ui.pcLogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelsanex.im.core.IMClient
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_im_pc_login.*

/**
 * Asks before a scanned desktop-login link is opened: confirming opens it in the app's web view,
 * where the page reads the signed-in user through the JS bridge; cancelling drops it.
 */
class PcLoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_pc_login)
        toolbar.setTitle(R.string.zen_pc_login_title)
        toolbar.setNavigationOnClickListener { finish() }
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        tvPcLoginTip.text = "确认以 ${IMClient.getCurrentUser()?.cname ?: IMClient.getCurrentUserAccount() ?: ""} 的身份登录电脑端？"
        btnConfirm.setOnClickListenerEx {
            WebViewActivity.startAction(this, url)
            finish()
        }
        btnCancel.setOnClickListenerEx { finish() }
    }

    companion object {
        const val EXTRA_URL = "url"

        fun startAction(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, PcLoginActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
