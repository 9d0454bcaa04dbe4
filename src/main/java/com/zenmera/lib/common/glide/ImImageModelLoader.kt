package com.zenmera.lib.common.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.protocol.MsgBody
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Loads a message's image (or its thumbnail) for Glide: the local file when there is one, else the
 * file the IM resource manager downloads.
 */
class ImImageModelLoader : ModelLoader<ImImageModelLoader.ImImage, InputStream> {
    class ImImage {
        var msg: FileBody? = null
        var thumbnail = false
        var localPath: String? = null
        var path: String? = null
    }

    override fun buildLoadData(model: ImImage, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ImImagesSignature(model), Fetcher(model))

    override fun handles(model: ImImage) = model.msg != null

    private class Fetcher(private val image: ImImage) : DataFetcher<InputStream> {
        private var stream: InputStream? = null
        private var download: Disposable? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val local = image.localPath
            if (local != null && File(local).exists()) {
                callback.onDataReady(FileInputStream(local).also { stream = it })
                return
            }
            val body = image.msg!!
            download = IMClient.getResourceManager().getMsgImage((body as MsgBody).mtype, body, image.thumbnail)
                    .firstOrError()
                    .subscribe({ path ->
                        image.path = path
                        callback.onDataReady(FileInputStream(path).also { stream = it })
                    }, { callback.onLoadFailed(Exception(it)) })
        }

        override fun cleanup() {
            stream?.close()
        }

        override fun cancel() {
            download?.dispose()
        }

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }

    class Factory : ModelLoaderFactory<ImImage, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = ImImageModelLoader()

        override fun teardown() {}
    }
}
