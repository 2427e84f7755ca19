// Stand-in for the Trustlook SDK's scan result (com.trustlook.sdk.data.AppInfo), which no registry here serves.
package com.trustlook.sdk.data

/**
 * One scanned app and its verdict score, 0 (clean) to 10.
 */
class AppInfo(val packageName: String, val appName: String, val score: Int)
