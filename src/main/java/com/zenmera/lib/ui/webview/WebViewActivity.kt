package com.zenmera.lib.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.zenmera.lib.R
import com.zenmera.lib.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_im_webview.*

/**
 * Shows one web page in a WebViewFragment. Opened from a notification (backToMain), it has nothing
 * under it in its task, so closing it opens the app's main screen.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_webview)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flContent, WebViewFragment.newInstance(intent.getStringExtra(EXTRA_URL) ?: ""))
                    .commit()
        }
    }

    fun setPageTitle(title: String?) {
        toolbar.title = title
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.flContent) as? WebViewFragment
        if (page?.goBack() != true) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        if (intent.getBooleanExtra(EXTRA_BACK_TO_MAIN, false) && isTaskRoot) {
            // The host answers the same action the message notification uses.
            val main = Intent(packageName + ".MainActivity").setPackage(packageName)
            if (main.resolveActivity(packageManager) != null) {
                startActivity(main)
            }
        }
        super.finish()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_BACK_TO_MAIN = "backToMain"

        fun setParam(intent: Intent, url: String?, backToMain: Boolean) {
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_BACK_TO_MAIN, backToMain)
        }

        private fun intent(context: Context, url: String, backToMain: Boolean): Intent =
                Intent(context, WebViewActivity::class.java).also { setParam(it, url, backToMain) }

        fun startAction(fragment: Fragment, url: String, backToMain: Boolean = false) {
            fragment.startActivity(intent(fragment.requireContext(), url, backToMain))
        }

        fun startAction(activity: Activity, url: String, backToMain: Boolean = false) {
            activity.startActivity(intent(activity, url, backToMain))
        }
    }
}
