/*
 * Fetches the "app" catalogue for the current account and its departments, keeps the full list
 * plus the user's saved common subset, and flattens both into one list of category headers and
 * AppInfo rows published through listData. getAllApp fills the state, and refresh rebuilds the
 * list from allList, commonList and editModel. switchEditModel and editItem change that state and
 * then call refresh; editItem also saves the common keys and broadcasts the change.
 */
package com.zenmera.lib.ui.appList

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.utils.Log
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.net.HomeItem
import com.zenmera.lib.net.ZenmeraClient
import com.zenmera.lib.ui.home.AppInfo
import com.zenmera.lib.ui.home.AppStatus
import com.zenmera.lib.util.UserConfig

import javax.inject.Inject

class AppListVM @Inject constructor() : ViewModel() {
    val listData: MutableLiveData<Resource<List<Any>>> = MutableLiveData()
    val commonList: MutableList<HomeItem> = mutableListOf()
    val allList: MutableList<HomeItem> = mutableListOf()
    var editModel = false

    fun getAllApp() {
        ZenmeraClient.getAllData(
            "app",
            IMClient.getCurrentUserAccount() ?: "",
            IMClient.getDepartmentManager().getUserDepartment(IMClient.getCurrentUserId()).map { it.id }.toLongArray()
        ).scheduler().subscribeEx {
            allList.clear()
            allList.addAll(it)
            commonList.clear()
            // Common apps follow the saved key order, and saved keys with no match in the fetched
            // list are dropped. For example, saved keys [b, x, a] with fetched apps a and b give
            // [b, a].
            commonList.addAll(UserConfig.getCommonAppKeyList().map { commonKey ->
                it.firstOrNull { it.key == commonKey }
            }.filterNotNull())
            refresh()
        }
    }

    // Common apps first, then every group ordered by group id, items ordered by sort
    private fun refresh() {
        val start = System.currentTimeMillis()
        val temp: MutableList<Any> = mutableListOf()

        // groupBy keeps the fetch order inside each group; only the group keys are sorted below.
        val groupMap = allList.groupBy { it.groupId }

        temp.add(AppCategory("常用应用"))

        temp.addAll(commonList.map { AppInfo(it, status = if (editModel) AppStatus.SELECTED_IN_COMMON else AppStatus.NORMAL) })
        if (!editModel) {
            // In normal mode the "add" entry follows the common apps; in edit mode it is left out.
            temp.add(AppInfo(isAdd = true, status = if (editModel) AppStatus.SELECTED_IN_COMMON else AppStatus.NORMAL))
        }

        // Group ids 3 and 1 are emitted as group 1 then group 3, each headed by its first item's
        // groupName.
        groupMap.keys.sortedBy { it }.forEach { group ->
            groupMap[group]?.let { list ->
                temp.add(AppCategory(list.getOrNull(0)?.groupName ?: ""))
                temp.addAll(list.sortedBy { it.sort }.map {
                    AppInfo(it, status = if (editModel) {
                        // In edit mode, an app already in the common list is marked SELECTED and
                        // all others are EDIT. editItem acts only on EDIT here and on
                        // SELECTED_IN_COMMON in the common section.
                        if (commonList.any { com -> com.key == it.key }) AppStatus.SELECTED else AppStatus.EDIT
                    } else AppStatus.NORMAL)
                })
            }
        }

        // This uses setValue rather than postValue, so it must run on the main thread.
        listData.value = Resource.success(temp)
        Log.e("time " + (System.currentTimeMillis() - start).toString())
    }

    fun switchEditModel() {
        editModel = !editModel
        refresh()
    }

    fun editItem(info: AppInfo) {
        when (info.status) {
            AppStatus.SELECTED_IN_COMMON -> {
                // Matching is by key, so every common entry with that key is removed.
                commonList.removeAll { it.key == info.data?.key }
                // The key list is saved in the current common order, which getAllApp later uses to
                // rebuild commonList.
                UserConfig.setCommonAppKeyList(commonList.map { it.key!! }.toMutableList())
                refresh()
                // This tells other "commonApp" observers that the saved common set has changed.
                LiveEventBus.get().with("commonApp", Boolean::class.java).setValue(true)
            }
            AppStatus.EDIT -> {
                info.data?.let {
                    // The new app is appended, so it appears last among the common apps after
                    // refresh.
                    commonList.add(it)
                }
                UserConfig.setCommonAppKeyList(commonList.map { it.key!! }.toMutableList())
                refresh()
                LiveEventBus.get().with("commonApp", Boolean::class.java).setValue(true)
            }
            else -> {
            }
        }
    }
}
