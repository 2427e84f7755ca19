package com.renmevio.phonecleaner.ui.junkCleaner

suspend fun JunkCleanerFragment.cacheItemProcessStep4() {
    // Null jobs count as unfinished; either version-specific job finishing is enough.
    val completions = cacheProcess?.isCompleted == true && (cacheProcessFor10?.isCompleted == true || cacheProcessAfter10?.isCompleted == true)
    cacheHeaderItem.scanningCompleted(completions)
    cacheHeaderItem.totalSize = viewModel.junkSize
    updateTotalMemory()
}
