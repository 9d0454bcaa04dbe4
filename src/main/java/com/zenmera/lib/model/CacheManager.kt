/*
 * Caches URL contents as files in a disk LRU cache that is opened once, when the object is first
 * used. add, remove and get all derive the same key from the URL through keyGen, so an entry is
 * found only by an identical URL.
 */
package com.zenmera.lib.model

import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.disklrucache.DiskLruCache
import com.zenmera.lib.util.StorageUtils
import okio.Okio
import java.io.File
import java.io.InputStream
import java.util.regex.Pattern

object CacheManager {
    /**
     * 500 MiB (524,288,000 bytes), read only when cache is opened, so assigning it later does not
     * resize the open cache.
     */
    var DISK_CACHE_SIZE: Long = 1024 * 1024 * 500
    var cache: DiskLruCache = DiskLruCache.open(StorageUtils.getFileCacheDir(), 1, 1, DISK_CACHE_SIZE)

    fun add(url: String, ins: InputStream) {
        val key = keyGen(url)
        var editor: DiskLruCache.Editor? = null
        try {
            editor = cache.edit(key)
            val file = editor.getFile(0)
            val source = Okio.buffer(Okio.source(ins))
            val sink = Okio.buffer(Okio.sink(file))
            sink.writeAll(source)
            source.close()
            sink.close()
            editor.commit()
        } catch (e: Exception) {
            // Aborting discards the partly written file before the exception is rethrown.
            editor?.abort()
            throw e
        }
    }


    fun remove(url: String) {
        val key = keyGen(url)
        cache.remove(key)
    }


    private fun keyGen(url: String): String = EncryptUtils.encryptMD5ToString(url) + "." + getSuffixes(url)

    private fun getSuffixes(url: String): String {
        val pattern = "[\\w]+[\\.](" + "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc" + ")"
        val matcher = Pattern.compile(pattern).matcher(url)
        return matcher.run {
            if (find()) {
                group()
            } else {
                ""
            }
        }
    }

    operator fun get(url: String): File? {
        val key = keyGen(url)
        return cache[key]?.getFile(0)
    }

    fun cacheExist(url: String): Boolean = get(url) != null
}
