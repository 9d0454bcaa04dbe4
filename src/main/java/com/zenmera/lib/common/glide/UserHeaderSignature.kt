/*
 * Builds a Glide cache key for a user's header image from AccountInfo, so a changed logo or thumb
 * flag produces a new key.
 */
package com.zenmera.lib.common.glide

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class UserHeaderSignature(private val user: AccountInfo) : Key {

    override fun equals(obj: Any?): Boolean {
        if (obj is UserHeaderSignature) {
            val changePlayer: AccountInfo? = obj.user
            return user.logo == changePlayer!!.logo && user.account == changePlayer!!.account && user.thumb == changePlayer.thumb
        }

        return false
    }

    override fun hashCode(): Int {
        return user.logo.toInt()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The disk key uses id rather than account; for example, id 7 with thumb true and logo 3
        // gives "7-user-header-true-3".
        val signatureId = user.id.toString() + "-user-header-" + user.thumb+"-" +user.logo
        messageDigest.update(signatureId.toByteArray(Key.CHARSET))
    }
}
