package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.Department

/**
 * With type 0, depts holds changes only. With type 1, it holds the full list. depts may be null.
 */
data class GetDeptListRsp(
    var t: Long = 0, //#数据最新版本
    var type: Int = 0,//#返回类型(0=增量返回 1=全量返回)
    var depts: List<Department>? = null, //#部门类型 见Department
) : Rsp()
