package com.pelsanex.im.core

/**
 * Bound to the IM client; keeps the credentials of the resource (file) server that login hands it.
 * Its uploads and downloads are added with the IM core's part 3 (issue 7).
 */
class ResourceManager(val im: IMClient) {
    var account: String = ""
        private set
    var ePwd: String = ""
        private set
    var token: String = ""
        private set

    fun init(account: String, ePwd: String, token: String) {
        this.account = account
        this.ePwd = ePwd
        this.token = token
    }
}
