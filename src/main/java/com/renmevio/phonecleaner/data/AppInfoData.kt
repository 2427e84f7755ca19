/*
 * One app entry with its size already formatted as text, its icon and a mutable selection flag.
 */
package com.renmevio.phonecleaner.data

import android.graphics.drawable.Drawable

data class AppInfoData(
    val appName: String,
    val appSize: String,
    val packageName: String,
    val appIcon: Drawable,
    var isSelected: Boolean
)
