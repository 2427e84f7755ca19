/*
 * Keeps virus scan results across configuration changes: a count of scanned apps plus malware and
 * risk app lists.
 */
package com.renmevio.phonecleaner.ui.virusScan

import androidx.lifecycle.ViewModel
import com.trustlook.sdk.data.AppInfo
import java.util.ArrayList

class VirusScanViewModel: ViewModel(){
    var totalAppsScanned:Int = 0
    val malware:ArrayList<AppInfo> = arrayListOf()
    val risk:ArrayList<AppInfo> = arrayListOf()
}
