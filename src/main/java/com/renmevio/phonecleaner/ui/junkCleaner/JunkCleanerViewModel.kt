/*
 * Finds removable files on shared storage and deletes the ones the caller passes back. It covers
 * cache-like junk, leftovers under Android/data whose folder name is not in installedPackages, APK
 * files, the top level of Downloads, and files of at least 26 MiB. Each scan runs on the IO
 * dispatcher and returns a Deferred list. Just before returning, it writes its byte total into a
 * matching size field: the junk scans add to junkSize, and the other scans overwrite their own
 * field. Files are reached in three ways: MediaStore queries that read the DATA path column,
 * direct java.io.File walks of Android/data, and Storage Access Framework trees through a granted
 * URI. Progress goes out through currentScanningPath and junkPercent. The residual scans compare
 * folder names against installedPackages, so that list must be filled before they run.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmevio.phonecleaner.data.PercentData
import com.renmevio.phonecleaner.utilites.getFileSize
import com.renmevio.phonecleaner.utilites.getMimeType
import com.renmevio.phonecleaner.utilites.isFileAJunk
import java.io.Closeable
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Holds scan state shared by the scans. Every scan runs on a background thread and reads or writes
 * these fields without locking.
 */
class JunkCleanerViewModel : ViewModel() {
    // all installed packages
    val installedPackages = arrayListOf<String>()

    //junk file size variables
    var totalSize = 0L
    /**
     * Junk scans add to junkSize rather than assign it, so running a second junk pass without
     * resetting it counts bytes twice.
     */
    var junkSize = 0L
    /**
     * The residual, download, large-file and APK totals are each overwritten by their own scan.
     * Each holds only the latest run's byte count.
     */
    var residualSize = 0L
    var downloadSize = 0L
    var largeFileSize = 0L
    var apkSize = 0L

    /**
     * Separate File and DocumentFile lists mirror the two result types the scans return. Files
     * come from direct paths and DocumentFiles come from a granted document tree.
     */
    val cacheFiles = arrayListOf<File>()
    val cacheDocumentFiles = arrayListOf<DocumentFile>()
    val residualFiles = arrayListOf<File>()
    val residualDocumentFiles = arrayListOf<DocumentFile>()

    private val _junkPercent = MutableLiveData<PercentData>()
    val junkPercent: LiveData<PercentData> = _junkPercent

    /**
     * Each scan posts from a worker thread. LiveData keeps only the latest posted value until the
     * main thread runs, so observers see a sampled path, not every one.
     */
    private val _currentScanningPath = MutableLiveData<String>()
    val  currentScanningPath : LiveData<String> = _currentScanningPath



    // all installed packages
     suspend fun getAllPackages(context: Context): ArrayList<String> {
        // Collects package names on the IO dispatcher, so the caller must be in a coroutine. The
        // package's own name is skipped, and every other app, system or not, ends up in the list.
        return withContext(Dispatchers.IO){
            val packageNames = arrayListOf<String>()
            val allInstalledPackages: List<ApplicationInfo> =
                context.packageManager.getInstalledApplications(PackageManager.GET_SHARED_LIBRARY_FILES or PackageManager.GET_META_DATA)

            for (appInfo in allInstalledPackages) {
                val packageName = appInfo.packageName
                if (packageName == context.packageName) {
                    continue
                }
                if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1) {
                    packageNames.add(packageName)
                } else {
                    packageNames.add(packageName)
                }
            }
            packageNames
        }
    }


    // get all apk files
    fun getApkFilesAsync(context: Context): Deferred<ArrayList<File>> {
        val apkFiles = arrayListOf<File>()
        // The list is built inside a fresh scope on the IO dispatcher. The caller gets it only by
        // awaiting the Deferred, and apkSize is set just before the list is returned, so read it
        // after await.
        return CoroutineScope(Dispatchers.IO).async {
            var totalLength = 0L
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            // MediaStore is filtered to rows whose MIME type equals the APK type, so files indexed
            // under another type are not found here.
            val selection =
                MediaStore.Files.FileColumns.MIME_TYPE + "=?"
            val selectionArgs = arrayOf(
                "application/vnd.android.package-archive"
            )
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null
            )
            cursor?.use {
                val pathIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(pathIndex)
                    val file = File(path)
                    val fileLength = getFileSize(file)
                    // Rows whose file no longer exists on disk, or whose size is zero, are dropped
                    // and add nothing to apkSize.
                    if (file.exists() && fileLength > 0) {
                        totalLength += fileLength
                        _currentScanningPath.postValue(file.path)
                        apkFiles.add(file)
                    }
                }
            }
            apkSize = totalLength
            apkFiles
        }
    }

    // get download folder file
    fun fetchDownloadFilesAsync(): Deferred<ArrayList<File>> {
        val files = arrayListOf<File>()

        // Lists only the direct children of the public Downloads folder, with no recursion. If
        // listFiles returns null, the result is empty and downloadSize becomes 0.
        return CoroutineScope(Dispatchers.IO).async {
            val downloadPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val root = File(downloadPath.path)
            val fileList = root.listFiles()
            var totalLength = 0L

            if (fileList != null) {
                for (file in fileList) {
                    // File.length is used here rather than getFileSize, so each entry counts only
                    // what length reports for it.
                    val fileLength = file.length()
                    _currentScanningPath.postValue(file.path)
                    if (fileLength > 0) {
                        totalLength += fileLength
                        files.add(file)
                    }
                }
            }
            downloadSize = totalLength
            files
        }
    }

    // Get Residual File Path According to an Installed application
    fun getResidualFilesFor10Async(): Deferred<ArrayList<File>> {
        val residualFiles = arrayListOf<File>()

        return CoroutineScope(Dispatchers.IO).async {
            // Looks at each direct child of Android/data on primary external storage. Each child
            // folder is treated as one app's leftover unit.
            val dataRoot = Environment.getExternalStorageDirectory()
            val androidPath = "$dataRoot/Android/data"
            val androidDataRoot = File(androidPath)
            val fileList = androidDataRoot.listFiles()
            var totalLength = 0L

            if (fileList != null) {
                for (file in fileList) {

                    _currentScanningPath.postValue(file.path)
                    // The last path segment is the folder name. For
                    // /storage/emulated/0/Android/data/com.example.app the segment com.example.app
                    // is checked against installedPackages.
                    val pathSegments = file.path.split("/")
                    if (!installedPackages.contains(pathSegments.last())) {
                        // Only folders not matched to an installed package are sized. Folders
                        // whose size is zero are left out.
                        val fileLength = getFileSize(file)
                        if (fileLength > 0) {
                            totalLength += fileLength
                            residualFiles.add(file)
                        }
                    }
                }
            }
            residualSize = totalLength

            residualFiles
        }
    }


    //Get Residual File Path According to an Installed application
    fun getResidualFilesBelow10Async(context: Context): Deferred<ArrayList<File>> {
        val residualFiles = arrayListOf<File>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
        )


        return CoroutineScope(Dispatchers.IO).async {
            var totalSize = 0L
            // The query has no selection, so every MediaStore file row is read, and paths outside
            // Android/data are filtered out below.
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                null,
                null,
                null
            )
            cursor?.use {
                val pathIndex =
                    it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                while (it.moveToNext()) {
                    val filePath = it.getString(pathIndex)
                    _currentScanningPath.postValue(filePath)
                    // The match ignores case and looks anywhere in the path, so any path
                    // inside an "android/data" folder is included.
                    val isInAndroidData = filePath.lowercase().contains("android/data/")
                    if (isInAndroidData) {
                        // The folder right under Android/data is named after the package that owns
                        // the file, and that name is checked against installed package names.
                        val packageCheck = filePath.substring(filePath.indexOf("android/data/", ignoreCase = true) + 13).split("/")
                        if (!(installedPackages.contains(
                                packageCheck.first()
                            ))
                        ) {
                            val file = File(filePath)
                            val fileSize = getFileSize(file)
                            if (fileSize > 0) {
                                totalSize += fileSize
                                residualFiles.add(file)
                            }
                        }
                    }
                }
                // residualSize is assigned only inside use, so when the query returns null the
                // list comes back empty and residualSize keeps its previous value.
                residualSize = totalSize
            }
            residualFiles
        }
    }


    // residual entries of the given document tree whose package is not installed
    fun getResidualFilesAfter10Async(rootFile: DocumentFile): Deferred<ArrayList<DocumentFile>> {
        val residualFiles = arrayListOf<DocumentFile>()
        return CoroutineScope(Dispatchers.IO).async {
            var totalSize = 0L
            // Takes only the direct children of the granted tree root. Each child's display name
            // is treated as a package name, and a null name never matches an installed package.
            rootFile.listFiles().forEach { documentFile ->
                _currentScanningPath.postValue(documentFile.uri.path)
                if (!installedPackages.contains(documentFile.name)) {
                    val fileSize = getFileSize(documentFile)
                    if (fileSize > 0) {
                        totalSize += fileSize
                        residualFiles.add(documentFile)
                    }
                }
            }
            residualSize = totalSize
            residualFiles
        }
    }

    /**
     * Reports files the MediaStore size column puts at 26 MiB or more.
     */
    fun getLargeFilesAsync(context: Context): Deferred<ArrayList<File>> {
        val largeFiles = arrayListOf<File>()
        return CoroutineScope(Dispatchers.IO).async {

            val collection =
                MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE
            )
            var totalSize = 0L
            context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                null
            )?.use { cursor ->

                val pathColumn =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val sizeColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                while (cursor.moveToNext()) {
                    val filePath = cursor.getString(pathColumn)
                    val fileSize = cursor.getLong(sizeColumn)
                    // Integer division floors the size to whole MiB before the check. 26,214,400
                    // bytes gives 25 and fails size > 25, while 27,262,976 bytes gives 26 and
                    // passes.
                    val size = fileSize / 1024 / 1024

                    val targetFile = File(filePath)
                    _currentScanningPath.postValue(targetFile.path)
                    // The size is re-measured from disk with getFileSize, so largeFileSize sums
                    // on-disk sizes rather than the MediaStore column.
                    if (size > 25 && !getMimeType(targetFile).equals("null")) {
                        // Large file detected
                        val largeSize = getFileSize(targetFile)
                        if (largeSize > 0) {
                            totalSize += largeSize
                            largeFiles.add(targetFile)
                        }
                    }
                }
            }
            largeFileSize = totalSize
            largeFiles
        }
    }


    /*-------All Apps Junk files------- */
    fun getAllNormalJunkAsync(context: Context): Deferred<ArrayList<File>> {
        val cacheFilesPath = arrayListOf<File>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
        )

        // Checks every MediaStore file row with isFileAJunk. A non-null result marks the file as
        // junk.
        return CoroutineScope(Dispatchers.IO).async {
            val collection =
                MediaStore.Files.getContentUri("external")

            var totalSize = 0L
            context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                null
            )?.use { cursor ->
                val rowCount = cursor.count
                val pathIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

                while (cursor.moveToNext()) {
                    // a cancelled scan leaves the stored junk size untouched
                    if (!isActive) return@use
                    val filePath = cursor.getString(pathIndex)
                    val file = File(filePath)
                    // The zero-based cursor position is posted with the row count. With 500 rows,
                    // the last posted pair is 500 and 499.
                    val percent = PercentData(rowCount, cursor.position)
                    _junkPercent.postValue(percent)
                    _currentScanningPath.postValue(file.path)
                    val isJunk = isFileAJunk(file)
                    val size = getFileSize(file)
                    if (isJunk != null && size > 0) {
                        totalSize += size
                        cacheFilesPath.add(file)
                    }
                }
                junkSize += totalSize
            }
            cacheFilesPath
        }
    }

    fun getAllNormalJunkFor10Async(): Deferred<ArrayList<File>> {
        val cacheFilesPath = arrayListOf<File>()

        return CoroutineScope(Dispatchers.IO).async {
            val androidPath =
                "${Environment.getExternalStorageDirectory()}/Android/data"
            val androidDataFolder = File(androidPath)
            var totalSize = 0L
            // walk visits Android/data and every descendant, top-down, including the folders
            // themselves. A matching folder is added as a whole, and its own files may be added
            // separately too.
            androidDataFolder.walk().forEach {
                _currentScanningPath.postValue(it.path)
                val size = getFileSize(it)
                if (isFileAJunk(it) != null && size > 0) {
                    totalSize += size
                    cacheFilesPath.add(it)
                }
            }
            // Added to junkSize, which the media scan running beside this one adds to as well.
            junkSize += totalSize
            cacheFilesPath
        }
    }

    // walks the granted document tree without recursion
    fun getAllNormalJunkAbove10Async(rootUri: Uri, context: Context): Deferred<ArrayList<DocumentFile>> {
        val cacheFiles = arrayListOf<DocumentFile>()
        // Walks the tree breadth-first. pending is a FIFO queue of child-listing URIs, seeded with
        // the root's children, so each folder is listed once when it is dequeued.
        return CoroutineScope(Dispatchers.IO).async {
            val contentResolver = context.contentResolver
            var totalLength = 0L
            val treeDocumentId = DocumentsContract.getTreeDocumentId(rootUri)
            val childDocumentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, treeDocumentId)
            val pending = LinkedList<Uri>().apply {
                add(childDocumentsUri)
            }
            while (pending.isNotEmpty()) {
                val currentUri = pending.removeAt(0)
                val cursor =
                    contentResolver.query(
                        currentUri,
                        arrayOf(
                            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                            DocumentsContract.Document.COLUMN_MIME_TYPE,
                        ),
                        null,
                        null,
                        null
                    )
                // The indexes 0, 1 and 2 follow the projection order: document ID, display name,
                // MIME type. A null cursor just ends this folder's loop.
                try {
                    while (cursor != null && cursor.moveToNext()) {
                        val documentId = cursor.getString(0)
                        val displayName = cursor.getString(1)
                        val mimeType = cursor.getString(2)
                        // Folders are queued as new child-listing URIs under the same tree. Other
                        // entries are judged by display name only, without opening them.
                        if (isDirectory(mimeType)) {
                            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, documentId)
                            pending.add(childrenUri)
                        } else {
                            _currentScanningPath.postValue(displayName)
                            if (isFileAJunk(displayName) != null) {
                                // The document URI is rebuilt from the tree and the document ID so
                                // that it can be sized and later deleted with the tree grant.
                                val documentFile =
                                    DocumentFile.fromSingleUri(
                                        context,
                                        DocumentsContract.buildDocumentUriUsingTree(rootUri, documentId)
                                    )!!
                                val junkLength = getFileSize(documentFile)
                                if (junkLength > 0) {
                                    totalLength += junkLength
                                    cacheFiles.add(documentFile)
                                }
                            }
                        }
                    }
                } finally {
                    closeQuietly(cursor)
                }
            }
            junkSize += totalLength

            cacheFiles
        }
    }


    /*-------END All Apps Junk files------- */


    // DELETE Junk FILE
    suspend fun deleteFiles(data: ArrayList<File>, context: Context) {
        // Each entry is deleted recursively, so a folder in the list is removed with its contents.
        // The boolean results are not checked.
        withContext(Dispatchers.IO) {
            data.map {
                it.deleteRecursively()
            }
        }
    }

    /**
     * Deletes entries through the DocumentsContract provider using the tree-based URI kept from
     * the scan.
     */
    suspend fun deleteDocumentFiles(data: ArrayList<DocumentFile>, context: Context) {
        withContext(Dispatchers.IO) {
            data.map {
                // Entries that no longer exist are skipped. A failed delete is printed and the
                // loop moves on to the next entry.
                if (it.exists()) {
                    try {
                        DocumentsContract.deleteDocument(context.contentResolver, it.uri)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A document counts as a folder only when its MIME type equals the directory type.
     */
    private fun isDirectory(mimeType: String): Boolean {
        return DocumentsContract.Document.MIME_TYPE_DIR == mimeType
    }

    /**
     * Closes the cursor after each folder listing. A null argument does nothing, checked
     * exceptions from close are swallowed, and runtime exceptions are rethrown.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

}
