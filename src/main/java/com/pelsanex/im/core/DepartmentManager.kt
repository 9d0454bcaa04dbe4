package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Department
import com.pelsanex.im.core.protocol.GetDeptListReq
import com.pelsanex.im.core.protocol.GetDeptListRsp
import com.pelsanex.im.utils.DbUtils
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.fromJson
import io.reactivex.Single

/**
 * The departments of the directory, stored per account; the tree hangs on pid (0 at the top).
 */
class DepartmentManager(val im: IMClient) {
    private val db get() = DbUtils.db

    fun getDepartmentById(id: Long): Department? = db.depDao().findById(id)

    /** The departments uid belongs to. */
    fun getUserDepartment(uid: Long): List<Department> = db.depDao().findByUser(uid)

    fun getDepartmentByPid(pid: Long): List<Department> = db.depDao().findByPid(pid)

    fun getDepartmentByIds(ids: List<Long>): List<Department> = if (ids.isEmpty()) emptyList() else db.depDao().findByIds(ids)

    /**
     * Fetches the part of the directory this account may see (departments changed since the stored
     * ones, with their members, then the users), after login; emits true once stored.
     */
    val permission: Single<Boolean>
        get() = im.sendObservable(ImProtocol.GET_DEPT_LIST, GetDeptListReq(db.depDao().maxTime()))
                .map { it.data!!.fromJson<GetDeptListRsp>() }
                .check()
                .map { rsp ->
                    val depts = rsp.depts.orEmpty()
                    db.runInTransaction {
                        db.depDao().saveAll(depts)
                        depts.forEach { dep ->
                            db.uDepDao().deleteByDep(dep.id)
                            db.uDepDao().saveAll(dep.users.orEmpty().map { it.copy(depId = dep.id) })
                        }
                    }
                    true
                }
                .flatMap { im.userManager.sync() }
}
