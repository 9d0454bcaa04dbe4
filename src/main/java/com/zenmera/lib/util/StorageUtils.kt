package com.zenmera.lib.util

import com.zenmera.lib.common.ext.Ext
import java.io.File

/**
 * Where the library keeps its files: the user cache (wiped by clearCache) holds the downloaded
 * files; update packages go to their own directory. Directories are made on demand.
 */
object StorageUtils {
    private fun dir(parent: File, name: String) = File(parent, name).apply { mkdirs() }

    @JvmStatic
    fun getUserCacheDir(): File = dir(Ext.ctx.externalCacheDir ?: Ext.ctx.cacheDir, "user")

    @JvmStatic
    fun getFileCacheDir(): File = dir(getUserCacheDir(), "file")

    @JvmStatic
    fun getApkCacheFile(name: String): File = File(dir(Ext.ctx.cacheDir, "apk"), name)
}
