/*
 * Department-list request whose version t defaults to 0.
 */
package com.pelsanex.im.core.protocol

data class GetDeptListReq(
    var t: Long = 0//#组织信息最大版本
)
