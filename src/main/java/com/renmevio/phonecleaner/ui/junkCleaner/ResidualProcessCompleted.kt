/*
 * Marks the residual header as finished, shows the view model's residual size and recomputes the
 * overall total.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

suspend fun JunkCleanerFragment.residualProcessCompleted() {
    residualHeaderItem.scanningCompleted(true)
    residualHeaderItem.totalSize = viewModel.residualSize
    updateTotalMemory()
}
