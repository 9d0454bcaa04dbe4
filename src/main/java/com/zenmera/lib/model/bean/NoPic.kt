/*
 * Binds a uid and rounded-corner flag to an ImageView; equality also compares that view.
 */
package com.zenmera.lib.model.bean

import android.widget.ImageView

data class NoPic(var uid: Long, var image: ImageView, var showRoundedCorners: Boolean)
