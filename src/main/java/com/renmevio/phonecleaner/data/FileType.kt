/*
 * A closed set of file categories; no member carries data or behavior.
 */
package com.renmevio.phonecleaner.data

enum class FileType {
    APK, LOG, CACHE, THUMBS, TRASH, TMP, EMPTY, CORPS, ANDROID, MEDIA, LARGE_FILE, DOWNLOAD
}
