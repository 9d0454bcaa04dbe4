/*
 * Property delegate that switches the chat screen between normal and multi-select mode. True shows
 * the adapter checkboxes and the vOption bar and hides sendMsgLayout; false does the reverse.
 */
package com.zenmera.lib.ui.chat

import android.widget.LinearLayout
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ShowCheckBoxObserver(private val initialValue: Boolean, private val activity: ChatActivity) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        activity.mAdapter.showCheckBox.set(newValue)
        activity.findViewById<LinearLayout>(R.id.sendMsgLayout).setVisible(!newValue)
        activity.findViewById<LinearLayout>(R.id.vOption).setVisible(newValue)
        // Entering select mode clears earlier checked states so selection starts empty; leaving it
        // keeps them.
        if (newValue) {
            activity.viewModel.cleanAllCheckedStatus()
        }
        // A full refresh makes every visible row rebind with the new checkbox flag.
        activity.mAdapter.notifyDataSetChanged()
    }
}
