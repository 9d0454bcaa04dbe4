/*
 * Top-level helpers used by the client: a device name for the client_id header, plus an MD5 hex
 * digest and AES-with-Base64 encoding that login combines to encrypt the password.
 */
@file:JvmName("ZoomApiKt")

package com.zenmera.lib.net

import android.annotation.SuppressLint
import android.os.Build
import android.util.Base64
import com.pelsanex.im.utils.Log
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

// Prefixes the brand when the model name does not already start with it
@SuppressLint("DefaultLocale")
fun getDevice(): String {
    // Example: brand "Xyz" and model "Q7" give "Xyz Q7", while model "XYZ Q7" stays as it is.
    var model = Build.MODEL
    val brand = Build.BRAND
    if (!model.uppercase(Locale.getDefault()).startsWith(brand.take(3).uppercase(Locale.getDefault()))) {
        model = "$brand $model"
    }
    return model
}

@Throws(Exception::class)
fun encryptAES(byteContent: ByteArray, password: ByteArray): String {
    // The key length picks the AES variant, so the 32-byte hex key from login selects AES-256.
    // Base64.DEFAULT output includes line breaks.
    val mKey = SecretKeySpec(password, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, mKey)
    return Base64.encodeToString(cipher.doFinal(byteContent), Base64.DEFAULT)
}

@SuppressLint("DefaultLocale")
fun encryptByMD5(content: String): String {
    var result = ""
    try {
        val buffer = StringBuffer("")
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(content.toByteArray(Charset.forName("UTF-8")))
        val temp = md5.digest()
        var i: Int
        var b: Int
        for (offSet in temp.indices) {
            b = temp[offSet].toInt()
            // Maps the signed byte to 0..255 and emits two hex digits. For example, -1 becomes
            // 255, written "ff", so 16 bytes give 32 characters.
            if (b < 0) {
                b = 256 + b
            }
            i = b / 16
            buffer.append(Integer.toHexString(i))
            i = b % 16
            buffer.append(Integer.toHexString(i))
        }
        result = buffer.toString()
    } catch (e: Exception) {
        // On failure the error is logged and an empty string is returned.
        e.printStackTrace()
        Log.e("Utils-encryptByMD5", e)
    }
    return result.uppercase(Locale.getDefault())
}
