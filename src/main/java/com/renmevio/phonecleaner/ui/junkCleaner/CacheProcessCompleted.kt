/*
 * Sets the cache header's completion state and junk size from the view model, then refreshes the
 * overall memory total.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import android.os.Build

suspend fun JunkCleanerFragment.cacheProcessCompleted() {

    val completed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        cacheProcess?.isCompleted == true
    } else {
        // From Android 10 on, the base job and at least one of the two extra jobs must be done; a
        // null job counts as unfinished.
        cacheProcess?.isCompleted == true && (cacheProcessFor10?.isCompleted == true || cacheProcessAfter10?.isCompleted == true)
    }
    cacheHeaderItem.scanningCompleted(completed)
    cacheHeaderItem.totalSize = viewModel.junkSize
    updateTotalMemory()
}
