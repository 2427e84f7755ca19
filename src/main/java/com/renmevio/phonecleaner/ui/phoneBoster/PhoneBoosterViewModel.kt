/*
 * Lists the package names of installed apps that lack the system flag. The caller's Context
 * supplies the PackageManager, and each call runs a new query and returns a new list.
 */
package com.renmevio.phonecleaner.ui.phoneBoster

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel

class PhoneBoosterViewModel() : ViewModel() {
    val installedPackages = arrayListOf<String>()

    fun getAllPackages(context: Context) : java.util.ArrayList<String>{
        val apps = ArrayList<String>()
        val packages: List<ApplicationInfo> = context.packageManager.getInstalledApplications(
                PackageManager.GET_META_DATA or PackageManager.GET_SHARED_LIBRARY_FILES)
            for(appInfo in packages) {
                // Only the FLAG_SYSTEM bit is tested, so an app with that bit set is left out
                // whatever its other flags are.
                if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM){
                    apps.add(appInfo.packageName)
                }
            }
        return apps
    }
}
