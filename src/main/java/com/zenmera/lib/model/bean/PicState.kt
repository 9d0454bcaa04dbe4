/*
 * Pairs an integer position with an integer state; both must be supplied.
 */
package com.zenmera.lib.model.bean

data class PicState(var position: Int, var state: Int)
