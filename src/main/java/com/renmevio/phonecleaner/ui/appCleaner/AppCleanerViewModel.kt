/*
 * Finds which of a fixed set of apps are installed, then gathers each app's media and leftover
 * files from shared storage and an SD card for cleaning. getInstalledApps probes each known
 * package through PackageManager. For a chosen app, getJunkOfApp builds candidate folder paths
 * from the app's display name and package name. It walks every folder that exists with the
 * recursive getJunkFiles on the IO dispatcher, and returns the matched files with their summed
 * size in AppCleanerData.
 */
package com.renmevio.phonecleaner.ui.appCleaner

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.lifecycle.ViewModel
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.utilites.getMimeType
import com.renmevio.phonecleaner.utilites.getRootPathForSDCard
import com.renmevio.phonecleaner.utilites.isSDCardAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class AppCleanerViewModel : ViewModel() {

    /**
     * Keys are display names, which getJunkOfApp also uses as folder names, and values are the
     * package names that getInstalledApps queries.
     */
    private val packageAppNameMap = hashMapOf(
        "Facebook" to "com.facebook.katana",
        "Youtube" to "com.google.android.youtube",
        "Chrome" to "com.android.chrome",
        "Instagram" to "com.instagram.android",
        "TikTok" to "com.zhiliaoapp.musically",
        "WhatsApp" to "com.whatsapp"
    )
    var availablePackages: HashMap<String, String>? = null

    /**
     * Returns only the entries whose package is found, so the result is empty when none of the
     * known apps is installed.
     */
    fun getInstalledApps(packageManager: PackageManager): HashMap<String,String> {
        var availablePackage = hashMapOf<String,String>()
        packageAppNameMap.forEach {entry ->
            try {
                // Only whether the lookup throws matters here: NameNotFoundException skips the put
                // below, so an entry is added only for an installed package.
                packageManager.getPackageInfo(entry.value, 0)
                availablePackage[entry.key] = entry.value
            } catch (e: PackageManager.NameNotFoundException) {
                // This package is not installed on the user's phone
                e.printStackTrace()
            }
        }
        return availablePackage
    }

    suspend fun getJunkOfApp(packageName: String,appName: String,context: Context): AppCleanerData {
        return (withContext(Dispatchers.IO) {
            val internalPath = Environment.getExternalStorageDirectory()
            // Stays null when no SD card is available, which leaves out every SD card folder
            // below.
            val externalPath = if (context.isSDCardAvailable()) {
                context.getRootPathForSDCard()
            } else {
                null
            }
            val folders: ArrayList<String> = arrayListOf()
            folders.add(
                "$internalPath/DCIM/$appName"
            )
            folders.add(
                "$internalPath/Pictures/$appName"
            )
            folders.add(
                "$internalPath/Music/$appName"
            )
            folders.add(
                "$internalPath/Movies/$appName"
            )
            folders.add(
                "$internalPath/Download/$appName"
            )
            folders.add(
                "$internalPath/Documents/$appName"
            )
            folders.add(
                "$internalPath/$appName"
            )
            // SD card folders are added only when a root path was actually found, so the list
            // holds either 7 or 14 name-based folders before the media folders.
            if (!externalPath.isNullOrEmpty()) {
                folders.add(
                    "$externalPath/DCIM/$appName"
                )
                folders.add(
                    "$externalPath/Pictures/$appName"
                )
                folders.add(
                    "$externalPath/Music/$appName"
                )
                folders.add(
                    "$externalPath/Movies/$appName"
                )
                folders.add(
                    "$externalPath/Download/$appName"
                )
                folders.add(
                    "$externalPath/Documents/$appName"
                )
                folders.add(
                    "$externalPath/$appName"
                )
            }
            var allFiles = arrayListOf<java.io.File>()
            // For appName "WhatsApp" and package "com.whatsapp" this is
            // "<root>/Android/media/com.whatsapp/WhatsApp/Media", and it joins the list only if it
            // exists.
            val appMediaInternal = File("$internalPath/Android/media/$packageName/$appName/Media")

            val appMediaExternal = File("$externalPath/Android/media/$packageName/$appName/Media")

            if (appMediaInternal.exists()) {
                folders.add(appMediaInternal.path)
            }
            if (appMediaExternal.exists()) {
                folders.add(appMediaExternal.path)
            }

            // Folders that don't exist are skipped, so apps that never created a given folder add
            // nothing for it.
            folders.forEach { path ->
                val file = java.io.File(path)
                if (file.exists()) {
                    allFiles.addAll(getJunkFiles(file))
                }
            }

            // The total is File.length in bytes, summed over the collected files, so files of
            // 1,000 and 2,500 bytes give 3,500.
            return@withContext AppCleanerData(
                appName = appName, packageName = packageName,
                junkFiles = allFiles,
                junkTotalSize = allFiles.sumOf { it.length() })
        })
    }

    /**
     * Recurses through directories and never adds a directory itself. A regular file is kept if
     * its MIME type string contains "image", "video" or "audio", or if its name has one of the
     * listed endings. All other files are dropped.
     */
    private suspend fun getJunkFiles(file: File): ArrayList<java.io.File> {
        return (withContext(Dispatchers.IO) {

            val allFiles = arrayListOf<java.io.File>()
            when {
                file.isDirectory -> {
                    // listFiles gives null when the directory can't be read, and such a directory
                    // then contributes no files.
                    val listFiles = file.listFiles()
                    if (listFiles != null) {
                        listFiles.forEach {
                            allFiles.addAll(getJunkFiles(it))
                        }
                    }
                }

                // This is a substring test on whatever getMimeType returns, so any type containing
                // "image" matches here.
                getMimeType(file).contains("image") -> {
                    allFiles.add(file)
                }

                getMimeType(file).contains("video") -> {
                    allFiles.add(file)
                }

                getMimeType(file).contains("audio") -> {
                    allFiles.add(file)
                }

                // The checks run in order, so a file whose MIME type already matched image, video
                // or audio is added once, by the first matching branch. The name is matched by its
                // ending, so "cache" and "a.cache" both count.
                file.name.endsWith("tmp")
                        || file.name.endsWith("logs")
                        || file.name.endsWith("apk")
                        || file.name.endsWith("cache")
                        || file.name.endsWith("temp") -> {
                    allFiles.add(file)
                }

                else -> {
                }
            }
            return@withContext allFiles
        })
    }
}
