/*
 * Reads the duration of a media file in milliseconds from its metadata and returns it in whole
 * seconds, with a minimum of 1.
 */
package com.pelsanex.im.core

import android.media.MediaMetadataRetriever

import kotlin.math.max

internal object UploadDurationFunction : (String?) -> Int {
    @Throws(Exception::class)
    override fun invoke(path: String?): Int {
        val retr = MediaMetadataRetriever()
        retr.setDataSource(path)
        val duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Integer division truncates, so 2500 ms gives 2, and 800 ms gives 0, which is raised to
        // 1.
        return max(1, duration.toInt() / 1000)
    }
}
