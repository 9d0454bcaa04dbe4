package com.pelsanex.im.utils

import net.lingala.zip4j.io.inputstream.ZipInputStream
import java.io.FileInputStream

/**
 * Merged-forward messages travel as a password-protected zip holding one JSON file.
 */
object ZipUtils {
    /** The text of the first entry of the zip at path, opened with key; "" when there is none. */
    fun readZip(path: String?, key: String): String {
        if (path == null) return ""
        ZipInputStream(FileInputStream(path), key.toCharArray()).use { zip ->
            zip.nextEntry ?: return ""
            return zip.readBytes().toString(Charsets.UTF_8)
        }
    }
}
