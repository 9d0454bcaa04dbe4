package com.zenmera.lib.ui.JoinSession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_join_session.*

/** 加入群聊: shows the group one was invited to and joins it, then opens its chat. */
class JoinSessionActivity : BaseActivity() {

    companion object {
        fun startAction(context: Context, sid: String) {
            context.startActivity(Intent(context, JoinSessionActivity::class.java).putExtra("sid", sid))
        }
    }

    private lateinit var viewModel: JoinSessionVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_session)
        setToolbar(vToolbar)
        viewModel = getViewModel(JoinSessionVm::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra("sid") ?: ""

        tvTitle.text = "加入群聊"
        vBack.setOnClickListenerEx { finish() }
        tvJoin.isEnabled = false
        tvJoin.setOnClickListenerEx {
            showLoadingDialog()
            viewModel.join()
        }

        viewModel.session.onNext(this) {
            if (it.status == Resource.Status.SUCCESS) {
                val s = it.data!!
                tvSessionName.text = s.title
                tvMemberCount.text = "共${s.ids?.size ?: 0}人"
                tvJoin.text = if (viewModel.isMember(s)) "进入群聊" else "加入群聊"
                tvJoin.isEnabled = true
            } else {
                tvSessionName.text = "该群聊不存在或已解散"
            }
        }
        viewModel.joined.onNext(this) {
            closeLoadingDialog()
            ChatActivity.startAction(this, it.sid, it.type)
            finish()
        }
        viewModel.error.onNext(this) {
            closeLoadingDialog()
            ToastUtils.showToast(it)
        }
        viewModel.load()
    }
}
