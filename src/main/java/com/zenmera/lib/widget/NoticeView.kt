/*
 * A ViewSwitcher for notice text whose children must be TextViews supplied through setFactory.
 * setText writes into the hidden child and switches to it. setCurrentText changes the visible
 * child without switching.
 */
package com.zenmera.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ViewSwitcher

import com.zenmera.lib.R

class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewSwitcher(context, attrs) {

    init {

        LayoutInflater.from(context).inflate(R.layout.item_notice, null, false)
    }

    override fun setFactory(factory: ViewFactory?) {
        super.setFactory(factory)
    }

    fun setText(text: CharSequence) {
        (nextView as TextView).text = text
        showNext()
    }

    fun setCurrentText(text: CharSequence) {
        (currentView as TextView).text = text
    }
}
