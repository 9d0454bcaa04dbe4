/*
 * Loads home-screen data and splits it by numeric section type into LiveData for the to-do and
 * news list, banners, statistics, notices, a paged app grid and cookie tokens. getData and
 * updeData both emit the stored cache first and then the network result, so updateView runs twice
 * per load. The network result replaces the cache for the next load. The init flag is set when the
 * network request is subscribed; it lets updeData run and stops tryLoadData from loading again.
 * addNotice and addNews append pushed messages to the current LiveData values without going
 * through updateView.
 */
package com.zenmera.lib.ui.home

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.util.Log

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.NoticeBody
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.net.AppCookies
import com.zenmera.lib.net.HomeData
import com.zenmera.lib.net.HomeItem
import com.zenmera.lib.net.ZenmeraClient
import com.zenmera.lib.util.UserConfig

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

class HomeViewModel @Inject constructor() : ViewModel() {

    /**
     * Becomes true in doOnSubscribe of the network request, so it is already true while the first
     * request is still in flight.
     */
    private var init = false

    val listData = MutableLiveData<Resource<List<Any>>>()

    val bannerData = MutableLiveData<List<HomeItem>>()
    val statisticData = MutableLiveData<List<HomeItem>>()
    val noticeData = MutableLiveData<List<Notice>>()
    val appData = MutableLiveData<List<AppListPage>>()

    val webData = MutableLiveData<List<String>>()

    val tokens = MutableLiveData<Resource<List<AppCookies>>>()

    /**
     * Holds the type 3 items from the latest updateView, with saved common apps moved to the
     * front; it is cleared on each update.
     */
    val apps = mutableListOf<HomeItem>()

    fun getData() {
        // fromCallable reads the cache only at subscription time, so it returns whatever the
        // previous network call stored.
        val cache = Observable.fromCallable { UserConfig.homeCache }
        val network = ZenmeraClient.getHomeData(
            IMClient.getCurrentUserAccount()
                ?: "", IMClient.getDepartmentManager().getUserDepartment(IMClient.getCurrentUserId()).map { it.id }.toLongArray()
        )
            .doOnNext {
                UserConfig.homeCache = it
            }
            .doOnSubscribe {
                init = true
            }
        // concat subscribes to the network request only after the cache observable completes, so
        // the cached view always appears first.
        val data = Observable.concat(cache, network)
        data.scheduler()
            .subscribeEx {
                updateView(it)
            }
    }

    fun updeData() {
        if (init)
        {
            val cache = Observable.fromCallable { UserConfig.homeCache }
            val network = ZenmeraClient.getHomeData(
                IMClient.getCurrentUserAccount()
                    ?: "", IMClient.getDepartmentManager().getUserDepartment(IMClient.getCurrentUserId()).map { it.id }.toLongArray()
            )
                .doOnNext {
                    Log.e("homemessage", "0")
                    it.forEach{
                        Log.e("homemessage1", it.toString())
                    }
                    UserConfig.homeCache = it
                }
                .doOnSubscribe {
                    init = true
                }
            val data = Observable.concat(cache, network)
            data.scheduler()
                .subscribeEx {
                    it.forEach {
                        Log.e("homemessage2", it.toString())
                    }
                    updateView(it)
                }

        }
    }

    private fun updateView(homeData: List<HomeData>) {
        // An empty list leaves every LiveData at its previous value rather than clearing the
        // screen.
        if (homeData.size == 0) {
            return
        }
        apps.clear()
        val listData = mutableListOf<Any>()
        val page = mutableListOf<AppListPage>()
        // Each type 0 section adds its own item as a header, followed by its flows, or by an Empty
        // placeholder when it has none.
        val flow = homeData.filter { it.type == 0 }
        for (flowData in flow) {
            listData.add(flowData)
            // A missing updateTime becomes Date(0).
            val flows = flowData.data?.map { HomeFlow(it.title ?: "", it.author ?: "", Date(it.updateTime ?: 0), it.appUrl ?: "") }
            if (flows == null || flows.isEmpty()) {
                listData.add(Empty("暂无待办事项"))
                continue
            }
            listData.addAll(flows)
        }
        val news = homeData.filter { it.type == 4 }
        for (newData in news) {
            listData.add(newData)
            val newses = newData.data?.map { HomeNews(it.title ?: "", it.appUrl ?: "", Date(it.updateTime ?: 0)) }
            if (newses == null || newses.isEmpty()) {
                listData.add(Empty("暂无集团新闻"))
                continue
            }
            listData.addAll(newses)
        }
        // The list holds all flow sections first, then all news (type 4) sections.
        this.listData.value = Resource.success(listData)

        // The fold merges the data of every type 1 section into one flat list.
        bannerData.value = homeData.filter { it.type == 1 }.map {
            it.data.orEmpty()
        }.fold(mutableListOf()) { list, a ->
            list.addAll(a)
            list
        }

        statisticData.value = homeData.filter { it.type == 2 }.map {
            it.data.orEmpty()
        }.fold(mutableListOf()) { list, a ->
            list.addAll(a)
            list
        }

        noticeData.value = homeData.filter { it.type == 5 }.map { it.data.orEmpty() }.fold(mutableListOf<HomeItem>()) { list, a ->
            list.addAll(a)
            list
        }.map {
            // Every notice takes the logo of the first type 5 section, or "" if there is none.
            Notice(it.title ?: "", it.appUrl ?: "", homeData.filter { it.type == 5 }.getOrNull(0)?.logo ?: "")
        }

        val webUrls = homeData.filter { it.type == 2 }.map {
            it.dataUrl
        }.fold(mutableListOf<Any?>()) { list, a ->
            list.add(a)
            list
        }

        apps += homeData.filter { it.type == 3 }.map { it.data.orEmpty() }.fold(mutableListOf()) { list, a ->
            list.addAll(a)
            list
        }
        // Keep only saved common apps that still exist and move them to the front
        val commonApps = UserConfig.getCommonAppKeyList()
        // Removes saved keys that match no current app, so the first() call below always finds a
        // match.
        commonApps.removeAll { a -> apps.none { it.key == a } }
        val commonApp = commonApps.map { key -> apps.first { it.key == key } }
        // Removes every app whose key is a common app, so the common apps appear only once, at the
        // front.
        apps.removeAll { a -> commonApp.any { it.key == a.key } }
        apps.addAll(0, commonApp)
        // At most 19 apps, 10 per page, followed by the "more" entry
        apps.take(19).forEachIndexed { index, homeItem ->
            if (index % 10 == 0) {
                page.add(AppListPage(mutableListOf(AppInfo(homeItem))))
            } else {
                page.last().apps.add(AppInfo(homeItem))
            }
        }
        (page.lastOrNull() ?: AppListPage(mutableListOf()).also { page.add(it) }).apps.add(AppInfo(null, true, false, homeData.filter { it.type == 3 }.getOrNull(0)?.moreLogo))

        appData.value = page
    }

    fun getCookies() {
        // bindLiveData posts the cookie request's result into tokens.
        bindLiveData(ZenmeraClient.getCookies().scheduler(), tokens)
    }

    fun tryLoadData() {
        // Loads only on the first call; later calls rely on updeData.
        if (!init) {
            getData()
        }
    }

    fun addNotice(msg: NoticeBody) {
        // The message is added only when both URLs are present; pcurl fills the third Notice
        // argument, which updateView fills with the section logo.
        if (msg.appurl != null && msg.pcurl != null) {
            val notice = Notice(msg.subject, msg.appurl!!, msg.pcurl!!)
            noticeData.value = noticeData.value.orEmpty() + notice
        }
    }

    fun addNews(msg: NoticeBody) {
        // The subject fills two positions in the item; the item is appended to statisticData and
        // is replaced on the next updateView.
        val homeItem = HomeItem(
            msg.key,
            "",
            0,
            "",
            msg.subject,
            "",
            msg.logo,
            msg.pcurl,
            msg.appurl,
            msg.type,
            0,
            0,
            0,
            msg.author,
            null,
            msg.subject
        )
        statisticData.value = statisticData.value.orEmpty() + homeItem
    }

    fun addFlow(msg: NoticeBody) {

    }
}
