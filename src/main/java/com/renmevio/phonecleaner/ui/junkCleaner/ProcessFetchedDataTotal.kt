/*
 * Marks a header's scan as finished, sets its size to the given total, and refreshes the overall
 * memory total.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

fun JunkCleanerFragment.processFetchedDataTotal(
    headerItem: RealJunkHeaderItem,
    itemTotalSize: Long
) {
    headerItem.scanningCompleted(true)
    headerItem.totalSize = itemTotalSize
    updateTotalMemory()
}
