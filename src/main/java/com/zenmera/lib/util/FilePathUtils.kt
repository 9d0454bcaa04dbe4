package com.zenmera.lib.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a content or file Uri handed in by another app into a readable file path.
 */
class FilePathUtils {

    /** Resolves documents (external storage, downloads, media), content and file Uris; null when it can't. */
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if ("primary".equals(split[0], true)) return "${Environment.getExternalStorageDirectory()}/${split.getOrElse(1) { "" }}"
                "com.android.providers.downloads.documents" -> {
                    if (docId.startsWith("raw:")) return docId.substring(4)
                    docId.toLongOrNull()?.let {
                        return dataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it), null, null)
                    }
                }
                "com.android.providers.media.documents" -> {
                    val content = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    return dataColumn(context, content, "_id=?", arrayOf(split.getOrElse(1) { "" }))
                }
            }
            return null
        }
        return when (uri.scheme) {
            "content" -> dataColumn(context, uri, null, null)
            "file" -> uri.path
            else -> null
        }
    }

    /** The path the media store records for uri. */
    fun getRealPathFromURI(context: Context, uri: Uri): String? =
            if (uri.scheme == "file") uri.path else dataColumn(context, uri, null, null)

    companion object {
        /**
         * For another app's FileProvider Uri, which has no path to read: the content copied into the
         * file cache under its display name; null when it can't be read.
         */
        @JvmStatic
        fun getFPUriToPath(context: Context, uri: Uri): String? {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment ?: return null
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File(StorageUtils.getFileCacheDir(), File(name).name)
            input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
            return file.absolutePath
        }

        private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? =
                try {
                    context.contentResolver.query(uri, arrayOf("_data"), selection, args, null)?.use {
                        if (it.moveToFirst()) it.getString(0) else null
                    }
                } catch (e: Exception) {
                    null
                }
    }
}
