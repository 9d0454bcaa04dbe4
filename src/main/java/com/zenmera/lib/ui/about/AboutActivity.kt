package com.zenmera.lib.ui.about

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.zenmera.lib.R
import com.zenmera.lib.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_im_about.*

/** The app's name and installed version. */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_about)
        toolbar.title = "关于"
        toolbar.setNavigationOnClickListener { finish() }
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        tvVersion.text = "${applicationInfo.loadLabel(packageManager)}\n版本 $version"
    }

    companion object {
        fun startAction(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), AboutActivity::class.java))
        }
    }
}
