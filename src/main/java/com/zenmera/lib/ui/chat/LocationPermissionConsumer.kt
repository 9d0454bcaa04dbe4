/*
 * Acts on a location permission result. When granted, it opens LocationActivity from the
 * listener's activity with the number 18. Otherwise it shows a short toast.
 */
package com.zenmera.lib.ui.chat

import android.widget.Toast

import com.zenmera.lib.ui.localtion.LocationActivity

import io.reactivex.functions.Consumer

internal class LocationPermissionConsumer(
        private val listener: ChatItemClickListener
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            LocationActivity.startActionForResult(listener.activity, 18)
        } else {
            Toast.makeText(listener.activity, "缺少定位权限", Toast.LENGTH_SHORT).show()
        }
    }
}
