/*
 * Holds a uid and rounded-corner flag, like NoPic but without any ImageView reference.
 */
package com.zenmera.lib.model.bean

data class NoPic2(
    var uid: Long,
    var showRoundedCorners: Boolean,
)
