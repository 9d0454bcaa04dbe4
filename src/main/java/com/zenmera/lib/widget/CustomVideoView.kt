/*
 * Extends JzvdStd with its own layout and lets the owner react to the back button. The battery and
 * time views are hidden at init and again after each setUp. Click handling is passed on to the
 * base player.
 */
package com.zenmera.lib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.jzvd.JZDataSource
import cn.jzvd.JzvdStd

import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setVisible

@SuppressLint("ViewConstructor")
class CustomVideoView : JzvdStd {


    private var onBackListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun init(context: Context?) {
        super.init(context)
        batteryLevel.setVisible(false)
        batteryTimeLayout.setVisible(false)
    }

    override fun setUp(jzDataSource: JZDataSource?, screen: Int) {
        super.setUp(jzDataSource, screen)
        batteryTimeLayout.setVisible(false)
    }

    fun setOnBackListener(listener: (() -> Unit)?) {
        onBackListener = listener
    }


    override fun getLayoutId(): Int {
        return R.layout.video_view_layout_standard
    }

    override fun onClick(v: View) {


        // A back tap runs the base handling and then the back listener. For any other click,
        // exceptions thrown by the base handling are caught and printed, so they do not propagate.
        if (v.id == cn.jzvd.R.id.back) {

            super.onClick(v)

            onBackListener?.invoke()


        } else {
            try {
                super.onClick(v)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    override fun onAutoCompletion() {
        super.onAutoCompletion()

    }

}
