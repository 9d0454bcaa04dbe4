/*
 * Turns an offline message file into an Observable of ChatMessage lists of up to 10000 each, and
 * deletes both the argument file and the constructor's file when the stream ends or is disposed.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File

internal class OfflinePackateLoader(private val file: File) : Function<File, Observable<List<ChatMessage>>> {
    override fun apply(f: File): Observable<List<ChatMessage>> {
        // buffer emits any final partial batch when the source completes, so 25000 messages arrive
        // as lists of 10000, 10000 and 5000.
        return Observable.create(OfflineMessageSubscriber(f)).buffer(10000).doFinally {
            f.delete()
            file.delete()
        }
    }
}
