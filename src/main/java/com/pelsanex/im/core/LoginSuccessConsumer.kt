/*
 * Records a successful access response in IMClient: the credentials, uid, the whole response and
 * its server list, which the later login steps read. A profile copy is also kept in memory and
 * saved, and resources are set up.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.UserInfo
import com.pelsanex.im.core.protocol.AccessResp
import com.pelsanex.im.core.protocol.UpgradeInfo
import com.pelsanex.im.utils.AESUtils
import com.pelsanex.im.utils.SharedPreferencesUtil
import io.reactivex.functions.Consumer

internal class LoginSuccessConsumer(private val account: String,
                                    private val password: String,
                                    private val ePwd: String
) : Consumer<AccessResp> {

    override fun accept(resp: AccessResp) {
        // The plain password is kept because reconnects call loginInner again with account and
        // password.
        IMClient.account = account
        IMClient.password = password

        IMClient.id = resp.uid
        IMClient.userData = resp
        IMClient.servers = resp.servers

        // A UserInfo copy of the profile and upgrade fields is held in IMClient and persisted as
        // JSON under "userInfo".
        val info = UserInfo()
        info.token = resp.token
        info.cname = resp.cname
        info.ename = resp.ename
        info.sex = resp.sex
        info.uid = resp.uid
        info.upgrade = resp.upgrade
        info.url = resp.url
        info.ver = resp.ver
        info.info = resp.info

        IMClient.userInfo = info
        SharedPreferencesUtil.getInstance(IMClient.context).putSP("userInfo", IMClient.gson.toJson(info))

        // For upgrade 0 no event is sent; the third UpgradeInfo argument is true only for 1, so
        // for example 2 still sends an event, with false.
        if (resp.upgrade != 0) {
            IMClient.upgradeEvent.onNext(UpgradeInfo(resp.ver, resp.url, resp.upgrade == 1, resp.info))
        }

        // The resource manager gets the token after AESUtils decrypts it, while the stored copies
        // keep it as received.
        IMClient.resourceManager.init(account, ePwd, AESUtils.decryptToString(resp.token))
    }
}
