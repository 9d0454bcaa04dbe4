package com.zenmera.lib.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.toIMException
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.main.MainActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_im_login.*

class LoginActivity : BaseActivity() {

    lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_login)
        viewModel = getViewModel(LoginViewModel::class.java, mModelFactory)
        etAccount.setText(getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY_ACCOUNT, ""))
        btnLogin.setOnClickListenerEx {
            val account = etAccount.text.toString().trim()
            val password = etPassword.text.toString()
            if (account.isEmpty() || password.isEmpty()) {
                ToastUtils.showToast("请输入账号和密码")
                return@setOnClickListenerEx
            }
            showLoadingDialog()
            viewModel.login(account, password)
        }
        viewModel.loginResult.onNext(this) {
            closeLoadingDialog()
            if (it.status == Resource.Status.SUCCESS) {
                getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                        .putString(KEY_ACCOUNT, etAccount.text.toString().trim()).apply()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                ToastUtils.showToast(it.error?.toIMException()?.message ?: "登录失败")
            }
        }
    }

    /** The login screen is where a kicked-out user lands, so it stays open. */
    override fun listenerKickedOut(): Boolean = false

    companion object {
        private const val PREF = "config"
        private const val KEY_ACCOUNT = "last_account"

        private fun intent(context: Context, logout: Boolean): Intent =
                Intent(context, LoginActivity::class.java).apply {
                    // After a logout nothing of the signed-in session stays in the back stack.
                    if (logout) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

        fun startAction(fragment: Fragment, logout: Boolean) {
            fragment.startActivity(intent(fragment.requireContext(), logout))
        }

        fun startAction(context: Context, logout: Boolean) {
            context.startActivity(intent(context, logout))
        }
    }
}
