// Stand-in for the Trustlook cloud-scan client (com.trustlook.sdk.cloudscan), which no registry here serves and whose cloud
// service can't be had: each app's score comes from the local verdict file "cloudscan_verdicts.txt" in the app's files dir,
// one "package.name=score" (0..10) a line; an app it does not list scores 0.
package com.trustlook.sdk.cloudscan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region
import java.io.File
import java.io.IOException

/**
 * Scans the installed apps that are not system apps. Region and timeouts are kept for the real
 * service and not used here.
 */
class CloudScanClient private constructor(
    private val context: Context,
    private val region: Region,
    private val connectionTimeout: Int,
    private val socketTimeout: Int,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    class Builder(private val context: Context?) {
        private var region = Region.INTL
        private var connectionTimeout = 0
        private var socketTimeout = 0

        fun setRegion(region: Region) = apply { this.region = region }

        fun setConnectionTimeout(timeout: Int) = apply { connectionTimeout = timeout }

        fun setSocketTimeout(timeout: Int) = apply { socketTimeout = timeout }

        fun build() = CloudScanClient(
            requireNotNull(context) { "CloudScanClient needs a context" }.applicationContext,
            region,
            connectionTimeout,
            socketTimeout
        )
    }

    /**
     * Each step is posted to the main looper on its own: the start, one progress call per app
     * (scanned counts from 1), then the finish with every result. An unreadable verdict file ends
     * the scan with onScanError.
     */
    fun startQuickScan(listener: CloudScanListener) {
        mainHandler.post {
            listener.onScanStarted()
            val verdicts = try {
                readVerdicts()
            } catch (e: IOException) {
                listener.onScanError(ERROR_VERDICT_FILE, e.message)
                return@post
            }
            val packageManager = context.packageManager
            @Suppress("DEPRECATION")
            val apps = packageManager.getInstalledApplications(0)
                .filter { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            val results = ArrayList<AppInfo>()
            apps.forEachIndexed { index, app ->
                mainHandler.post {
                    val appInfo = AppInfo(
                        app.packageName,
                        packageManager.getApplicationLabel(app).toString(),
                        verdicts[app.packageName] ?: 0
                    )
                    results.add(appInfo)
                    listener.onScanProgress(index + 1, apps.size, appInfo)
                }
            }
            mainHandler.post { listener.onScanFinished(results) }
        }
    }

    /**
     * Package name to score from the verdict file; lines without "=" or a whole-number score are
     * skipped, scores are held to 0..10.
     */
    private fun readVerdicts(): Map<String, Int> {
        val file = File(context.filesDir, VERDICT_FILE)
        if (!file.exists()) return emptyMap()
        val verdicts = HashMap<String, Int>()
        file.readLines().forEach { line ->
            val packageName = line.substringBefore('=', "").trim()
            val score = line.substringAfter('=', "").trim().toIntOrNull()
            if (packageName.isNotEmpty() && score != null) verdicts[packageName] = score.coerceIn(0, 10)
        }
        return verdicts
    }

    private companion object {
        const val VERDICT_FILE = "cloudscan_verdicts.txt"
        const val ERROR_VERDICT_FILE = 1
    }
}
