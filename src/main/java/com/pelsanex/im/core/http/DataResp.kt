/*
 * Holds a reply's message, a nullable typed result and a status code; isSuccess holds only when
 * status is zero.
 */
package com.pelsanex.im.core.http

class DataResp<T>(var message: String = "", var result: T? = null, var status: Int = 0) {

    fun isSuccess() = status == 0
}
