package com.renmevio.phonecleaner.ui.junkCleaner

/**
 * Passes true to scanningCompleted only when cacheProcess and either cacheProcessFor10 or
 * cacheProcessAfter10 are completed; a null one counts as unfinished.
 */
suspend fun JunkCleanerFragment.cacheProcessAfter10Completed() {
    val completed = cacheProcess?.isCompleted == true && (cacheProcessFor10?.isCompleted == true || cacheProcessAfter10?.isCompleted == true)
    cacheHeaderItem.scanningCompleted(completed)
    cacheHeaderItem.totalSize = viewModel.junkSize
    updateTotalMemory()
}
