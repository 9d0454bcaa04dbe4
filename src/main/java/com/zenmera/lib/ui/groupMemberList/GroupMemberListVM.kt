/*
 * Loads the members of session sid from IMClient inside an Observable and publishes them to
 * membersList through the scheduler and bindLiveData extensions. It can drop admins and the
 * session's cid user on the way. The loaded list is kept in memberDatas so that searchTextChange
 * can filter it locally without reloading. sid must be set before getAllMember runs, and
 * showAdmins and action are read only while the stream's block executes.
 */
package com.zenmera.lib.ui.groupMemberList

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.model.bean.Resource
import io.reactivex.Observable
import javax.inject.Inject

class GroupMemberListVM @Inject constructor() : ViewModel() {
    /**
     * Must be assigned before getAllMember is subscribed, otherwise reading it inside the block
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sid: String
    /**
     * When 1, the session's cid user is removed even if showAdmins is true.
     */
    var action: Int = 0
    /**
     * Replaced whole by the load block and read by searchTextChange, so the new reference must be
     * visible across threads.
     */
    @Volatile
    var memberDatas = mutableListOf<User>()
    val membersList = MutableLiveData<Resource<List<User>>>()
    var showAdmins = true

    /**
     * 获取所有成员
     */
    fun getAllMember() {
        val observableMembers = Observable.create<List<User>> {
            // Holds the admin ids plus the session's cid, so hiding admins also hides the cid
            // user.
            val adminList = mutableListOf<Long>()
            val session = IMClient.getSessionManager().getSessionById(sid)
            adminList.addAll(IMClient.getSessionManager().getSessionAdmins(sid))
            if (session != null) {
                adminList.add(session.cid)
            }
            // memberDatas is the unfiltered source for searchTextChange; each reload fills a
            // new list and then replaces it.
            val loaded = mutableListOf<User>()
            val members = IMClient.getUserManager().getUserBySessionId(sid, Integer.MAX_VALUE)
            loaded.addAll(members.filter {
                var show = true
                // Example: with showAdmins false, admins [3] and cid 7, the users with ids 3 and 7
                // are dropped and everyone else is kept.
                if (!showAdmins && (adminList.contains(it.id) || (session != null && session.cid == it.id))) {
                    show = false
                }
                show
            })
            // This runs after the admin filter, so with action 1 the cid user is gone in every
            // case.
            if (action == 1) {
                loaded.removeAll {
                    session != null && it.id == session.cid
                }
            }
            memberDatas = loaded
            it.onNext(loaded)
            it.onComplete()
        }
        observableMembers.scheduler()
                .bindLiveData(membersList)
    }

    /**
     * 搜索栏文本改变
     */
    fun searchTextChange(keyword: String) {
        // An empty keyword restores the whole loaded list; before the first load finishes, that
        // list is empty.
        if (keyword.isEmpty()) {
            membersList.value = Resource.success(memberDatas)
        } else {
            val filterData = memberDatas.filter {
                // The contains checks are case-sensitive, so "Li" does not match "li"; a hit in
                // any one of the four fields is enough.
                it.account.contains(keyword) ||
                        it.cname.contains(keyword) ||
                        it.ename.contains(keyword) ||
                        it.phone.contains(keyword)
            }
            membersList.value = Resource.success(filterData)
        }
    }

}
