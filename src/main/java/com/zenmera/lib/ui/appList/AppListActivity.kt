package com.zenmera.lib.ui.appList

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.dp_i
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.home.AppInfo
import com.zenmera.lib.ui.home.AppInfoViewBinder
import com.zenmera.lib.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_im_list.*
import me.drakeet.multitype.ItemViewBinder

/**
 * The app centre: common apps, the "add" entry that opens the editor, then every app by group.
 */
open class AppListActivity : BaseActivity() {

    lateinit var viewModel: AppListVM
    protected val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_list)
        toolbar.title = "应用中心"
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = getViewModel(AppListVM::class.java, mModelFactory)
        adapter.register(AppCategory::class.java, AppCategoryViewBinder())
        adapter.register(AppInfo::class.java, AppInfoViewBinder(object : AppInfoViewBinder.AppInfoClickListener {
            override fun clickItem(info: AppInfo) = onAppClick(info)

            override fun clickEdit(info: AppInfo) = viewModel.editItem(info)
        }))
        rvList.layoutManager = GridLayoutManager(this, SPAN).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (adapter.mData[position] is AppCategory) SPAN else 1
            }
        }
        rvList.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.getAllApp() }
        viewModel.listData.onNext(this) {
            refreshLayout.isRefreshing = false
            adapter.mData.clear()
            adapter.mData.addAll(it.data ?: emptyList())
            adapter.notifyDataSetChanged()
        }
        // The editor saves new common apps; this list then reloads them.
        LiveEventBus.get().with("commonApp", Boolean::class.java).observe(this, Observer { viewModel.getAllApp() })
        viewModel.getAllApp()
    }

    open fun onAppClick(info: AppInfo) {
        if (info.isAdd) {
            AppListEditActivity.startAction(this)
        } else {
            info.data?.appUrl?.takeIf { it.isNotEmpty() }?.let { WebViewActivity.startAction(this, it) }
        }
    }

    /** A group title row spanning the whole grid. */
    class AppCategoryViewBinder : ItemViewBinder<AppCategory, AppCategoryViewBinder.ViewHolder>() {
        class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
                ViewHolder(TextView(parent.context).apply {
                    setPadding(dp_i(12f), dp_i(12f), dp_i(12f), dp_i(6f))
                    setTextColor(getColorEx(R.color.FF666666))
                })

        override fun onBindViewHolder(holder: ViewHolder, item: AppCategory) {
            holder.title.text = item.name
        }
    }

    companion object {
        const val SPAN = 5

        fun startAction(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), AppListActivity::class.java))
        }
    }
}
