/*
 * Wraps one mutable Type value, which must be passed in because it has no default, chosen from
 * three enum constants.
 */
package com.zenmera.lib.model.bean

data class Tools(
    var type : Type
) {
    enum class Type { 字词典, 资源库, 流程控制 }
}
