package com.pelsanex.im.core

import com.pelsanex.im.core.bean.UploadParam
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.http.ApiClient
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.utils.copyTo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import java.io.File
import java.io.IOException

/**
 * Files of the resource server (ApiClient): uploads of message attachments, downloads of attachments,
 * message images and user heads into the app's cache, and of plain URLs. Every call is signed with the
 * resource token that login hands over (init).
 */
class ResourceManager(val im: IMClient) {
    var account: String = ""
        private set
    var ePwd: String = ""
        private set
    var token: String = ""
        private set

    fun init(account: String, ePwd: String, token: String) {
        this.account = account
        this.ePwd = ePwd
        this.token = token
    }

    /**
     * Uploads param's file under its token (the file's MD5): the server is asked first and, unless it
     * has the file already, the file follows. Emits (token, progress 0..100).
     */
    fun uploadFile(mid: String, param: UploadParam): Observable<Pair<String, Int>> {
        val file = File(param.filePath ?: return Observable.error(IMException(ResultCode.BAD_REQUEST, "no file for $mid")))
        return ApiClient.api.uploadInit("file/init", param.type, param.token, param.fileSize, param.fileName, param.userCode,
                account = param.account, sign = token)
                .flatMap { init ->
                    when {
                        init.status == STATUS_EXISTS -> Observable.just(param.token to 100)
                        !init.isSuccess -> Observable.error(IMException(ResultCode.BAD_REQUEST, init.message))
                        else -> Observable.create<Pair<String, Int>> { emitter ->
                            val part = MultipartBody.Part.createFormData("file", param.fileName, ProgressBody(file) {
                                emitter.onNext(param.token to it)
                            })
                            val rsp = ApiClient.api.uploadFile("file/upload", param.type, param.token, param.fileSize, param.fileName,
                                    param.userCode, account = param.account, sign = token, file = part).blockingFirst()
                            if (!rsp.isSuccess) throw IMException(ResultCode.BAD_REQUEST, rsp.message)
                            emitter.onNext(param.token to 100)
                            emitter.onComplete()
                        }
                    }
                }
    }

    /** Downloads url (relative to the resource server, or absolute) to path; emits the progress 0..100. */
    fun download(url: String, path: String): Observable<Int> =
            ApiClient.api.download(url).flatMap { save(it, path) }

    /** Downloads the attachment body (of the body type mtype) to path; emits the progress 0..100. */
    fun downloadAttachment(mtype: Int, body: FileBody, path: String): Observable<Int> =
            downloadFile(mtype, body.token, body.bytes, body.name, true, path)

    /** The local file of a message picture (its thumbnail when thumbnail), downloaded when there is none yet. */
    fun getMsgImage(mtype: Int, body: FileBody, thumbnail: Boolean): Observable<String> {
        body.localPath?.takeIf { File(it).exists() }?.let { return Observable.just(it) }
        val file = File(cacheDir(), (if (thumbnail) "thumb-" else "") + body.token.substringAfterLast('/'))
        return cached(file) { downloadFile(mtype, body.token, body.bytes, body.name, !thumbnail, file.path) }
    }

    /** The local file of a user's head picture, as of its logo version. */
    fun getUserHeaderImg(user: User, thumbnail: Boolean): Observable<String> {
        val file = File(cacheDir(), "head-${user.id}-${user.logo}" + if (thumbnail) "-thumb" else "")
        return cached(file) { downloadFile(TYPE_HEADER, user.id.toString(), 0, null, !thumbnail, file.path) }
    }

    private fun cached(file: File, download: () -> Observable<Int>): Observable<String> =
            if (file.exists()) Observable.just(file.path)
            else download().ignoreElements().andThen(Observable.just(file.path))

    private fun cacheDir() = File(im.context.cacheDir, "im-res").apply { mkdirs() }

    private fun downloadFile(type: Int, fileToken: String, size: Long, name: String?, source: Boolean, path: String): Observable<Int> =
            ApiClient.api.downloadFile("file/download", null, type, fileToken, size, name, source, null, account = account, sign = token)
                    .flatMap { rsp ->
                        val body = rsp.body()
                        if (!rsp.isSuccessful || body == null) Observable.error(IMException(ResultCode.BAD_REQUEST, "download ${rsp.code()}"))
                        else save(body, path)
                    }

    /** Writes the body to path (through a partial file, so path only ever holds a whole file). */
    private fun save(body: ResponseBody, path: String): Observable<Int> = Observable.create { emitter: ObservableEmitter<Int> ->
        val total = body.contentLength()
        val part = File("$path.part")
        var last = -1
        body.byteStream().use { input ->
            part.outputStream().use { out ->
                input.copyTo(out) { n ->
                    val progress = if (total > 0) (n * 100 / total).toInt() else 0
                    if (progress != last) emitter.onNext(progress.also { last = it })
                }
            }
        }
        if (!part.renameTo(File(path))) throw IOException("cannot write $path")
        if (last != 100) emitter.onNext(100)
        emitter.onComplete()
    }

    /** A file part that reports how much of it was written, in percent. */
    private class ProgressBody(private val file: File, private val progress: (Int) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = MediaType.parse("application/octet-stream")

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var last = -1
            file.inputStream().use { input ->
                input.copyTo(sink.outputStream()) { n ->
                    val percent = if (total > 0) (n * 100 / total).toInt() else 0
                    if (percent != last) progress(percent.also { last = it })
                }
            }
        }
    }

    companion object {
        /** uploadInit's status when the server has the file already. */
        const val STATUS_EXISTS = 1

        /** The file type of user head pictures (their token is the user id), beside the message body types. */
        const val TYPE_HEADER = 200
    }
}
