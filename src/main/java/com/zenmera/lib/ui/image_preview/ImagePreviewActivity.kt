package com.zenmera.lib.ui.image_preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.PicState
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.util.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_image_preview.*

/**
 * Pages through the pictures of a chat, starting at the one tapped; a tap on a picture closes it.
 */
class ImagePreviewActivity : BaseActivity() {

    private var picStates: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        val images: ArrayList<ChatMessage> = intent.getParcelableArrayListExtra(EXTRA_IMAGES) ?: arrayListOf()
        val index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, maxOf(images.size - 1, 0))

        // The adapter reports each page's loading (0) and loaded (1) state; the spinner follows
        // the page shown.
        picStates = RxBus.getInstance().toObservable(PicState::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeEx { state ->
                    if (state.position == vpImages.currentItem) pbLoading.setVisible(state.state == 0)
                }
        vpImages.adapter = MyImageAdapter(images) { finish() }
        vpImages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tvIndex.text = "${position + 1}/${images.size}"
            }
        })
        vpImages.currentItem = index
        tvIndex.text = "${index + 1}/${images.size}"
        tvIndex.setVisible(images.size > 1)
    }

    override fun onDestroy() {
        picStates?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_IMAGES = "images"
        const val EXTRA_INDEX = "index"

        fun startAction(activity: Activity, images: ArrayList<ChatMessage>, index: Int) {
            activity.startActivity(Intent(activity, ImagePreviewActivity::class.java)
                    .putParcelableArrayListExtra(EXTRA_IMAGES, images)
                    .putExtra(EXTRA_INDEX, index))
        }
    }
}
