package com.zenmera.lib.ui.appList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.home.AppInfo
import kotlinx.android.synthetic.main.activity_im_list.*

/**
 * The app centre in edit mode: the badge of an app adds it to or removes it from the common apps.
 */
class AppListEditActivity : AppListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.title = "编辑常用应用"
        tvAction.text = "完成"
        tvAction.setVisible(true)
        tvAction.setOnClickListenerEx { finish() }
        if (!viewModel.editModel) viewModel.switchEditModel()
    }

    /** Taps on apps do nothing here; only their badges act. */
    override fun onAppClick(info: AppInfo) {
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, AppListEditActivity::class.java))
        }
    }
}
