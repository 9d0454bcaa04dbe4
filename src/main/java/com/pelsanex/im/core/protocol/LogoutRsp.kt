/*
 * Logout reply extending Rsp, carrying one integer status with no default.
 */
package com.pelsanex.im.core.protocol

data class LogoutRsp(
        var status: Int
): Rsp()
