/*
 * Upload step that runs before a message is sent. Image, voice, video, forward and annex messages
 * that have a local file get each part uploaded before the message is passed on. All other
 * messages pass through unchanged. Each upload runs on the file-upload scheduler, reports progress
 * to the message's callback on the UI scheduler and keeps only its last emission. Subclasses
 * supply the start and completion hooks that are attached to every part's upload.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.UploadParam
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.utils.ImSchedulers
import com.pelsanex.im.utils.TimeUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

abstract internal class SendMessageUpload(
        val msg: com.pelsanex.im.core.bean.ChatMessage
) : Function<com.pelsanex.im.core.bean.ChatMessage, Single<com.pelsanex.im.core.bean.ChatMessage>> {


    override fun apply(m: com.pelsanex.im.core.bean.ChatMessage): Single<com.pelsanex.im.core.bean.ChatMessage> {
        // Only the last part's mtype decides whether an upload happens. A null msgs list gives
        // null here, so the message passes through.
        val type = m.msgs?.last()?.mtype
        return if (type == com.pelsanex.im.core.bean.MessageType.IMAGE.value
                ||  type == com.pelsanex.im.core.bean.MessageType.VOICE.value
                ||  type == com.pelsanex.im.core.bean.MessageType.VIDEO.value
                ||  type == com.pelsanex.im.core.bean.MessageType.FORWARD.value
                ||  type == com.pelsanex.im.core.bean.MessageType.ANNEX.value){
            // The cast expects messageBody to be a FileBody. With no local path there is nothing
            // to upload.
            if((m.messageBody as FileBody).localPath==null){
                Single.just(m)
            }else {
                Observable.fromIterable(m.msgs)
                        .flatMap {

                            //上传文件
                            val param = UploadParam()
                            // Parts that are not FileBody are still uploaded, with only the type
                            // and account set.
                            if (it is com.pelsanex.im.core.protocol.FileBody) {
                                param.filePath = it.localPath
                                param.token = it.md5
                                param.fileName = it.md5
                                param.fileSize = it.bytes
                            }
                            param.type = it.mtype
                            param.account = IMClient.getCurrentUserAccount() ?: ""
                            param.userCode = null

                            // The upload is keyed by the constructor's msg.mid, while the parts
                            // come from the argument m.
                            IMClient.resourceManager.uploadFile(msg.mid, param)
                                    .doOnSubscribe(uploadStartConsumer)
                                    .doOnComplete(uploadCompleteAction(this@SendMessageUpload))
                                    .subscribeOn(ImSchedulers.fileUpload())
                                    .observeOn(ImSchedulers.ui())
                                    .doOnNext { msg.messageStatusCallback?.onProgress(it.second) }
                                    .lastElement()
                                    .toObservable()

                        }.map {
                            // Each finished part restamps m.t with server time. singleOrError
                            // needs exactly one emission, so zero or several finished parts end in
                            // an error.
                            m.t = TimeUtils.getServerTime()
                            return@map m
                        }.singleOrError()
            }

        } else {
            Single.just(m)
        }
    }

    /**
     * Runs when each part's upload is subscribed to.
     */
    abstract val uploadStartConsumer: Consumer<Disposable>

    /**
     * Called with this instance to build the action that runs when a part's upload completes.
     */
    abstract fun uploadCompleteAction(sendMessageUpload: SendMessageUpload): Action
}
