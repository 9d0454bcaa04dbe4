/*
 * When the observed view's bottom edge moves up, for example from 1800 to 1100, the message list
 * is laid out again and scrolled to position 0.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.View
import com.zenmera.lib.R

class RecycleScrollLayoutListener(private val activity: ChatActivity) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The view must have shrunk from the bottom, and an oldBottom of -1 is excluded.
        if (oldBottom != -1 && oldBottom > bottom) {
            activity.findViewById<RecyclerView>(R.id.rvMsgList).requestLayout()
            // Posting the scroll defers it until the requested layout has been queued.
            activity.findViewById<RecyclerView>(R.id.rvMsgList).post {
                activity.findViewById<RecyclerView>(R.id.rvMsgList).scrollToPosition(0)
            }
        }
    }
}
