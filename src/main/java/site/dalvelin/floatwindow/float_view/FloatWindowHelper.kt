/*
 * Shows and removes a floating overlay window through the system WindowManager. showFloatView adds
 * the given view at the given size, centred on screen, without taking key focus. closeFloatView
 * removes that same view object at once, so callers must keep the view they added.
 */
package site.dalvelin.floatwindow.float_view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

class FloatWindowHelper {

    companion object {

        @JvmStatic
        fun closeFloatView(mContext: Context, view: View) {
            val manager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            manager.removeViewImmediate(view)
        }


        @JvmStatic
        fun showFloatView(mContext: Context, view: View, width: Int, height: Int) {

            val manager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams()
            params.packageName = mContext.packageName
            // NOT_FOCUSABLE leaves key input with the window behind, and NOT_TOUCH_MODAL lets
            // touches outside the view reach other windows.
            params.flags =
                (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_SCALED
                        or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
            // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY, and both types need
            // the overlay permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0新特性
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.format = PixelFormat.RGBA_8888
            params.gravity = Gravity.START or Gravity.TOP
            params.width = width
            params.height = height
            // With START|TOP gravity these offsets centre the view: a 1080-pixel-wide screen and a
            // width of 400 give x = 340.
            params.x = (mContext.resources.displayMetrics.widthPixels - width) /2
            params.y = (mContext.resources.displayMetrics.heightPixels - height) /2
            // A failed add, for example without the overlay permission, is only printed, so the
            // caller gets no error.
            try {
                //覆盖添加
                manager.addView(view, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }


}
