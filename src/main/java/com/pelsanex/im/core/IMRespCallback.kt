package com.pelsanex.im.core

/** Waits for the reply to one request (IMClient.respCallbacks, by sn). */
interface IMRespCallback {
    fun onSuccess(resp: CommondResp)
    fun onError(e: IMException)
}
