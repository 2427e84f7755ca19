/*
 * Formats byte counts with binary units, picking the largest unit not above the value and printing
 * at most one decimal; negative sizes print as 0 Bytes.
 */
package com.renmevio.phonecleaner.utilites

import com.pixplicity.easyprefs.library.Prefs

import java.text.DecimalFormat
import java.util.Locale

/**
 * Each unit is 1024 times the previous one; EB is 2^60, which still fits in a Long.
 */
val BYTE = 1L
val KB = BYTE shl 10
val MB = KB shl 10
val GB = MB shl 10
val TB = GB shl 10
val PB = TB shl 10
val EB = PB shl 10


@JvmName("toHumanReadableOf")
fun toHumanReadable(size: Long): String = size.toHumanReadable()

/**
 * For example, 1536 bytes is at least KB, and 1536/1024 = 1.5, giving "1.5 KB"; 500 falls to the
 * Bytes branch.
 */
fun Long.toHumanReadable(): String {
    return if (this < 0) {
        formatSize(0L, BYTE, "Bytes")

    } else when {
        this >= EB -> {
            formatSize(this, EB, "EB")
        }
        this >= PB -> {
            formatSize(this, PB, "PB")
        }
        this >= TB -> {
            formatSize(this, TB, "TB")
        }
        this >= GB -> {
            formatSize(this, GB, "GB")
        }
        this >= MB -> {
            formatSize(this, MB, "MB")
        }
        this >= KB -> {
            formatSize(this, KB, "KB")
        }
        else -> {
            formatSize(this, BYTE, "Bytes")
        }
    }

}

fun formatSize(size: Long, divider: Long, unitName: String): String {
    return String.format(
        Locale(Prefs.getString("HR_Language", "en")),
        "%s " + unitName,
        DecimalFormat("#.#").format(size.toDouble() / divider)
    )
}
