/*
 * Measures storage space, finds volume root paths, builds Storage Access Framework pickers and
 * tree URIs aimed at a volume's Android/data folder, sorts files into junk types by name, and adds
 * up file and folder sizes. Space totals come either from StorageStatsManager and File space
 * queries or from StatFs on the external storage directory plus the second app-specific external
 * folder. Volume index 0 is treated as the primary storage and index 1 as the card when more than
 * one exists. The junk checks test their rules in a fixed order, so the first match wins.
 */
package com.renmevio.phonecleaner.utilites

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.renmevio.phonecleaner.data.FileType
import com.renmevio.phonecleaner.data.MemoryStats
import java.io.File
import java.io.IOException

/**
 * Adds up total and free bytes over the volume of each app-specific external folder, with used as
 * total minus free. For example, a primary volume of 128 GB with 40 GB free plus a card of 64 GB
 * with 60 GB free gives 192 total, 100 free and 92 used.
 */
@Throws(IOException::class)
fun Context.getMainStorageStats(): MemoryStats {
    var totalSpace: Long = 0
    var freeSpace: Long = 0

    // Lấy tất cả các external directories
    for (file in getExternalFilesDirs(null)) {
        // An unmounted volume has no directory, and so no space to count.
        if (file == null) continue
        val storageVolume = (getSystemService(Context.STORAGE_SERVICE) as StorageManager)
            .getStorageVolume(file)

        // A single volume that can't be resolved turns the whole result into zeros, dropping any
        // sums already made.
        if (storageVolume == null) {
            // Trả về 0 nếu không thể lấy volume
            return MemoryStats(0, 0, 0)
        }

        if (storageVolume.isPrimary) {
            // Đây là bộ nhớ trong
            val storageStatsManager =
                getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            // The primary volume is measured by UUID_DEFAULT rather than through the file, and
            // these calls are what can throw the declared IOException.
            totalSpace += storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
            freeSpace += storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT)
        } else {
            // Đây là thẻ nhớ ngoài hoặc các ổ đĩa khác
            // Sử dụng getFreeSpace() và getTotalSpace() từ File object để lấy thông tin
            totalSpace += file.totalSpace
            freeSpace += file.freeSpace
        }
    }

    val usedSpace = (totalSpace - freeSpace)
    return MemoryStats(totalSpace, freeSpace, usedSpace)
}

/**
 * Counts the entries, not whether the second one is non-null, so a listed but unmounted card still
 * counts as present.
 */
fun Context.isSDCardAvailable(): Boolean {
    val externalFilesDirs = ContextCompat.getExternalFilesDirs(this, null)
    return externalFilesDirs.size > 1
}

/**
 * Asks for volume 1 only when a card is wanted and a second volume exists, and otherwise uses
 * volume 0.
 */
fun Context.getOpenDocumentTreeIntent(forSdCard: Boolean): Intent {
    val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
    val intent = if (storageManager.storageVolumes.size > 1 && forSdCard) {
        storageManager.storageVolumes[1].createOpenDocumentTreeIntent()
    } else {
        storageManager.storageVolumes[0].createOpenDocumentTreeIntent()
    }

    intent.apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    val uri: Uri? = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)

    // A root URI such as ".../root/primary" becomes ".../document/primary%3AAndroid%2Fdata", the
    // document form with an encoded ":Android/data" path.
    var uriString = uri.toString()

    // Point the picker's initial location at the volume's Android/data folder
    uriString = uriString.replace("/root/", "/document/") + "%3AAndroid%2Fdata"

    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uriString))

    return intent
}

/**
 * Starts from the full path of the first app-specific files folder, then uses the first removable
 * cache folder cut before "/Android". For example, "/storage/XXXX-XXXX/Android/data/<pkg>/cache"
 * becomes "/storage/XXXX-XXXX". With no removable folder, the full app-specific path is kept.
 */
fun Context.getRootPathForSDCard(): String {
    var rootPath: String? = null
    //Get external files dirs
    val externalFilesDirs: Array<File> = ContextCompat.getExternalFilesDirs(this, null)
    //Get root path from external files dir
    rootPath = externalFilesDirs[0].absolutePath
    for (file in externalCacheDirs) {
        val isRemovable: Boolean = Environment.isExternalStorageRemovable(file)
        if (isRemovable) {
            val applicationSpecificAbsolutePath = file.path
            rootPath = applicationSpecificAbsolutePath.split("/Android").get(0)
            break
        }
    }
    //If above code returns null then call to getExternalStorageDirectory()
    if (rootPath.isNullOrEmpty()) {
        rootPath = Environment.getExternalStorageDirectory().absolutePath
    }

    return rootPath
}

/**
 * Same steps as getRootPathForSDCard but picks the first non-removable cache folder, so
 * "/storage/emulated/0/Android/data/<pkg>/cache" becomes "/storage/emulated/0".
 */
fun Context.getRootPath(): String {
    var rootPath: String? = null
    //Get external files dirs
    val externalFilesDirs: Array<File> = ContextCompat.getExternalFilesDirs(this, null)
    //Get root path from external files dir
    rootPath = externalFilesDirs[0].absolutePath
    for (file in externalCacheDirs) {
        val isRemovable: Boolean = Environment.isExternalStorageRemovable(file)
        if (!isRemovable) {
            val applicationSpecificAbsolutePath = file.path
            rootPath = applicationSpecificAbsolutePath.split("/Android").get(0)
            break
        }
    }
    //If above code returns null then call to getExternalStorageDirectory()
    if (rootPath.isNullOrEmpty()) {
        rootPath = Environment.getExternalStorageDirectory().absolutePath
    }

    return rootPath
}

/**
 * The extension below compiles to the same static signature, so this Java-facing wrapper needs its
 * own JVM name.
 */
@JvmName("getUriForDocumentTreeOf")
fun getUriForDocumentTree(context: Context, forSdCard: Boolean) =
    context.getUriForDocumentTree(forSdCard)

fun Context.getUriForDocumentTree(forSdCard: Boolean): Uri? {
    val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager

    // Returns null when a card is asked for but there is only one volume.
    if (storageManager.storageVolumes.size < 2 && forSdCard) return null

    val intent = if (storageManager.storageVolumes.size > 1 && forSdCard) {
        storageManager.storageVolumes[1].createOpenDocumentTreeIntent()
    } else {
        storageManager.storageVolumes[0].createOpenDocumentTreeIntent()
    }

    intent.apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    val uri: Uri? = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)

    var uriString = uri.toString()

    // Tree URI of the volume's Android/data folder
    uriString = uriString.replace("/root/", "/tree/") + "%3AAndroid%2Fdata"

    return Uri.parse(uriString)
}

/**
 * Uses StatFs on the primary external storage filesystem.
 */
fun getTotalInternalStorage(): Long {
    val path = Environment.getExternalStorageDirectory()
    val stat = StatFs(path.path)
    return stat.totalBytes
}

/**
 * Counts only the bytes available to apps, so reserved blocks aren't included.
 */
fun getAvailableInternalStorage(): Long {
    val path = Environment.getExternalStorageDirectory()
    val stat = StatFs(path.path)
    return stat.availableBytes
}

fun getUsedInternalStorage(): Long {
    val path = Environment.getExternalStorageDirectory()
    val stat = StatFs(path.path)
    val totalBytes = stat.totalBytes
    val availableBytes = stat.availableBytes

    // Reserved blocks count as used here: for example, 100 total with 30 available gives 70.
    return (totalBytes - availableBytes)
}

/**
 * Returns 0 when there is no second app-specific folder or it is null.
 */
fun getTotalSDStorage(context: Context): Long {
    var totalSDSpace: Long = 0
    val externalDirs = ContextCompat.getExternalFilesDirs(context, null)
    if (externalDirs.size > 1) {
        val path = externalDirs[1]
        if (path != null) {
            totalSDSpace = path.totalSpace
        }
    }

    return totalSDSpace
}

/**
 * Unlike its siblings, returns text: either the formatted free bytes of the second folder or a
 * fixed message in both missing cases.
 */
fun getAvailableSDStorage(context: Context): String {

    val externalDirs = ContextCompat.getExternalFilesDirs(context, null)

    return if (externalDirs.size > 1) {
        val path: File? = externalDirs[1]
        path?.freeSpace?.toHumanReadable() ?: "SD card not present"
    } else "SD card not present"
}

fun getUsedSDStorage(context: Context): Long {
    var usedSDSpace: Long = 0
    val externalDirs = ContextCompat.getExternalFilesDirs(context, null)
    if (externalDirs.size > 1) {
        val path = externalDirs[1]
        if (path != null) {
            val totalSpace = path.totalSpace
            val freeSpace = path.freeSpace
            // Uses freeSpace, which includes reserved blocks, unlike the StatFs internal figures.
            usedSDSpace = totalSpace - freeSpace
        }
    }

    return usedSDSpace
}

/**
 * Free is derived as total minus used rather than queried. For example, internal 100 total with 70
 * used plus a card of 64 total with 4 used gives 164 total, 74 used and 90 free.
 */
fun getStorageStats(context: Context): MemoryStats {
    var totalSpace = 0L
    var freeSpace = 0L
    var usedSpace = 0L

    totalSpace += getTotalInternalStorage()
    usedSpace += getUsedInternalStorage()

    if (context.isSDCardAvailable()) {
        totalSpace += getTotalSDStorage(context)
        usedSpace += getUsedSDStorage(context)
    }

    freeSpace += totalSpace - usedSpace

    return MemoryStats(totalSpace, freeSpace, usedSpace)
}

/**
 * The File extension compiles to the same static signature, so this wrapper is renamed for Java
 * callers.
 */
@JvmName("isFileAJunkOf")
fun isFileAJunk(file: File) = file.isFileAJunk()

/**
 * Works on the lowercased name: hidden names holding "dsc" or any name holding "clean" are CACHE,
 * then the log, cache, tmp and thumbs/trash substrings are tested in that order, and an empty
 * directory is EMPTY. For example, "catalog.db" matches "log", and "temp_cache" is CACHE because
 * cache is tested before tmp.
 */
fun File.isFileAJunk(): FileType? {
    val fileName = this.name.lowercase()

    if (fileName.startsWith(".")) {
        if (fileName.contains("dsc")) {
            return FileType.CACHE
        }
    }

    if (fileName.contains("clean")) return FileType.CACHE

    if (
        fileName.contains("logs") ||
        fileName.contains("log")
    ) return FileType.LOG
    else if (
        fileName.contains("cache") ||
        fileName.contains("caches") ||
        fileName.contains("cache") ||
        fileName.contains("caches")
    ) return FileType.CACHE
    else if (
        fileName.contains("tmp") ||
        fileName.contains("temp")
    ) return FileType.TMP
    else if (
        fileName.contains("Thumbs") ||
        fileName.contains("thumbs") ||
        fileName.contains("Trash") ||
        fileName.contains("trash") ||
        this.name.contains("thumbnails")
    ) return FileType.THUMBS
    else if (this.listFiles()?.isEmpty() == true && this.isDirectory) return FileType.EMPTY

    return null
}

/**
 * Matches by suffix on the name as given, without lowercasing, and has no dot or "clean" rules. So
 * "app.log" is LOG but "logs.txt" is null, and a null name matches no rule.
 */
fun DocumentFile.isFileAJunk(): FileType? {

    if (
        (this.name?.endsWith("logs") == true) ||
        (this.name?.endsWith("log") == true)
    ) return FileType.LOG
    else if (
        (this.name?.endsWith("cache") == true) ||
        (this.name?.endsWith("caches") == true) ||
        (this.name?.endsWith("cache") == true) ||
        (this.name?.endsWith("caches") == true)
    ) return FileType.CACHE
    else if (
        (this.name?.endsWith("tmp") == true) ||
        (this.name?.endsWith("temp") == true)
    ) return FileType.TMP
    else if (
        (this.name?.endsWith("Thumbs") == true) ||
        (this.name?.endsWith("thumbs") == true) ||
        (this.name?.endsWith("Trash") == true) ||
        (this.name?.endsWith("trash") == true) ||
        (this.name?.endsWith("thumbnails") == true)
    ) return FileType.THUMBS
    else if (this.listFiles()?.isEmpty() != false && this.isDirectory) return FileType.EMPTY

    return null
}

/**
 * Applies the same name rules as File.isFileAJunk but has no empty-folder check, since there is no
 * file to list.
 */
fun isFileAJunk(name: String): FileType? {

    val fileName = name.lowercase()
    if (name.startsWith(".")) {
        if (fileName.contains("dsc")) {
            return FileType.CACHE
        }
    }

    if (fileName.contains("clean")) return FileType.CACHE

    if (
        fileName.contains("logs") ||
        fileName.contains("log")
    ) return FileType.LOG
    else if (
        fileName.contains("cache") ||
        fileName.contains("caches") ||
        fileName.contains("cache") ||
        fileName.contains("caches")
    ) return FileType.CACHE
    else if (
        fileName.contains("tmp") ||
        fileName.contains("temp")
    ) return FileType.TMP
    else if (
        fileName.contains("Thumbs") ||
        fileName.contains("thumbs") ||
        fileName.contains("Trash") ||
        fileName.contains("trash") ||
        name.contains("thumbnails")
    ) return FileType.THUMBS

    return null
}

/**
 * Plain files report their length, and directories report the recursive sum from dirSize.
 */
internal fun getFileSize(f: File): Long = if (!f.isDirectory) f.length() else dirSize(f)

/**
 * The extension compiles to the same static signature as the function above, hence the rename.
 */
@JvmName("getFileSizeOf")
internal fun File.getFileSize(): Long = getFileSize(this)

/**
 * Returns 0 for a missing folder or one whose listing fails. An empty folder returns its own
 * length, so a folder holding a 10-byte file and an empty subfolder reporting 4096 sums to 4106.
 */
fun dirSize(dir: File): Long {
    if (dir.exists()) {
        var result: Long = 0
        val fileList = dir.listFiles() ?: return 0

        if (fileList.isEmpty()) return dir.length()

        for (i in fileList.indices) {
            if (fileList[i].isDirectory) result += dirSize(fileList[i]) else result += fileList[i].length()
        }
        return result
    }
    return 0
}

/**
 * Anything that isn't a file, including a directory, goes through dirSize.
 */
internal fun getFileSize(f: DocumentFile): Long = if (f.isFile) f.length() else dirSize(f)

/**
 * Follows the File version's rules, but each length and listing here is a query to the document
 * provider.
 */
fun dirSize(dir: DocumentFile): Long {
    if (dir.exists()) {
        var result: Long = 0
        val fileList = dir.listFiles()

        if (fileList.isEmpty()) return dir.length()

        for (i in fileList.indices) {
            if (fileList[i].isDirectory) {
                result += dirSize(fileList[i])
            } else result += fileList[i].length()
        }
        return result

    }
    return 0
}

/**
 * Takes the text after the last dot, or the whole name when there is no dot, and an unknown
 * extension becomes the string "null".
 */
internal fun getMimeType(file: File): String {
    val typeMap = MimeTypeMap.getSingleton()
    return typeMap.getMimeTypeFromExtension(
        file.name.substring(file.name.lastIndexOf(".") + 1)
    ).toString()
}
