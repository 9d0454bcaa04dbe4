package com.zenmera.lib.ui.feedback

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.Constants
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.protocol.TextBody
import com.pelsanex.im.utils.IDUtil
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_im_feedback.*
import java.util.UUID

/**
 * Sends the text typed as a message to the IT service account ("IT客服" of the chat list), whose
 * replies then come in that chat.
 */
class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_feedback)
        toolbar.title = "意见反馈"
        toolbar.setNavigationOnClickListener { finish() }
        btnSubmit.setOnClickListenerEx {
            val text = etFeedback.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showToast("请输入反馈内容")
                return@setOnClickListenerEx
            }
            btnSubmit.isEnabled = false
            send(text)
        }
    }

    private fun send(text: String) {
        val me = IMClient.getCurrentUserId()
        val msg = ChatMessage(
                mid = UUID.randomUUID().toString().replace("-", ""),
                t = System.currentTimeMillis(),
                sid = IDUtil.createSingleChatId(me, Constants.CUSTOMER_SERVICE_ID),
                type = SessionType.SESSION_P2P.value,
                name = IMClient.getCurrentUser()?.cname ?: "",
                from = IMClient.getCurrentUserAccount() ?: "",
                fromid = me,
                toid = Constants.CUSTOMER_SERVICE_ID,
                msgs = mutableListOf(TextBody(text))
        )
        msg.messageStatusCallback = object : IMClient.IMCallBack {
            override fun onSuccess() {
                ToastUtils.showToast("感谢您的反馈")
                finish()
            }

            override fun onError(errorCode: Long, errorMessage: String) {
                btnSubmit.isEnabled = true
                ToastUtils.showToast("提交失败：$errorMessage")
            }
        }
        IMClient.chatManager.sendMessage(msg)
    }

    companion object {
        fun startAction(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
        }
    }
}
