/*
 * Generic response holder whose isSuccess is true only when status is exactly 100.
 */
package com.zenmera.lib.net

class BizConfResp<T>(var message:String="",var result: T?=null,var data:T?=null,var status:Int=0){
    fun isSuccess():Boolean{

        return status == 100
    }
}
