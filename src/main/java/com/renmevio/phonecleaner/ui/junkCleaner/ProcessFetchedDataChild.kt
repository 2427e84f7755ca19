/*
 * Forwards one fetched file's checked state and size to childItemMemoryManipulation for its group
 * and header.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import com.renmevio.phonecleaner.utilites.getFileSize
import com.xwray.groupie.ExpandableGroup
import java.io.File

fun JunkCleanerFragment.processFetchedDataChild(
    isChecked: Boolean,
    file: File?,
    expandableItem: ExpandableGroup,
    headerItem: RealJunkHeaderItem
) {
    // The file must not be null: the non-null assertion throws before any memory update runs.
    childItemMemoryManipulation(
        isChecked,
        getFileSize(file!!),
        expandableItem,
        headerItem
    )
}
