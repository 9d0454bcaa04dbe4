/*
 * Picks a drawable resource id for a file's type icon from the text after the last dot in its
 * name, so related formats such as video, music, image or archive types share one icon.
 */
package com.zenmera.lib.util

import com.zenmera.lib.R

object IconUtil {
    fun getIcon(fileName: String): Int {
        // A name with no dot yields an empty extension. Case is folded, so "Report.PDF" gives
        // "pdf", while "a.tar.gz" gives only "gz".
        val fileExt = fileName.substringAfterLast('.', "").toLowerCase()
        // Matching is exact. An empty or unlisted extension falls through to the unknown-file
        // icon.
        val iconId = when (fileExt) {
            "3gp" -> R.drawable.ic_file_video
            "aac" -> R.drawable.ic_file_music
            "avi" -> R.drawable.ic_file_video
            "doc" -> R.drawable.ic_file_word
            "gif" -> R.drawable.ic_file_img
            "jpg" -> R.drawable.ic_file_img
            "mp3" -> R.drawable.ic_file_music
            "mp4" -> R.drawable.ic_file_video
            "pdf" -> R.drawable.ic_file_pdf
            "png" -> R.drawable.ic_file_img
            "ppt" -> R.drawable.ic_file_ppt
            "ram" -> R.drawable.ic_file_music
            "rar" -> R.drawable.ic_file_zip
            "rtf" -> R.drawable.ic_file_txt
            "txt" -> R.drawable.ic_file_txt
            "wav" -> R.drawable.ic_file_music
            "wmv" -> R.drawable.ic_file_video
            "xls" -> R.drawable.ic_file_excle
            "zip" -> R.drawable.ic_file_zip
            "docx" -> R.drawable.ic_file_word
            "html" -> R.drawable.ic_file_xml
            "jpeg" -> R.drawable.ic_file_img
            "pptx" -> R.drawable.ic_file_ppt
            "rmvb" -> R.drawable.ic_file_video
            "word" -> R.drawable.ic_file_word
            "xlsx" -> R.drawable.ic_file_excle
            "excle" -> R.drawable.ic_file_excle
            else -> R.drawable.ic_file_unknow

        }
        return iconId
    }

}
