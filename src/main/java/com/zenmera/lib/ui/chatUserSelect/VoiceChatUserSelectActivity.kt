package com.zenmera.lib.ui.chatUserSelect

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.user.search.UserViewBinder
import com.zenmera.lib.ui.voiceChat.adapter.VoiceChatInviteUserBinder
import kotlinx.android.synthetic.main.activity_voice_chat_user_select.*
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Picks the group members a voice or video call goes to; the ids come back in EXTRA_IDS.
 */
class VoiceChatUserSelectActivity : BaseActivity() {

    private lateinit var viewModel: VoiceChatUserSelectVM
    private val userAdapter = MultiTypeAdapter()
    private val selectedAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_chat_user_select)
        viewModel = getViewModel(VoiceChatUserSelectVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra(EXTRA_SID) ?: ""

        vBack.setOnClickListenerEx { finish() }
        userAdapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                viewModel.toggle(t)
            }
        }, true))
        rvUsers.layoutManager = LinearLayoutManagerWrapper(this)
        rvUsers.adapter = userAdapter
        selectedAdapter.register(User::class.java, VoiceChatInviteUserBinder())
        rvSelected.layoutManager = LinearLayoutManagerWrapper(this, LinearLayoutManager.HORIZONTAL, false)
        rvSelected.adapter = selectedAdapter

        viewModel.users.onNext(this) {
            userAdapter.items = it
            userAdapter.notifyDataSetChanged()
        }
        viewModel.selected.onNext(this) {
            selectedAdapter.items = it
            selectedAdapter.notifyDataSetChanged()
            vConfirm.isEnabled = it.isNotEmpty()
            vConfirm.text = getString(R.string.voice_chat_select_confirm, it.size)
        }
        vConfirm.isEnabled = false
        vConfirm.setOnClickListenerEx {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_IDS, viewModel.selectedIds()))
            finish()
        }
        viewModel.load()
    }

    companion object {
        const val EXTRA_SID = "sid"

        /** The picked user ids, a LongArray. */
        const val EXTRA_IDS = "ids"

        fun startActionForResult(activity: AppCompatActivity, reqCode: Int, sid: String) {
            activity.startActivityForResult(Intent(activity, VoiceChatUserSelectActivity::class.java).putExtra(EXTRA_SID, sid), reqCode)
        }
    }
}
