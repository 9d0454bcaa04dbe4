/*
 * Builds a Glide cache key for an ImImage from its message md5 and thumbnail flag, and equals,
 * hashCode and the disk key all use these two values.
 */
package com.zenmera.lib.common.glide

import com.bumptech.glide.load.Key
import com.pelsanex.im.core.protocol.FileBody
import java.security.MessageDigest

class ImImagesSignature(private val user: ImImageModelLoader.ImImage) : Key {

    override fun equals(obj: Any?): Boolean {
        if (obj is ImImagesSignature) {
            val changePlayer = obj.user
            // A matching md5 with a different thumbnail flag makes the signatures unequal, so the
            // thumbnail and the full image are cached apart.
            return   user.msg!!.md5 == changePlayer.msg!!.md5 && user.thumbnail == changePlayer.thumbnail
        }

        return false
    }

    override fun hashCode(): Int {
        return (user.msg!!.md5 + "" + user.thumbnail).hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val  signatureId = user.msg!!.md5 + "" + user.thumbnail
        messageDigest.update(signatureId!!.toByteArray(Key.CHARSET))
    }
}
