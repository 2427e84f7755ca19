/*
 * Context helpers that read installed-package details from PackageManager, plus a
 * background-process kill and a debounced click setter. The two app-data builders add up the
 * on-disk length of the base APK and each split APK, then pair the total with the label and icon.
 * One formats the total with toHumanReadable and the other keeps raw bytes. Both throw
 * NameNotFoundException for a package that isn't installed.
 */
package com.renmevio.phonecleaner.utilites

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppInfoData
import com.renmevio.phonecleaner.data.AppInfoDataWithRawSize

import java.io.File

fun Context.killProcess(packageName: String) {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    activityManager.killBackgroundProcesses(packageName)
}

/**
 * The explicit JVM name is required because the extension below compiles to a static with the same
 * (View, Function1) signature, which would otherwise clash.
 */
@JvmName("setSafeOnClickListenerOf")
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) =
    view.setSafeOnClickListener(onSafeClick)

/**
 * Every SafeClickListener shares one timestamp, so a click on any view blocks clicks on all views
 * for the next 300 ms.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getApplicationData(packageName: String): AppInfoData {
    val info: ApplicationInfo
    val pm = packageManager
    info = pm.getApplicationInfo(packageName, 0)
    var size = 0L
    // This is null when the package has no split APKs; for example, a 10 MB base plus a 2 MB split
    // totals 12 MB.
    info.splitPublicSourceDirs?.let {
        it.forEach { file ->
            size += File(file).length()
        }
    }
    size += File(info.sourceDir).length()
    var label = pm.getApplicationLabel(info).toString()
    var icon = pm.getApplicationIcon(info)
    return AppInfoData(
        label,
        size.toHumanReadable(),
        packageName,
        icon,
        false
    )
}

@JvmName("getApplicationDataWithRawSizeOf")
fun getApplicationDataWithRawSize(context: Context, packageName: String) =
    context.getApplicationDataWithRawSize(packageName)

fun Context.getApplicationDataWithRawSize(packageName: String): AppInfoDataWithRawSize {
    val info: ApplicationInfo
    val pm = packageManager
    info = pm.getApplicationInfo(packageName, 0)
    var size = 0L
    info.splitPublicSourceDirs?.let {
        it.forEach { file ->
            size += File(file).length()
        }
    }
    size += File(info.sourceDir).length()
    var label = pm.getApplicationLabel(info).toString()
    var icon = pm.getApplicationIcon(info)
    return AppInfoDataWithRawSize(
        label,
        size,
        packageName,
        icon,
        false
    )
}


fun Context.getAppIcon(packageName: String): Drawable {
    return packageManager.getApplicationIcon(packageName)
}


fun Context.getIconFromFile(path: String): Drawable? {
    return packageManager.getPackageArchiveInfo(path, 0)?.run {
        // Pointing both source paths at the archive lets loadIcon read resources from an
        // uninstalled APK; if the archive can't be parsed, the bundled default is returned
        // instead.
        applicationInfo!!.sourceDir = path
        applicationInfo!!.publicSourceDir = path
        applicationInfo!!.loadIcon(packageManager)
    } ?: ContextCompat.getDrawable(this, R.drawable.ic_apk_default)
}
