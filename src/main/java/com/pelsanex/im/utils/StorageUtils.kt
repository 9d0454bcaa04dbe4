package com.pelsanex.im.utils

import android.os.Environment
import java.io.File

/**
 * Where the IM core keeps downloads.
 */
object StorageUtils {
    /** An installer package downloaded by the upgrade, in the public download folder. */
    fun getApkCacheFile(name: String): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        return File(dir, name)
    }
}
