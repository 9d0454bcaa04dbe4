package com.pelsanex.im.core

interface DataCallback<T> {
    fun onSuccess(data: T)
    fun onError(code: Long, errorMsg: String?)
}
