/*
 * Builds the list of user-installed applications. getAllPackages asks the package manager for
 * installed applications on the IO dispatcher, drops this app and system apps, and turns each
 * remaining package into size data through getApplicationDataWithRawSize.
 */
package com.renmevio.phonecleaner.ui.applicationManager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import com.renmevio.phonecleaner.data.AppInfoDataWithRawSize
import com.renmevio.phonecleaner.utilites.getApplicationDataWithRawSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppManagerViewModel:ViewModel() {

    val installedPackages = ArrayList<AppInfoDataWithRawSize>()
     var totalSelectedSize = 0L
    suspend fun getAllPackages(context: Context): ArrayList<AppInfoDataWithRawSize>{

        return withContext(Dispatchers.IO){
            val userApps = ArrayList<AppInfoDataWithRawSize>()
            var packages: List<ApplicationInfo> = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA or PackageManager.GET_SHARED_LIBRARY_FILES);

            for (appInfo in packages) {

                if (appInfo.packageName == context.packageName){
                    continue
                }

                // FLAG_SYSTEM is the bit value 1, so the masked flags equal 1 only when the system
                // bit is set.
                if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
                    // System application
                    continue
                }



                try {

                    val appData = getApplicationDataWithRawSize(context, appInfo.packageName)
                    userApps.add(appData)
                }catch (e:Exception){
                    // Packages whose data can't be read are skipped
                }


            }

            // A new list is returned on each call. The installedPackages field is left untouched
            // here.
            userApps


        }

    }

}
