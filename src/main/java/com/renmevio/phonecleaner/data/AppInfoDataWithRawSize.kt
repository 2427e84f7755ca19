/*
 * Same fields as AppInfoData, but the size stays a raw Long so it can be sorted or summed.
 */
package com.renmevio.phonecleaner.data

import android.graphics.drawable.Drawable

data class AppInfoDataWithRawSize(
    val appName: String,
    val appSize: Long,
    val packageName: String,
    val appIcon: Drawable,
    var isSelected: Boolean
)
