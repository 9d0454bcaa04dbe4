/*
 * Backs a contact browser by loading one node at a time into the shared data list, which holds
 * department members, child departments, session groups or frequently used entries. The start and
 * openTo methods rebuild the breadcrumb trail in navDatas and navData, then hand the chosen node
 * to onNavClick. onNavClick records that node in currentNodeData and picks the loader for it.
 * Toggling a frequent entry or changing a session reloads the same node through currentNodeData.
 * In selection mode, selectedUserList and disabledUserIds decide the flags set on the loaded
 * users.
 */
package com.zenmera.lib.ui.contact

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Department
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.scheduler
import com.pelsanex.im.utils.subscribeEx
import com.zenmera.lib.common.SingleLiveEvent
import com.zenmera.lib.common.ext.takeOrNull
import com.zenmera.lib.model.bean.UserVo
import com.zenmera.lib.util.StringUtil
import com.zenmera.lib.widget.CrumbItem
import javax.inject.Inject

class ContactVM @Inject constructor() : ViewModel() {

    var currentNodeData: Any? = null

    /**
     * A given id wins; otherwise the first department of the current user is used, and with
     * neither the view falls back to rootData.
     */
    fun start(did: Long?) {
        if (did != null) {
            openTo(did)
        } else {
            val depId =
                IMClient.departmentManager.getUserDepartment(IMClient.currentUserId)
                    .takeOrNull(0)?.id
            if (depId != null) {
                openTo(depId)
            } else {
                onNavClick(rootData)
            }
        }
    }

    /**
     * Nothing happens when depId is unknown, so navData keeps its previous trail.
     */
    fun openTo(depId: Long) {
        val firstDepartment = IMClient.departmentManager.getDepartmentById(depId)
        if (firstDepartment != null) {
            val arr = mutableListOf<Department>()
            arr.add(firstDepartment)
            var temDepartment = firstDepartment
            // Climbs parent ids until a lookup returns null; for a department 7 under 3 under an
            // unknown parent, arr ends as [7, 3].
            var department = IMClient.departmentManager.getDepartmentById(temDepartment.pid)
            while (department != null) {
                arr.add(department!!)
                temDepartment = department!!
                department = IMClient.departmentManager.getDepartmentById(temDepartment.pid)
            }
            // Reversing puts the top ancestor first, so the crumbs read from the root crumb down
            // to the opened department.
            arr.reverse()
            navDatas.clear()

            navDatas.add(CrumbItem("通讯录", Department(0)))
            arr.forEach {
                navDatas.add(CrumbItem("${it.name}", it))
            }
            navData.value = navDatas
            onNavClick(firstDepartment)
        }
    }

    var selectedUser: MutableLiveData<List<User>> = MutableLiveData()
    var selectedUserList: MutableList<User> = ArrayList<User>()
    var disabledUserIds: MutableList<Long> = ArrayList<Long>()

    var data = MutableLiveData<MutableList<Any>>()
    var record = MutableLiveData<ContactTabFragment.ScrollRecord>()

    var loading = SingleLiveEvent<Boolean>()

    var isGroup = false
    var isSelectedModel = false

    /**
     * Fills data with the users of department pid first and its child departments after them, all
     * in one list.
     */
    fun getDepartmentStubLvel(pid: Long) {
        val departmentByPid = IMClient.departmentManager.getDepartmentByPid(pid)
        val userByDepid: MutableList<User> = IMClient.userManager.getUserByDepid(pid)
        var arrayList =
            userByDepid.mapTo(ArrayList<UserVo>()) {
                UserVo(
                    it,
                    status = IMClient.userManager.getUserStatus(it.id)
                )
            }

        // Sort by name initial only when no user has a level set
        if (arrayList.count { it.user.level==0 } == arrayList.size) {
            val sortedBy = arrayList.sortedBy {
                StringUtil.getFirstLetter(it.user.name)
            }
            arrayList = ArrayList(sortedBy)
        }

        // A fresh ScrollRecord is published on every department load, so the view starts from a
        // new scroll state.
        record.value = ContactTabFragment.ScrollRecord()

        val arr = mutableListOf<Any>()
        // The same UserVo objects go into arr, so the flags set below still show up in the
        // published list.
        arr.addAll(arrayList)
        if (isSelectedModel) {
            // Flags are applied only in selection mode; a user can be selected, disabled and
            // myself at once.
            arrayList.forEach {
                val find = selectedUserList!!.find { user -> user.id == it.user.id }
                if (find != null) {
                    it.selected = true
                }
                if (disabledUserIds.contains(it.user.id)) {
                    it.disabled = true
                }
                if (it.user.id == IMClient.currentUserId) {
                    it.myself = true
                }

            }
        }

        arr.addAll(departmentByPid)
        if (pid == 0L) {
            if (isSelectedModel) {

            }
        }
        data.value = arr
    }

    /**
     * Published separately from data, so a frequent-user load leaves the current node list
     * untouched.
     */
    var mostOftenUsers = MutableLiveData<List<UserVo>>()

    /**
     * Ids from userDataManager become UserVo items without status, and loading is posted as true
     * on subscribe and false when the stream ends.
     */
    fun getMostOftenUsedUser() {
        IMClient.userDataManager
            .getMostOftenUsers()
            .map {
                IMClient.userManager.getUserByIds(it).map { UserVo(user = it) }
            }
            .scheduler()
            .doOnSubscribe {
                loading.postValue(true)
            }
            .doFinally {
                loading.postValue(false)
            }
            .subscribeEx {
                val arr = mutableListOf<UserVo>()
                arr.addAll(it)
                mostOftenUsers.value = arr
            }
    }

    /**
     * Session objects from allGroup are changed in place, because their ids field is overwritten
     * before they are published.
     */
    private fun getSessionByType(type: Int) {
        val sessions = IMClient.sessionManager.allGroup.filter {
            it.type == type
        }

        val arrayList = ArrayList<Session>()
        sessions.forEach {
            val sessionMembers = IMClient.sessionManager.getSessionMembers(it.sid)

            // Keep at most four member ids for the group avatar
            val ids = ArrayList<Long>()
            // Six members give ids of the first four, and two members give both.
            if (sessionMembers.size >= 4) {
                ids.addAll(sessionMembers.subList(0, 4))
            } else {
                ids.addAll(sessionMembers)
            }
            it.ids = ids
            arrayList.add(it)
        }


        val arr = mutableListOf<Any>()
        arr.addAll(arrayList)
        data.value = arr
    }


    /**
     * This loader sets loading.value directly, while getMostOftenUsedUser uses postValue.
     */
    private fun getMostOftenDepartment() {
        IMClient.userDataManager.getMostOftenDeps()
            .map { IMClient.departmentManager.getDepartmentByIds(it) }
            .scheduler()
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribeEx { list ->
                var arr = mutableListOf<Any>()
                arr.addAll(list)
                data.value = arr
            }
    }

    /**
     * Flips the current flag, then reloads whatever node is shown so a list of frequent
     * departments reflects the change.
     */
    fun setMostOftenUseDepartment(dep: Department) {
        val isMostOftenDep = IMClient.userDataManager.isMostOftenDep(dep.id)
        IMClient.userDataManager.setMostOftenDep(dep.id, !isMostOftenDep).scheduler()
            .subscribeEx {
                onNavClick(currentNodeData)
            }
    }

    fun setMostOftenUseUser(user: User) {
        val mostOftenUser = IMClient.userDataManager.isMostOftenUser(user.id)
        IMClient.userDataManager.setMostOftenUser(user.id, !mostOftenUser).scheduler().subscribeEx {
            onNavClick(currentNodeData)
        }
    }

    /**
     * Starts with only the root crumb until openTo replaces the trail.
     */
    var navData = MutableLiveData<List<CrumbItem>>().apply {
        value = listOf(CrumbItem("通讯录", Department(0)))
    }
    val rootData = Department(0)
    var navDatas: MutableList<CrumbItem> = ArrayList<CrumbItem>()

    fun onCreateSession(session: Session) {
        if (isGroup) {
            // The list is changed in place, and assigning data.value to itself is what notifies
            // observers.
            data.value?.add(session)
            data.value = data.value
        }
    }

    /**
     * Only the first Session with a matching sid is removed, and observers are notified only when
     * one was found.
     */
    fun onSessionRemove(sid: String) {
        if (isGroup) {
            data.value?.apply {
                val indexOfFirst = indexOfFirst {
                    it is Session && it.sid == sid
                }
                if (indexOfFirst >= 0) {
                    this.removeAt(indexOfFirst)
                    data.value = this

                }
            }

        }
    }

    /**
     * Unlike creation and removal, this does not check isGroup; it reloads the current node only
     * when the session is in the shown list.
     */
    fun onSessionChange(sid: String) {
        data.value?.apply {
            val indexOfFirst = indexOfFirst {
                it is Session && it.sid == sid
            }
            if (indexOfFirst >= 0) {
                onNavClick(currentNodeData)
            }
        }
    }

    fun onNavClick(extraData: Any?) {
        // Stored before dispatching, so later refreshes through currentNodeData reload this same
        // node.
        currentNodeData = extraData

        if (extraData is Department) {
            getDepartmentStubLvel(extraData.id)
        } else if (extraData is Root) {
            when (extraData.type) {
                // Type 0 lists three group categories, each built with type 4 so that clicking one
                // reaches the session branch below.
                0 -> {
                    val arr = mutableListOf<Any>()
                    arr.add(Root(SessionType.SESSION_FIX.value.toLong(), 0L, "固定群", 4))
                    arr.add(Root(SessionType.SESSION.value.toLong(), 0L, "普通群", 4))
                    arr.add(Root(SessionType.SESSION_DISC.value.toLong(), 0L, "讨论组", 4))
                    data.value = arr
                }
                1 -> {
                    Log.e("part:" + 5)
                    getDepartmentStubLvel(extraData.id)
                }
                2 -> {
                    getMostOftenUsedUser()
                }
                3 -> {
                    getMostOftenDepartment()
                }
                4 -> {
                    // For type 4 the id is used as the session type to filter on.
                    getSessionByType(extraData.id.toInt())
                }
            }
        } else {
            // Any other value, including null, only logs and leaves data unchanged.
            Log.e("else -> $extraData")
        }
    }

    fun onSelectUser(vararg t: User) {
        // Users are appended without a duplicate check, and selectedUser is given the same mutable
        // list.
        selectedUserList.addAll(t)
        selectedUser.value = selectedUserList

        val toList = t.toList()

        data.value?.let { list ->
            list.forEach {
                // Only entries that are User instances are flagged here, and items are matched by
                // id.
                if (it is User && toList.find { user -> user.id == it.id } != null) {
                    it.selected = true
                }
            }
        }

        data.value = data.value
    }

    fun onRemoveUser(t: User) {
        // Every entry with the same id is removed, but flags already set on items in data stay as
        // they are.
        selectedUserList.removeAll { user ->
            user.id == t.id
        }
        selectedUser.value = selectedUserList
    }

    /**
     * Publishes the same three categories as type 0 in onNavClick, but leaves currentNodeData
     * unchanged.
     */
    fun getSessionGroup() {
        var arr = mutableListOf<Any>()
        arr.add(Root(SessionType.SESSION_FIX.value.toLong(), 0L, "固定群", 4))
        arr.add(Root(SessionType.SESSION.value.toLong(), 0L, "普通群", 4))
        arr.add(Root(SessionType.SESSION_DISC.value.toLong(), 0L, "讨论组", 4))
        data.value = arr
    }
}
