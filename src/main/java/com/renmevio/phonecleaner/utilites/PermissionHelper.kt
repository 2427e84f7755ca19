/*
 * Checks and keeps storage access. On Android 11 and later, access means all-files access; earlier
 * versions need both the read and write runtime permissions.
 */
package com.renmevio.phonecleaner.utilites

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat

fun Context.hasStoragePermission(): Boolean {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        val readExternalPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writeExternalPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        readExternalPermission == PackageManager.PERMISSION_GRANTED &&
                writeExternalPermission == PackageManager.PERMISSION_GRANTED
    }

}

/**
 * takePersistableUriPermission keeps the grant across restarts, but it throws SecurityException
 * unless the URI came from a picker result offering persistable read and write access; the flags
 * must be a subset of that grant.
 */
fun Context.persistUriPermission(uri: Uri) {
    val takeFlags: Int =
        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    contentResolver.takePersistableUriPermission(
        uri,
        takeFlags
    )
    grantUriPermission(
        packageName,
        uri,
        takeFlags
    )
}
