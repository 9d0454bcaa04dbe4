package com.zenmera.lib.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.pelsanex.im.core.IMClient
import com.zenmera.lib.R
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.login.LoginActivity
import com.zenmera.lib.ui.main.MainActivity

/**
 * Shows the launch screen for a moment, then the main screen when the IM client is signed in and
 * the login screen otherwise.
 */
class SplashActivity : BaseActivity() {

    private val handler = Handler()
    private val next = Runnable {
        if (IMClient.logined) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            LoginActivity.startAction(this, false)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_splash)
        handler.postDelayed(next, DELAY_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }

    override fun listenerKickedOut(): Boolean = false

    companion object {
        const val DELAY_MS = 1500L
    }
}
