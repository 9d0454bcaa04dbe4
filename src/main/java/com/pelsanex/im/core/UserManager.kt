package com.pelsanex.im.core

import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.protocol.GetUserInfoReq
import com.pelsanex.im.core.protocol.GetUserInfoRsp
import com.pelsanex.im.utils.DbUtils
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.fromJson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * The users of the directory, stored per account, and their presence (ImProtocol.STATUS_*), which
 * the server answers for and pushes as it changes.
 */
class UserManager(val im: IMClient) {
    private val dao get() = DbUtils.db.userDao()
    private val statuses = ConcurrentHashMap<Long, Long>()

    fun getUserById(id: Long): User? = dao.findById(id)

    fun getUserByIds(ids: List<Long>): List<User> = if (ids.isEmpty()) emptyList() else dao.findByIds(ids)

    fun getUserByPhone(phone: String): List<User>? = dao.findByPhone(phone)

    fun getUserByDepid(depId: Long): MutableList<User> = dao.findByDepId(depId).toMutableList()

    /** Up to limit members of sid, admins first. */
    fun getUserBySessionId(sid: String, limit: Int): List<User> = dao.findBySid(sid, limit)

    /** Users whose names, account or phone hold q, each marked with it. */
    fun searchUser(q: String, pageSize: Int, offset: Long): MutableList<User> =
            dao.search("%$q%", pageSize, offset).onEach { it.keyword = q }.toMutableList()

    /** The last presence heard of, null when none was. */
    fun getUserStatus(id: Long): Long? = statuses[id]

    /** The user as the server has it now, stored here. */
    fun getUserInfoAsync(id: Long): Single<User> = requestUsers(GetUserInfoReq(ids = listOf(id))).map { it.first() }

    /** The presence of each of ids, in their order, to callback on the main thread. */
    fun asyncGetUserStatusById(ids: LongArray, callback: DataCallback<List<Long>>) {
        im.sendObservable(ImProtocol.GET_USER_STATUS, GetUserInfoReq(ids = ids.toList()))
                .map { it.data!!.fromJson<GetUserInfoRsp>() }
                .check()
                .map { rsp ->
                    rsp.users.orEmpty().forEach { statuses[it.id] = it.status ?: 0L }
                    ids.map { statuses[it] ?: 0L }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }, {
                    val e = it.toIMException()
                    callback.onError(e.code, e.message)
                })
    }

    /** The users changed since the stored ones (DepartmentManager.permission). */
    internal fun sync(): Single<Boolean> = requestUsers(GetUserInfoReq(dao.maxTime())).map { true }

    /** A presence change the server pushes (users with id and status). */
    internal fun onStatusNotice(data: String) {
        data.fromJson<GetUserInfoRsp>().users.orEmpty().forEach { statuses[it.id] = it.status ?: 0L }
    }

    private fun requestUsers(req: GetUserInfoReq): Single<List<User>> =
            im.sendObservable(ImProtocol.GET_USER_INFO, req)
                    .map { it.data!!.fromJson<GetUserInfoRsp>() }
                    .check()
                    .map { rsp -> rsp.users.orEmpty().also { if (it.isNotEmpty()) dao.saveAll(it) } }
}
