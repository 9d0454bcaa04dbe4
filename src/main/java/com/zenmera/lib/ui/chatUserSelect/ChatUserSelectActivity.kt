package com.zenmera.lib.ui.chatUserSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.user.search.UserViewBinder
import com.zenmera.lib.ui.userselect.SelectedUserViewBinder
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_chat_user_select.*

/** 选择联系人: picks users to add to a chat and returns them (extra "users"). */
class ChatUserSelectActivity : BaseActivity() {

    companion object {
        /** existIds: the chat's members, shown ticked and fixed. */
        fun startActionForResult(activity: Activity, existIds: LongArray, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ChatUserSelectActivity::class.java).putExtra("existIds", existIds), requestCode)
        }
    }

    private lateinit var viewModel: ChatUserSelectVM
    private val userAdapter = BaseAdapter()
    private val selectedAdapter = BaseAdapter()
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_user_select)
        setToolbar(vToolbar)
        viewModel = getViewModel(ChatUserSelectVM::class.java, mModelFactory)
        viewModel.existIds = intent.getLongArrayExtra("existIds") ?: LongArray(0)

        tvTitle.text = "选择联系人"
        vBack.setOnClickListenerEx { finish() }

        val toggle = object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                viewModel.toggle(t)
                userAdapter.notifyDataSetChanged()
            }
        }
        userAdapter.register(User::class.java, UserViewBinder(toggle, true))
        userAdapter.items = ArrayList<Any>()
        rvUsers.layoutManager = LinearLayoutManager(this)
        rvUsers.adapter = userAdapter
        rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                if (dy > 0 && !loading && lm.findLastVisibleItemPosition() >= userAdapter.itemCount - 1) {
                    loading = true
                    viewModel.search(etSearch.text.toString().trim())
                }
            }
        })

        selectedAdapter.register(User::class.java, SelectedUserViewBinder(toggle))
        selectedAdapter.items = ArrayList<Any>()
        rvSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvSelected.adapter = selectedAdapter

        etSearch.afterTextChanged {
            loading = true
            viewModel.search(it.trim())
        }

        tvConfirm.setOnClickListenerEx {
            val picked = viewModel.selected.value ?: emptyList()
            if (picked.isEmpty()) {
                ToastUtils.showToast("请选择联系人")
                return@setOnClickListenerEx
            }
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("users", ArrayList(picked)))
            finish()
        }

        viewModel.users.onNext(this) {
            loading = false
            if (it.status == Resource.Status.SUCCESS) {
                userAdapter.items = ArrayList<Any>(it.data ?: emptyList())
                userAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showToast(it.error?.message)
            }
        }
        viewModel.selected.onNext(this) {
            selectedAdapter.items = ArrayList<Any>(it)
            selectedAdapter.notifyDataSetChanged()
            tvConfirm.text = if (it.isEmpty()) "确定" else "确定(${it.size})"
        }
        loading = true
        viewModel.search("")
    }
}
