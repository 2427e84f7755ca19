/*
 * Holds file-manager screen state and loads file listings from MediaStore on the IO dispatcher.
 * getDocumentListing queries the given table for file paths and wraps each file of positive size
 * in an unselected CustomFileObj. It neither reads nor updates the counters, title or
 * documentList.
 */
package com.renmevio.phonecleaner.ui.fileManager

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.renmevio.phonecleaner.utilites.DocumentConstants
import com.renmevio.phonecleaner.utilites.getFileSize
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileManagerViewModel: ViewModel() {

    /**
     * Reading type or toQuery before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var type: String
    lateinit var toQuery: Uri
    var totalItems=0
    var totalSelectedSize = 0L
    var noOfSelectedItems=0
    var title = ""

    val documentList= ArrayList<CustomFileObj>()

    suspend fun getDocumentListing(context: Context, table: Uri): ArrayList<CustomFileObj> {
        return withContext(Dispatchers.IO) {
            val myList = ArrayList<CustomFileObj>()
            val columns = arrayOf(MediaStore.Files.FileColumns.DATA)
            val selectionArgs = arrayOf(
                DocumentConstants.pdf,
                DocumentConstants.doc,
                DocumentConstants.docx,
                DocumentConstants.xls,
                DocumentConstants.xlsx,
                DocumentConstants.txt,
                DocumentConstants.zip
            )
            val queryUri = MediaStore.Files.getContentUri("external")
            // Sorting by SIZE DESC puts the largest entries first in the returned list.
            val sort = "${MediaStore.Files.FileColumns.SIZE} DESC"
            // Document type filtering only applies when querying the generic files table
            val cursor = context.contentResolver.query(
                table, columns,
                if (table == queryUri) DocumentConstants.where else null,
                if (table == queryUri) selectionArgs else null, sort
            )
            // A null cursor yields an empty list, and use closes the cursor even if reading
            // throws.
            cursor?.use {
                val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                while (cursor.moveToNext()) {
                    val filePath = cursor.getString(dataColumn)
                    val file = File(filePath)
                    val fileSize = getFileSize(file)

                    // Only entries whose size is above zero are kept, so a 0-byte entry is
                    // dropped.
                    if (getFileSize(file) > 0) {

                        myList.add(CustomFileObj(file, fileSize, false))
                    }
                }
            }
            myList
        }

    }

}
