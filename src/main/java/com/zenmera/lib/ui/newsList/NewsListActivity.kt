package com.zenmera.lib.ui.newsList

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.IMClient
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.net.HomeItem
import com.zenmera.lib.net.ZenmeraClient
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.home.NewsItemViewBinder
import com.zenmera.lib.ui.webview.WebViewActivity
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_im_list.*

/**
 * Every item of one home news section (the section's key), newest list from the portal; a tap
 * opens the item's page.
 */
class NewsListActivity : BaseActivity() {

    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_list)
        toolbar.title = intent.getStringExtra(EXTRA_TITLE)
        toolbar.setNavigationOnClickListener { finish() }
        adapter.register(HomeItem::class.java, NewsItemViewBinder {
            if (!it.appUrl.isNullOrEmpty()) WebViewActivity.startAction(this, it.appUrl)
        })
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        refreshLayout.isRefreshing = true
        val depts = IMClient.departmentManager.getUserDepartment(IMClient.getCurrentUserId()).map { it.id }.toLongArray()
        ZenmeraClient.getAllData(intent.getStringExtra(EXTRA_KEY) ?: "", IMClient.getCurrentUserAccount() ?: "", depts)
                .scheduler(this)
                .subscribeEx({
                    refreshLayout.isRefreshing = false
                    adapter.mData.clear()
                    adapter.mData.addAll(it)
                    adapter.notifyDataSetChanged()
                }, {
                    refreshLayout.isRefreshing = false
                    ToastUtils.showToast("加载失败")
                })
    }

    companion object {
        const val EXTRA_KEY = "key"
        const val EXTRA_TITLE = "title"

        fun startAction(fragment: Fragment, key: String, title: String) {
            fragment.startActivity(Intent(fragment.requireContext(), NewsListActivity::class.java)
                    .putExtra(EXTRA_KEY, key).putExtra(EXTRA_TITLE, title))
        }
    }
}
