/*
 * Shows an upgrade prompt for the given activity and, when the user asks for it, downloads and
 * installs the new APK. checkUpgrade subscribes to the IM client's upgrade stream, bound to the
 * activity's lifecycle, and builds a dialog for each UpgradeInfo it receives. When info.force is
 * set, the dialog cannot be cancelled and its cancel button is disabled. Pressing update swaps the
 * buttons for a progress bar and calls downloadAndInstall, whose progress values drive the bar
 * until completion hands the file to the system installer. A download error shows a toast and
 * finishes the activity.
 */
package com.zenmera.lib.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.annotation.RequiresApi
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.UpgradeInfo
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.StorageUtils
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import java.io.File

/**
 * 检查更新用例
 */
class UpgradeUserCase(private val activity: AppCompatActivity) {
    /**
     * 检查更新
     */
    fun checkUpgrade() {
        IMClient.upgradeListener().bindToLifecycle(activity).subscribeEx { info: UpgradeInfo ->
            Log.e("updateinfo:" + info.toString())
            val dialog = QMUIDialog.CustomDialogBuilder(activity).setLayout(R.layout.dialog_upgrade)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(!info.force)
                    .create()
            val vUpgradeInfo = dialog.findViewById<TextView>(R.id.vUpgradeInfo)
            vUpgradeInfo.text = info.info.toString()
            vUpgradeInfo.movementMethod = ScrollingMovementMethod.getInstance()
            val tvVersion = dialog.findViewById<TextView>(R.id.tvVersion)
            tvVersion.text = info.ver.toString()
            val vBtns = dialog.findViewById<View>(R.id.vBtns)
            val vUpdateTip = dialog.findViewById<View>(R.id.vUpdateTip)
            val vProgress = dialog.findViewById<ProgressBar>(R.id.vProgress)
            vProgress.progress = 0
            val vCancel = dialog.findViewById<View>(R.id.vCancel)
            // Matches setCancelable above, so a forced upgrade offers no cancel action.
            vCancel.isEnabled = !info.force
            vCancel.setOnClickListenerEx { dialog.dismiss() }
            val vUpdate = dialog.findViewById<View>(R.id.vUpdate)
            vUpdate.setOnClickListenerEx {
                vBtns.setVisible(false)
                vUpdateTip.setVisible(true)
                vProgress.setVisible(true)
                // The file is named after the version, so version 12 is saved as 12.apk in the
                // file returned by StorageUtils.getApkCacheFile.
                downloadAndInstall(vProgress, info.ver.toString() + ".apk", info.url)
            }
            dialog.show()
        }
    }

    internal fun downloadAndInstall(vProgress: ProgressBar, name: String, url: String) {
        val apk = StorageUtils.getApkCacheFile(name)
        IMClient.resourceManager.download(url, apk.absolutePath)
                .distinctUntilChanged()
                .scheduler()
                .doOnNext({
                    Log.e("updateinfo progress: $it")
                    vProgress?.progress = it
                    vProgress?.postInvalidate()
                })
                .doOnComplete {
                    Log.e("updateinfo  :   complete")
                    installProcess(apk)
                }
                .subscribeEx({}, {
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    activity.finish()
                })

    }

    private fun installProcess(apk: File) {
        // 跳转到新版本安装页面
        installApk(apk)
    }

    /**
     * 录入安装权限
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        val packageURI = Uri.parse("package:${activity.packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        activity.startActivityForResult(intent, 10086)
    }

    private fun installApk(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Below Android N a plain file URI is used. From N on, a FileProvider content URI with the
        // authority packageName plus ".fileProvider" is used, and the installer is granted read
        // permission, because file URIs cannot be shared with other apps there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", apk), "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // NEW_TASK is needed because the intent is started from the base context, not from the
        // activity itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.baseContext.startActivity(intent)
    }
}
