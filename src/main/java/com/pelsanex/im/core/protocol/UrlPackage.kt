package com.pelsanex.im.core.protocol

/**
 * 返回给客户端的url地址
 */
data class UrlPackage(
    var result:Int=0,
    var url:String="",
    var key:String=""
)
