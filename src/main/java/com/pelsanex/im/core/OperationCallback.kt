package com.pelsanex.im.core

interface OperationCallback {
    fun onSuccess()
    fun onError(code: Long, errorMsg: String?)
}
