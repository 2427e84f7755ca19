/*
 * One app's junk files, with a total size that can be updated, and serializable as a whole.
 */
package com.renmevio.phonecleaner.data

import java.io.File
import java.io.Serializable

data class AppCleanerData(
    val appName: String,
    val packageName: String,
    val junkFiles: ArrayList<File>,
    var junkTotalSize: Long
) : Serializable
