package com.zenmera.lib.ui.home

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.net.HomeData
import com.zenmera.lib.net.HomeItem
import com.zenmera.lib.ui.appList.AppListActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.newsList.NewsListActivity
import com.zenmera.lib.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.frag_im_home.*
import me.drakeet.multitype.ItemViewBinder

/**
 * The home tab: banner, rotating notices, statistics, the app grid (common apps first, "more"
 * opens the app centre) and the to-do flow and news sections. Every entry opens its page.
 */
class HomeFragment : BaseFragment() {

    lateinit var viewModel: HomeViewModel

    private val homeAdapter = BaseAdapter()
    private val bannerAdapter = BaseAdapter()
    private val statisticAdapter = BaseAdapter()
    private val appAdapter = BaseAdapter()
    private val notice = NoticeLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.frag_im_home, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar(toolbar)
        toolbar.setTitle(R.string.zen_tab_home)
        viewModel = getViewModel(HomeViewModel::class.java, mModelFactory)

        bannerAdapter.register(HomeItem::class.java, BannerViewBinder { openUrl(it.appUrl) })
        rvBanner.layoutManager = LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvBanner.adapter = bannerAdapter
        PagerSnapHelper().attachToRecyclerView(rvBanner)

        statisticAdapter.register(HomeItem::class.java, StatisticViewBinder(object : StatisticViewBinder.ClickListener {
            override fun clickLeft(url: String) = openUrl(url)

            override fun clickRight(url: String) = openUrl(url)
        }))
        rvStatistic.layoutManager = LinearLayoutManagerWrapper(context)
        rvStatistic.adapter = statisticAdapter

        appAdapter.register(AppListPage::class.java, AppListPageViewBinder {
            if (it.isMore) AppListActivity.startAction(this) else openUrl(it.data?.appUrl)
        })
        rvApps.layoutManager = LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvApps.adapter = appAdapter
        PagerSnapHelper().attachToRecyclerView(rvApps)

        homeAdapter.register(HomeData::class.java, NewsCategoryViewBinder { NewsListActivity.startAction(this, it.key ?: "", it.title ?: "") })
        homeAdapter.register(HomeFlow::class.java, HomeFlowViewBinder { openUrl(it.url) })
        homeAdapter.register(HomeNews::class.java, HomeNewsViewBinder { openUrl(it.url) })
        homeAdapter.register(Empty::class.java, EmptyViewBinder())
        rvHome.layoutManager = LinearLayoutManagerWrapper(context)
        rvHome.adapter = homeAdapter

        tvNotice.setOnClickListenerEx { openUrl(notice.value?.url) }
        refreshLayout.setOnRefreshListener {
            viewModel.updeData()
            refreshLayout.isRefreshing = false
        }
        subscribe()
        viewModel.getCookies()
        viewModel.tryLoadData()
    }

    private fun subscribe() {
        viewModel.listData.onNext(this) {
            if (it.status == Resource.Status.SUCCESS) replace(homeAdapter, it.data ?: emptyList())
        }
        viewModel.bannerData.onNext(this) { replace(bannerAdapter, it) }
        viewModel.statisticData.onNext(this) { replace(statisticAdapter, it) }
        viewModel.appData.onNext(this) { replace(appAdapter, it) }
        viewModel.noticeData.onNext(this) {
            // NoticeLiveData starts from the first notice, so it is only watched while there is one.
            notice.removeObservers(this)
            notice.dataSet = it
            tvNotice.setVisible(it.isNotEmpty())
            if (it.isNotEmpty()) {
                notice.observe(this, Observer { n -> tvNotice.text = n?.content })
            }
        }
        viewModel.tokens.onNext(this) {
            val cookies = CookieManager.getInstance()
            it.data?.forEach { c -> cookies.setCookie(c.httpDomain, "${c.key}=${c.value}; domain=${c.domain}") }
        }
        LiveEventBus.get().with("commonApp", Boolean::class.java).observe(this, Observer { viewModel.updeData() })
    }

    private fun replace(adapter: BaseAdapter, items: List<Any>) {
        adapter.mData.clear()
        adapter.mData.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) WebViewActivity.startAction(this, url)
    }

    /** One banner picture, loaded through GlideImageLoader. */
    private class BannerViewBinder(private val listener: (HomeItem) -> Unit) : ItemViewBinder<HomeItem, BannerViewBinder.ViewHolder>() {
        class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
                ViewHolder(ImageView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(parent.width, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                })

        override fun onBindViewHolder(holder: ViewHolder, item: HomeItem) {
            GlideImageLoader().displayImage(holder.image.context, item, holder.image)
            holder.image.setOnClickListenerEx { listener(item) }
        }
    }
}
