package com.pelsanex.im.utils

import android.content.Context
import java.io.InputStream
import java.io.OutputStream

inline fun <T> List<T>.takeOrNull(index: Int): T? {
    if (isEmpty())
        return null

    // Out-of-range indices, including negative ones, return null instead of throwing.
    return if (index in indices) {
        get(index)
    } else {
        null
    }
}

/** Copies this stream into [out], reporting the total number of bytes copied so far after each write. */
inline fun InputStream.copyTo(out: OutputStream, bufferSize: Int = 4096, crossinline callback: (length: Long) -> Unit): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // Loops until read returns -1; a zero-byte read still triggers the callback with an unchanged
    // total.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        callback(bytesCopied)
        bytes = read(buffer)
    }
    return bytesCopied
}

fun getVersionName(context: Context): String = context.versionName
