/*
 * Shows user avatars as full-screen, zoomable PhotoView pages in a ViewPager. For each user, the
 * page is added right away and its image is filled in later. When the account info's logo is 0, a
 * default head drawable is built from the user's name and id on the io thread. Otherwise the
 * resource manager's header image file is loaded with Picasso. Tapping any page calls
 * finishCallback.
 */
package com.zenmera.lib.ui.image_preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.luck.picture.lib.photoview.PhotoView
import com.zenmera.lib.common.ext.toAccountInfo
import com.zenmera.lib.util.UserHeadUtil
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class UserHearderAdapter(private val imageUrls: ArrayList<User>,
                         private val finishCallback: () -> Unit) : PagerAdapter() {
    companion object {
        val TAG: String = UserHearderAdapter::class.java.simpleName
    }

    override fun getCount() = imageUrls.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val user = imageUrls[position]
        val photoView = PhotoView(container.context)
        val accountInfo = user.toAccountInfo()
        // Chooses the generated default head only when logo is exactly 0L; any other value goes
        // through the resource manager.
        if (accountInfo.logo == 0L) {
            Observable.create<Drawable> {
                var dr = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888)
                val nick = accountInfo.name
                val drawable = UserHeadUtil.genDefaultHead(nick, accountInfo.id)
                // Bounds of 180x180 are set before the drawable is passed to the main thread.
                drawable.setBounds(0, 0, 180, 180)
                it.onNext(drawable)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ myDrawable ->
                        photoView.setImageDrawable(myDrawable)
                    })
        } else {
            // Errors go to an empty handler, so a failed fetch leaves the page blank and does not
            // crash.
            IMClient.getResourceManager().getUserHeaderImg(user, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ path ->
                        Picasso.with(container.context).load(File(path)).into(photoView)
                    }, { })
        }
        // The page is added synchronously, before either asynchronous image arrives, so the
        // ViewPager has a view to lay out at once.
        container.addView(photoView)
        photoView.setOnClickListener {
            finishCallback()
        }
        return photoView
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    /**
     * POSITION_NONE forces every page to be rebuilt, and its image fetched again, on
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE
}
