/*
 * Mutable upgrade details; each field defaults to an empty string or false.
 */
package com.pelsanex.im.core.protocol

data class UpgradeInfo (
    var ver: String="",
    var url: String = "",
    var force:Boolean =false,
    var info:String=""
) {

}
