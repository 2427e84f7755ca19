// Stand-in for the Trustlook SDK's scan listener (com.trustlook.sdk.cloudscan), which no registry here serves.
package com.trustlook.sdk.cloudscan

import com.trustlook.sdk.data.AppInfo

/**
 * Told of a scan's course, on the main thread.
 */
interface CloudScanListener {
    fun onScanStarted()

    fun onScanProgress(scanned: Int, total: Int, appInfo: AppInfo?)

    fun onScanError(errorCode: Int, message: String?)

    fun onScanCanceled()

    fun onScanInterrupt()

    fun onScanFinished(results: MutableList<AppInfo>?)
}
