package com.zenmera.lib.net

import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest
import java.util.UUID

/**
 * Signs each request: headers timestamp, nonce and sign, the lowercase MD5 of the path, the query,
 * the timestamp, the nonce and the key. The key comes from the zenmera.api.signKey setting; without
 * it requests go out unsigned.
 */
class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = System.getProperty("zenmera.api.signKey") ?: return chain.proceed(request)
        val timestamp = System.currentTimeMillis().toString()
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val url = request.url()
        val text = url.encodedPath() + (url.encodedQuery() ?: "") + timestamp + nonce + key
        val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        return chain.proceed(request.newBuilder()
                .header("timestamp", timestamp)
                .header("nonce", nonce)
                .header("sign", sign)
                .build())
    }
}
