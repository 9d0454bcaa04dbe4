package com.zenmera.lib.ui.userinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.utils.IDUtil
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_im_user_info.*

/**
 * A user's profile. The phone shows, and can be dialled, only with the permission to read it;
 * "send message" opens the one-to-one chat when messaging that user is allowed. Neither shows on
 * one's own profile.
 */
class UserInfoActivity : BaseActivity() {

    lateinit var viewModel: UserInfoVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_user_info)
        toolbar.title = "个人信息"
        toolbar.setNavigationOnClickListener { finish() }
        val userId = intent.getLongExtra(EXTRA_USER_ID, 0)
        val isSelf = intent.getBooleanExtra(EXTRA_SELF, false)
        viewModel = getViewModel(UserInfoVm::class.java, mModelFactory)
        viewModel.userInfo.onNext(this) {
            if (it.status == Resource.Status.ERROR) {
                ToastUtils.showToast("获取用户信息失败")
                return@onNext
            }
            val user = it.data ?: return@onNext
            ivHead.setCircleUserHeader(user)
            tvName.text = user.cname
            tvJob.text = user.job
            tvDepartment.text = IMClient.departmentManager.getUserDepartment(user.id).joinToString("、") { d -> d.name }
            tvEmail.text = user.email
            val phoneAllowed = viewModel.havePhonePermission()
            tvPhone.text = if (phoneAllowed) user.phone else "******"
            btnCall.setVisible(!isSelf && phoneAllowed && user.phone.isNotEmpty())
            btnSendMsg.setVisible(!isSelf && viewModel.haveMsgPermission())
        }
        btnSendMsg.setOnClickListenerEx {
            ChatActivity.startAction(this, IDUtil.createSingleChatId(IMClient.getCurrentUserId(), userId), SessionType.SESSION_P2P.value)
        }
        btnCall.setOnClickListenerEx {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.user?.phone}")))
        }
        viewModel.loadUserInfo(userId)
    }

    companion object {
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_SELF = "isSelf"

        private fun intent(context: Context, userId: Long, isSelf: Boolean) =
                Intent(context, UserInfoActivity::class.java).putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_SELF, isSelf)

        fun startAction(fragment: Fragment, userId: Long, isSelf: Boolean = false) {
            fragment.startActivity(intent(fragment.requireContext(), userId, isSelf))
        }

        fun startAction(activity: Activity, userId: Long, isSelf: Boolean = false) {
            activity.startActivity(intent(activity, userId, isSelf))
        }
    }
}
