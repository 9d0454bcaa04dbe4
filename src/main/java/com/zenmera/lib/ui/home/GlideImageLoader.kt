/*
 * Banner image loader that uses Glide to load each entry's logo into its image view, passing the
 * bitmap through GlideRoundTransform(10).
 */
package com.zenmera.lib.ui.home

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenmera.lib.net.HomeItem
import com.zenmera.lib.widget.GlideRoundTransform
import com.youth.banner.loader.ImageLoader

class GlideImageLoader:ImageLoader(){

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // If either the context or the image view is null, nothing is loaded. path must be a
        // HomeItem, or the cast throws.
        if (imageView!=null&&context!=null) {
            Glide.with(context).load((path as HomeItem).logo)
                .apply(RequestOptions.bitmapTransform(GlideRoundTransform(10)))
                .into(imageView)
        }
    }
}
