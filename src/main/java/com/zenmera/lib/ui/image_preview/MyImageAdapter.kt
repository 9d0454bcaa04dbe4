/*
 * Shows each chat image message as a full-screen, zoomable PhotoView page inside a ViewPager. For
 * every page, instantiateItem sends PicState(position, 0) on RxBus. It then finds a local file
 * path on the io thread, either the path already stored on the ImgBody or one fetched by blocking
 * on the resource manager and written back to the body. Glide then loads that file on the main
 * thread. Glide success, Glide failure and an error in the path lookup each send
 * PicState(position, 1), so subscribers can pair a start and an end per page; tapping a page calls
 * finishCallback.
 */
package com.zenmera.lib.ui.image_preview

import android.os.Handler
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.ImgBody
import com.pelsanex.im.core.protocol.MsgBody
import com.luck.picture.lib.photoview.PhotoView
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.glide.ImImageModelLoader
import com.zenmera.lib.GlideApp
import com.zenmera.lib.model.bean.PicState
import com.zenmera.lib.util.RxBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

/**
 * imageUrls holds ChatMessage objects whose bodies are read as ImgBody; the page index is the list
 * index, and that index is what PicState events carry.
 */
class MyImageAdapter(private val imageUrls: ArrayList<ChatMessage>,
                     private val finishCallback: () -> Unit) : PagerAdapter() {
    companion object {
        val TAG: String = MyImageAdapter::class.java.simpleName
    }

    val handler = Handler(Handler.Callback { msg ->

        true

    })

    /**
     * The adapter keeps the caller's list reference, so the caller must call notifyDataSetChanged
     * after changing it.
     */
    override fun getCount() = imageUrls.size

    /**
     * The cast holds because instantiateItem returns the PhotoView itself as the page key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val message = imageUrls[position]
        val photoView = PhotoView(container.context)
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        container.addView(photoView)
        // Sent synchronously, before any background work starts, so the start state for this
        // position always comes before its end state.
        RxBus.getInstance().send(PicState(position, 0))
        // The emitter never calls onComplete or onError itself; a throw inside it reaches the error
        // handler below, which sends PicState 1 with no image.
        Observable.create<String> {
            // An already downloaded image reuses the stored localPath and does no network work.
            if (ImCommonUtil.isDownloaded(message.messageBody as? ImgBody)) {
                it.onNext((message.messageBody as? ImgBody)!!.localPath!!)
            } else {
                // When messageBody is null nothing is emitted, so this page never gets a PicState
                // 1 and stays empty.
                message.messageBody?.let { body ->
                    val imimage = ImImageModelLoader.ImImage()
                    imimage.thumbnail = imimage.thumbnail
                    imimage.msg = body as ImgBody
                    // Blocks on the io thread until the image is available locally
                    val path = IMClient.getResourceManager().getMsgImage((imimage.msg as MsgBody).mtype
                            , imimage.msg!!, imimage.thumbnail).blockingFirst() as String
                    (message.messageBody as? ImgBody)?.localPath = path
                    // Because localPath was set just above, a later instantiateItem for the same
                    // message takes the downloaded branch.
                    it.onNext(path)
                }
            }
        }.doOnNext {
            it.apply {
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ path ->
                    var file = File(path)
                    // Disk caching is off, so every load reads the file again, while the memory
                    // cache stays on; hardware bitmaps are disallowed for this request.
                    GlideApp.with(container.context).load(Uri.fromFile(file))
                            .skipMemoryCache(false)
                            .disallowHardwareConfig()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .listener(object :
                                    RequestListener<Drawable> {
                                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    RxBus.getInstance().send(PicState(position, 1))
                                    // Returning false lets Glide still put the result into
                                    // photoView itself.
                                    return false
                                }

                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                    RxBus.getInstance().send(PicState(position, 1))
                                    // Returning false lets Glide run its normal failure handling
                                    // for the target.
                                    return false
                                }

                            })
                            .into(photoView)

                }, {
                    RxBus.getInstance().send(PicState(position, 1))
                })
        photoView.setOnClickListener {
            finishCallback()
        }

        return photoView
    }

    /**
     * The page key is the view itself, so matching is by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    /**
     * POSITION_NONE makes the ViewPager destroy and rebuild every page on notifyDataSetChanged,
     * which sends fresh PicState events.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE
}
