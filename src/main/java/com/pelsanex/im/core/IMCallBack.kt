package com.pelsanex.im.core

/**
 * Progress and outcome of one message send (ChatMessage.messageStatusCallback). IMClient.IMCallBack,
 * which the app implements, extends it; onProgress may be left out.
 */
interface IMCallBack {
    fun onSuccess()
    fun onError(errorCode: Long, errorMessage: String)
    fun onProgress(progress: Int) {}
}
