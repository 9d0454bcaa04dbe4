/*
 * Loads one chat image message into an ImageView with Picasso as a one-shot AsyncTask. The caller
 * sets context, imageview and msg before calling execute; the params are ignored. doInBackground
 * finds the local path in the same two ways as the pager adapter, and onPostExecute loads that
 * file on the UI thread.
 */
package com.zenmera.lib.ui.image_preview

import android.content.Context
import android.os.AsyncTask
import android.widget.ImageView

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.ImgBody
import com.pelsanex.im.core.protocol.MsgBody
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.glide.ImImageModelLoader
import com.squareup.picasso.Picasso

import java.io.File

class MyImageAsyncTask : AsyncTask<String, Int, String>() {
    /**
     * All three fields must be set before execute; msg is dereferenced with !! on the background
     * thread.
     */
    var context: Context? = null
    var imageview: ImageView? = null
    var msg: ChatMessage? = null

    override fun doInBackground(vararg params: String): String {
        if (ImCommonUtil.isDownloaded(msg!!.messageBody as? ImgBody)) {
            return (msg!!.messageBody as? ImgBody)!!.localPath!!

        } else {
            if (msg!!.messageBody != null) {
                var imimage = ImImageModelLoader.ImImage()
                imimage.thumbnail = imimage.thumbnail
                imimage.msg = msg!!.messageBody as ImgBody
                // Blocks this background thread until the resource manager emits the first path,
                // then caches it on the body.
                var path = IMClient.getResourceManager().getMsgImage((imimage.msg as MsgBody).mtype, imimage.msg!!, imimage.thumbnail).blockingFirst() as String
                (msg!!.messageBody as? ImgBody)?.localPath = path
                return path
            }
        }
        // Reached only when messageBody is null.
        return ""
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        var file = File(result)
        Picasso.with(context).load(file).into(imageview)
    }
}
