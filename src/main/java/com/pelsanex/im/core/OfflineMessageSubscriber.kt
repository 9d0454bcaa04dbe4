/*
 * Streams ChatMessage objects out of a JSON file into an RxJava emitter, so the file is never
 * loaded whole. A JsonReader walks the top-level object one key at a time, printing the result and
 * t values and skipping asc. Each element of the messages array is parsed with Gson and emitted as
 * it is read, and the stream completes once that array closes.
 */
package com.pelsanex.im.core

import com.google.gson.stream.JsonReader
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.getGson

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileReader

internal class OfflineMessageSubscriber(private val f: File) : ObservableOnSubscribe<ChatMessage> {
    override fun subscribe(emitter: ObservableEmitter<ChatMessage>) {
        // The reader reads the file as a stream, so memory use stays level however many messages
        // the array holds.
        val reader = JsonReader(FileReader(f))
        reader.beginObject()
        val startTime = System.currentTimeMillis()
        var i = 0
        var lastUserUpdateTime: Long = 0
        while (reader.hasNext()) {
            val name = reader.nextName()
            Log.d("name $name")
            // Each branch must consume its key's value; a key outside these four leaves its value
            // unread, so the next nextName call throws.
            when (name) {
                "result" -> {
                    println("result:" + reader.nextInt())
                }
                "t" -> {
                    lastUserUpdateTime = reader.nextLong()
                    println("t:$lastUserUpdateTime")
                }
                "asc" -> {
                    // The value is read only to move the reader past it.
                    reader.nextBoolean()
                }
                "messages" -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Gson reads exactly one array element from the shared reader, leaving it
                        // positioned at the next element.
                        val user: ChatMessage = getGson().fromJson(reader, ChatMessage::class.java)
                        i++
                        emitter.onNext(user)
                    }
                    reader.endArray()
                    // Completion is signalled here, inside the loop, so keys that come after
                    // messages are still read once subscribers have been told the stream ended.
                    emitter.onComplete()
                    Log.i("lastUserUpdateTime:$lastUserUpdateTime")
                }
            }
        }
        // Logs the milliseconds spent since startTime and the number of messages counted in i.
        Log.e("耗时：" + (System.currentTimeMillis() - startTime) + " 用户总数 " + i)
        reader.endObject()
    }

}
