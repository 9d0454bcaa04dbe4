/*
 * Acts on a permission result. When granted, it opens VideoPickActivity with the number 17, and
 * the cast throws unless the listener's activity is an AppCompatActivity. A denial shows a short
 * toast.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.zenmera.lib.ui.videorecord.VideoPickActivity

import io.reactivex.functions.Consumer

internal class VideoPickPermissionConsumer(
        private val listener: ChatItemClickListener
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            VideoPickActivity.startActionForResult(listener.activity as AppCompatActivity, 17)
        } else {
            Toast.makeText(listener.activity, "缺少权限", Toast.LENGTH_SHORT).show()
        }
    }
}
