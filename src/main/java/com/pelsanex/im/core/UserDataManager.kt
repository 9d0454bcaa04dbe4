package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.GetMyDataRsp
import com.pelsanex.im.core.protocol.ModifyMyDataReq
import com.pelsanex.im.core.protocol.ModifyMyDataRsp
import com.pelsanex.im.core.protocol.Req
import com.pelsanex.im.core.protocol.SessionSetting
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.fromJson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One's own data the server keeps (most-often users, departments and groups, session settings):
 * fetched by the login's sync, changed through the server, and each change told by its type.
 * An entry is a SessionSetting whose type is a UserDataType value and whose value is the id it is about.
 */
class UserDataManager(val im: IMClient) {

    enum class UserDataType(val value: Int) { MOST_OFTEN_USER(1), MOST_OFTEN_DEP(2), SESSION_SETTING(3), SESSION_OFTER(4) }

    private val entries = CopyOnWriteArrayList<SessionSetting>()
    private val changes = PublishSubject.create<UserDataType>().toSerialized()

    internal fun sync(): Single<Boolean> =
            im.sendObservable(ImProtocol.GET_MY_DATA, Req())
                    .map { it.data!!.fromJson<GetMyDataRsp>() }
                    .check()
                    .map {
                        entries.clear()
                        entries.addAll(it.settings.orEmpty())
                        UserDataType.values().forEach(changes::onNext)
                        true
                    }

    fun getMostOftenUsers(): Single<List<Long>> = Single.fromCallable { ids(UserDataType.MOST_OFTEN_USER) }

    fun getMostOftenDeps(): Single<List<Long>> = Single.fromCallable { ids(UserDataType.MOST_OFTEN_DEP) }

    fun isMostOftenUser(id: Long): Boolean = id.toString() in values(UserDataType.MOST_OFTEN_USER)

    fun isMostOftenDep(id: Long): Boolean = id.toString() in values(UserDataType.MOST_OFTEN_DEP)

    fun setMostOftenUser(id: Long, mostOften: Boolean): Single<ModifyMyDataRsp> =
            modify(SessionSetting(type = UserDataType.MOST_OFTEN_USER.value, value = id.toString()), !mostOften)

    fun setMostOftenDep(id: Long, mostOften: Boolean): Single<ModifyMyDataRsp> =
            modify(SessionSetting(type = UserDataType.MOST_OFTEN_DEP.value, value = id.toString()), !mostOften)

    /** The type of each change to one's data. */
    fun listenerUserDataChange(): Observable<UserDataType> = changes.hide()

    internal fun values(type: UserDataType): List<String> = entries.filter { it.type == type.value }.mapNotNull { it.value }

    private fun ids(type: UserDataType): List<Long> = values(type).mapNotNull { it.toLongOrNull() }

    /** The session settings, by sid. */
    internal fun sessionSettings(): Map<String, SessionSetting> =
            entries.filter { it.type == UserDataType.SESSION_SETTING.value && it.value != null }.associateBy { it.value!! }

    /** Sets (or deletes) the entry on the server; once it agrees, here too. */
    private fun modify(setting: SessionSetting, del: Boolean): Single<ModifyMyDataRsp> =
            im.sendObservable(ImProtocol.MODIFY_MY_DATA, ModifyMyDataReq(setting, del))
                    .map(ModifyMyDataMapper)
                    .check()
                    .doOnSuccess {
                        entries.removeAll { it.type == setting.type && it.value == setting.value }
                        if (!del) entries.add(setting)
                        UserDataType.values().first { it.value == setting.type }.let(changes::onNext)
                    }
}
