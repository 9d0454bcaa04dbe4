package com.zenmera.lib.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.pelsanex.im.core.IMClient
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.net.Api
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.chatlist.ConversationListFragment
import com.zenmera.lib.ui.contact.ContactTabFragment
import com.zenmera.lib.ui.home.HomeFragment
import com.zenmera.lib.ui.login.LoginActivity
import com.zenmera.lib.ui.me.MeFragment
import com.zenmera.lib.ui.userselect.UserSelectActivity
import com.zenmera.lib.ui.work.WorkFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_im_main.*
import javax.inject.Inject

/**
 * The five tabs: home, conversations, contacts, work and me. It also creates the group chat picked
 * on the contacts tab, checks for upgrades and handles being signed in elsewhere.
 */
class MainActivity : BaseActivity() {

    @Inject
    lateinit var api: Api

    lateinit var viewModel: MainVm

    private val tabs: List<TextView> by lazy { listOf(tabHome, tabChat, tabContact, tabWork, tabMe) }
    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_main)
        viewModel = getViewModel(MainVm::class.java, mModelFactory)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListenerEx { select(index) } }
        select(savedInstanceState?.getInt(STATE_TAB) ?: tabOf(intent))

        viewModel.openSession.onNext(this) {
            if (it.sid != "wrong") {
                ChatActivity.startAction(this, it.sid, it.type)
            }
        }
        IMClient.userStateListener()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeEx {
                    if (it == IMClient.UserState.KICKED_OUT) onKickedOut()
                }
        UpgradeUserCase(this).checkUpgrade()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        select(tabOf(intent))
    }

    private fun tabOf(intent: Intent): Int = if (intent.getIntExtra(EXTRA_JUMP_TO_IM, 0) == 2) TAB_CHAT else TAB_HOME

    fun select(index: Int) {
        if (index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(TAGS.getOrNull(current) ?: "")?.let { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(TAGS[index])
        if (shown == null) {
            transaction.add(R.id.flContent, newTab(index).apply { userVisibleHint = true }, TAGS[index])
        } else {
            transaction.show(shown)
        }
        transaction.commitAllowingStateLoss()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(getColorEx(if (i == index) R.color.tab_selected else R.color.tab_normal))
        }
        current = index
    }

    private fun newTab(index: Int): Fragment = when (index) {
        TAB_HOME -> HomeFragment()
        TAB_CHAT -> ConversationListFragment.newInstance()
        TAB_CONTACT -> ContactTabFragment.newInstance()
        TAB_WORK -> WorkFragment()
        else -> MeFragment.newInstance()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_SELECT_USER && resultCode == Activity.RESULT_OK) {
            val ids = data?.getLongArrayExtra(UserSelectActivity.EXTRA_SELECTED) ?: return
            val users = IMClient.userManager.getUserByIds(ids.toList())
            if (users.isNotEmpty()) {
                viewModel.createSession(users)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_TAB, current)
    }

    /** Kick-out is handled here instead of the plain finish of BaseActivity. */
    override fun listenerKickedOut(): Boolean = false

    private fun onKickedOut() {
        api.logout().scheduler().subscribeEx({}, {})
        AlertDialog.Builder(this)
                .setMessage("您的账号已在其他设备登录")
                .setCancelable(false)
                .setPositiveButton("重新登录") { dialog, _ ->
                    dialog.dismiss()
                    LoginActivity.startAction(this, true)
                    finish()
                }
                .show()
    }

    companion object {
        const val EXTRA_JUMP_TO_IM = "JUMP_TO_IM"
        const val REQ_SELECT_USER = 257
        const val TAB_HOME = 0
        const val TAB_CHAT = 1
        const val TAB_CONTACT = 2
        const val TAB_WORK = 3
        private const val STATE_TAB = "tab"
        private val TAGS = arrayOf("home", "chat", "contact", "work", "me")
    }
}
