/*
 * Shows the signed-in user's profile page and sends each row's tap to another screen or action.
 * onActivityCreated sets up the status bar and registers a block on the user LiveData that fills
 * the name, job, department and avatar views. It then wires the click listeners, loads the current
 * user into that LiveData and removes a stored preference. Screens opened for a result report back
 * through onActivityResult: request 188 uploads a picked image as the avatar and reloads the user,
 * and REQUEST_CODE_SCAN opens a scanned link or joins a group by its code.
 */
package com.zenmera.lib.ui.me

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.barlibrary.ImmersionBar
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.scheduler
import com.pelsanex.im.utils.subscribeEx
import com.linchaolong.android.floatingpermissioncompat.FloatingPermissionCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.JoinSession.JoinSessionActivity
import com.zenmera.lib.ui.about.AboutActivity
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.feedback.FeedbackActivity
import com.zenmera.lib.ui.file.MyFileActivity
import com.zenmera.lib.ui.login.LoginActivity
import com.zenmera.lib.ui.qr_scan.QRScanActivity
import com.zenmera.lib.ui.setting.SettingActivity
import com.zenmera.lib.ui.userinfo.UserInfoActivity
import com.zenmera.lib.ui.webview.WebViewActivity
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.util.logout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.frag_me.*

class MeFragment : BaseFragment() {


    // Holds the user shown in the header; each value that loadUserInfo sets is passed to the block
    // registered through onNext in onActivityCreated, so the views refresh without further calls.
    val user: MutableLiveData<User> = MutableLiveData()

    companion object {

        // Request code given to startActivityForResult for the scanner and matched again in
        // onActivityResult to route the scanned text.
        const val REQUEST_CODE_SCAN: Int = 0x101

        // The argument bundle is empty, so nothing is read back from it.
        fun newInstance(): MeFragment {
            val args = Bundle()
            val fragment = MeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_me, container, false)
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //状态栏
        mImmersionBar = ImmersionBar.with(this).apply {
            // Uses the layout's vStatusBar view as the status bar area; the safe call passes null
            // if the fragment has no view yet.
            statusBarView(view?.findViewById<View>(R.id.vStatusBar))
            statusBarColor(R.color.maincolor)
            statusBarDarkFont(true, 0.2f)
        }
        // Applies the settings built above; the instance is kept in the field inherited from
        // BaseFragment.
        mImmersionBar?.init()
        // This block is registered before loadUserInfo runs at the end of this method, so the
        // first user value is drawn by the same code as later reloads.
        user.onNext(this) {
            tvName.text = it.cname
            tvNameEn.text = "${it.job}"
            // Only the first department in the list is shown; a null list, an empty list or a null
            // name all give an empty string.
            tvDepartment.text = IMClient.departmentManager.getUserDepartment(it.id)?.getOrNull(0)?.name ?: ""
            ivHead.setCircleUserHeader(it)
        }


        ivHead.setOnClickListenerEx {
            choosePicture()
        }
        vFileSearch.setOnClickListenerEx {
            MyFileActivity.startAction(this)
        }
        vScanQRCode.setOnClickListenerEx {
            //检测并申请权限
            RxPermissions(requireActivity()).request(permission.CAMERA)
                    .subscribe { granted ->
                        if (granted) {
                            // The result comes back in onActivityResult under REQUEST_CODE_SCAN.
                            val intent = Intent(context, QRScanActivity::class.java)
                            intent.putExtra("key_title", "title")
                            startActivityForResult(intent, REQUEST_CODE_SCAN)
                        } else {
                            // When camera permission is denied, only a toast is shown and the
                            // scanner is not opened.
                            ToastUtils.showToast("请赋予程序拍照权限")
                        }
                    }
        }
        vFeedback.setOnClickListenerEx {
            FeedbackActivity.startAction(this)
        }
        vContactIdentify.setOnClickListenerEx {
            RxPermissions(requireActivity()).request(permission.READ_CALL_LOG, permission.READ_CONTACTS)
                    .subscribe { granted ->
                        val floatingPermission = FloatingPermissionCompat.get()
                        // The dialog appears only when the device supports the overlay check and
                        // overlay permission is not yet granted; in every other case the toast
                        // below is shown.
                        if (floatingPermission.isSupported() && !floatingPermission.check(requireContext())) {
                            AlertDialog.Builder(requireContext()).setTitle("提示").setMessage("确定开启小源通讯录识别吗？（需要开通悬浮窗权限）").setNegativeButton("取消") { p0, p1 -> p0.dismiss() }.setPositiveButton("确定") { p0, p1 ->
                                p0.dismiss()
                                // Hands off to the compat library to ask the user for overlay
                                // permission.
                                floatingPermission.apply(requireContext())
                            }.show()
                        } else {
                            ToastUtils.showToast("您已打开通讯录识别")
                        }
                    }
        }
        vContactIdentifyHelp.setOnClickListenerEx {
            WebViewActivity.startAction(this, "https://api.portal.example/home/ident/call")
        }
        vHelp.setOnClickListenerEx {
            WebViewActivity.startAction(this, "https://api.portal.example/home/help")
        }
        vUserInfo.setOnClickListenerEx {
            UserInfoActivity.startAction(this, IMClient.currentUserId, true)
        }
        vMobileOA.setOnClickListenerEx {
            // startActivity throws when no installed app handles this scheme; the catch turns that
            // into a dialog offering a download page instead of a crash.
            try {
                val uri = Uri.parse("mobileoacfld://")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                QMUIDialog.MenuDialogBuilder(requireContext()).setTitle("尚未安装移动办公").addAction("下载") { dialog, position ->
                    dialog.dismiss()
                    val download = Uri.parse("http://download.portal.example")
                    val intent = Intent(Intent.ACTION_VIEW, download)
                    startActivity(intent)
                }.addAction("取消") { dialog, position ->
                    dialog.dismiss()
                }.show()
            }
        }
        vAbout.setOnClickListenerEx {
            AboutActivity.startAction(this)
        }
        vSetting.setOnClickListenerEx {
            SettingActivity.startAction(this)
        }
        vLogout.setOnClickListenerEx {
            // The login screen opens and this activity finishes whether or not the offline switch
            // succeeds, so logout is never blocked by a network error.
            // logout() also ends the local login, so no reconnect signs the account in again.
            logout()!!.subscribeEx({
                LoginActivity.startAction(this, true)
                requireActivity().finish()
            }) { _, _ ->
                LoginActivity.startAction(this, true)
                requireActivity().finish()
            }
        }
        // Loading happens after the observer and listeners are set, and the stored user entry is
        // removed each time this method runs.
        loadUserInfo()
        removeLastUser()
    }

    /**
     * 清除上次登录的用户信息
     */
    fun removeLastUser() {

        // context!! throws if the fragment is not attached; the "user_info" key is removed from
        // the private "config" preferences file.
        val edit = context!!.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
        edit.remove("user_info")
        // commit writes synchronously on the calling thread, so the key is gone before this method
        // returns.
        edit.commit()

    }

    // Opens the gallery for one image, cropped to a square and compressed; the request code 188
    // passed to forResult is the one onActivityResult checks.
    private fun choosePicture() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只显示图片
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)//是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                .cropCompressQuality(80)// int 裁剪压缩质量
                .minimumCompressSize(100)// int 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .videoMaxSecond(15)//视频最长秒数
                .videoMinSecond(10)//视频最短秒数
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(188)//结果回调onActivityResult code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both checks need RESULT_OK, so a cancelled picker or scanner falls through to the super
        // call.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Single selection mode gives at most one entry, but each entry would start its own
            // upload.
            selectList.forEach {
                Log.e(it.compressPath)
                // Uploads compressPath, the file produced because compress(true) was set; on
                // success loadUserInfo pushes the refreshed user so the observer redraws the
                // avatar, while the empty error block leaves the old avatar in place.
                IMClient.userManager.updateHeader(it.compressPath).scheduler().subscribeEx({
                    loadUserInfo()
                }, { _, _ ->

                })
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
            // Both data and the extra can be null, so scannedItemInfo is nullable.
            val scannedItemInfo = data?.getStringExtra("SCAN_RESULT")
            Log.e(scannedItemInfo)
            // Only results with an http: or https: prefix, in any letter case, are opened in the
            // web view. Any other scanned text is taken as a group's code (its sid) to join.
            if (scannedItemInfo != null && (scannedItemInfo.startsWith("http:", true) || scannedItemInfo.startsWith("https:", true))) {
                WebViewActivity.startAction(activity!!, scannedItemInfo)
            } else if (!scannedItemInfo.isNullOrBlank()) {
                // For example "  g42 " joins the group with code "g42"; a null or blank result
                // matches neither branch and nothing happens.
                JoinSessionActivity.startAction(activity!!, scannedItemInfo!!.trim())
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loadUserInfo() {
        // Setting value directly requires the main thread, since LiveData.setValue is only allowed
        // there.
        user.value = IMClient.userManager.getUserById(IMClient.currentUserId)
    }
}
