/*
 * Data class pairing an sid and an Int type with a Long count.
 */
package com.pelsanex.im.core.bean

data class MessageGroup(var sid:String, var type:Int, var count: Long) {
}
