package com.pelsanex.im.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts what the server encrypts for this client (the resource token). The key is no part of
 * the app: it is read at run time from the System property weldeto.im.aesKey.
 */
object AESUtils {
    const val KEY_PROPERTY = "weldeto.im.aesKey"

    /** Base64 AES/ECB/PKCS5 cipher text to UTF-8 text. */
    fun decryptToString(data: String): String {
        val key = System.getProperty(KEY_PROPERTY)
                ?: throw IllegalStateException("$KEY_PROPERTY is not set")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
