/*
 * MIME types for document and archive extensions, resolved once from the platform MimeTypeMap when
 * the object loads; each may be null if the platform has no mapping.
 */
package com.renmevio.phonecleaner.utilites

import android.webkit.MimeTypeMap

import java.io.File

object DocumentConstants {
    val pdf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
    val doc = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
    val docx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
    val xls = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
    val xlsx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
    val txt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
    val rtx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx")
    val rtf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf")
    val zip = MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip")
    /**
     * Twelve placeholders joined by OR, so a query using it needs exactly twelve selection
     * arguments.
     */
    val where =
        "mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=?"

    /**
     * Takes the text after the last dot, or the whole name if there is none; an unknown extension
     * becomes the string "null".
     */
    fun getMimeType(file: File): String {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        return mimeTypeMap.getMimeTypeFromExtension(file.name.substring(file.name.lastIndexOf(".") + 1)).toString()
    }
}
