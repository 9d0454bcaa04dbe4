/*
 * Property delegate that shows the vReceiptModelTip view when the value is set to true and hides
 * it when set to false.
 */
package com.zenmera.lib.ui.chat

import android.widget.TextView
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 回执模式提示的显示控制
 */
class ReceiptModelTipVisibility(private val initialValue: Boolean, private val activity: ChatActivity) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Runs after every assignment, even one that repeats the old value; the initial value
        // alone never touches the view.
        activity.findViewById<TextView>(R.id.vReceiptModelTip).setVisible(newValue)
    }
}
