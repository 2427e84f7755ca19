/*
 * Preference key names kept in one place; changing a string orphans any value already saved under
 * the old key.
 */
package com.renmevio.phonecleaner.utilites

object PrefsConst {
    const val IS_FIRST_TIME = "IS_FIRST_TIME"
    const val HAS_REDIRECTED_TO_RATE_US = "HAS_REDIRECTED_TO_RATE_US"
    const val EXTERNAL_DIR_PERMISSION = "externalDirPermission"
    const val SD_CARD_DIR_PERMISSION = "sdCardDirPermission"
    const val TO_SHOW_ORANGE = "TO_SHOW_ORANGE"
    const val TO_SHOW_TAG = "TO_SHOW_TAG"
}
