/*
 * Reads the width and height of a video from its metadata and returns them as a two-element array.
 * The two values are swapped when the stored rotation is 90 or 270 degrees, so the result matches
 * the displayed orientation.
 */
package com.pelsanex.im.core

import android.media.MediaMetadataRetriever

internal object UploadSizeFunction : (String?) -> IntArray {
    @Throws(Exception::class)
    override fun invoke(path: String?): IntArray {
        val retr = MediaMetadataRetriever()
        retr.setDataSource(path)
        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
        val rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // Rotation is compared as text. For example, 1920x1080 with rotation 90 returns [1080,
        // 1920], while 0 or 180 keeps [1920, 1080].
        return when (rotation) {
            "90", "270" -> intArrayOf(height, width)
            else -> intArrayOf(width, height)
        }
    }
}
