/*
 * Scans a list of files and keeps the results. scanRequiredFiles walks the list on the IO
 * dispatcher and posts the progress and the current path to LiveData, which the UI reads through
 * getProgress and getCurrentPath. It sorts each existing file into image, video, audio or other
 * lists by MIME type and adds up the sizes. The lists and totals build up across calls, so
 * reinitializeAllVars has to run before a new scan.
 */
package com.renmevio.phonecleaner.ui.appCleanerProcessing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.utilites.getFileSize
import com.renmevio.phonecleaner.utilites.getMimeType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppCleanerProcessingViewModel:ViewModel() {

    internal val _currentPath = MutableLiveData<String>()
    internal val _progress = MutableLiveData<Int>()
    val images = ArrayList<File>()
    val videos = ArrayList<File>()
    val audio = ArrayList<File>()
    val other = ArrayList<File>()
    var totalSize = 0L
    var imagesSize = 0L
    var videosSize = 0L
    var audioSize = 0L
    var otherSize = 0L
    lateinit var data:AppCleanerData

    var viewInitialized:Boolean = false


    fun getProgress() : LiveData<Int> = _progress

    fun getCurrentPath():LiveData<String> = _currentPath

    fun reinitializeAllVars(){
        totalSize = 0
        images.clear()
        imagesSize = 0
        videos.clear()
        videosSize = 0
        audio.clear()
        audioSize = 0
        other.clear()
        otherSize = 0
    }


    suspend fun scanRequiredFiles(files: ArrayList<File>){

        withContext(Dispatchers.IO){
            // An empty list skips the loop, so there is no division by zero below.
            files.forEachIndexed { index, file ->
                if(file.exists()) {
                    // Percent is based on position in the whole list, using integer division: the
                    // third of four files posts 3*100/4 = 75. Missing files post nothing, so some
                    // values can be skipped.
                    _progress.postValue((index + 1) * 100 / files.size)
                    _currentPath.postValue(file.path)
                    totalSize += getFileSize(file)

                    val mimeType = getMimeType(file)
                    // Checks are substring matches taken in this order, so only the first match
                    // counts. A type matching none of them goes to other.
                    if (mimeType.contains("image")) {
                        images.add(file)
                        imagesSize += file.length()
                    } else if (mimeType.contains("video")) {
                        videos.add(file)
                        videosSize += file.length()
                    } else if (mimeType.contains("audio")) {
                        audio.add(file)
                        audioSize += file.length()
                    }else{
                        other.add(file)
                        otherSize += file.length()
                    }
                }
            }

        }
    }
}
