package com.zenmera.lib.ui.setting

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.util.UserConfig
import com.zenmera.lib.util.clearCache
import kotlinx.android.synthetic.main.activity_im_setting.*

/** New-message sound and vibration (read by the app's message notifications) and clearing the cache. */
class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_setting)
        toolbar.title = "设置"
        toolbar.setNavigationOnClickListener { finish() }
        swSound.isChecked = UserConfig.msgSound
        swSound.setOnCheckedChangeListener { _, checked -> UserConfig.msgSound = checked }
        swVibration.isChecked = UserConfig.msgVibration
        swVibration.setOnCheckedChangeListener { _, checked -> UserConfig.msgVibration = checked }
        vClearCache.setOnClickListenerEx {
            clearCache().subscribeEx({
                ToastUtils.showToast(if (it) "缓存已清除" else "部分缓存未能清除")
            }, {
                ToastUtils.showToast("清除缓存失败")
            })
        }
    }

    companion object {
        fun startAction(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
        }
    }
}
