/*
 * Holds an option's id and name, both empty strings by default, plus an Int sort that defaults to
 * 0.
 */
package com.zenmera.lib.model.bean

data class TwOption(
    var optionId:String = "",
    var optionName:String = "",
    var sort:Int = 0
)
