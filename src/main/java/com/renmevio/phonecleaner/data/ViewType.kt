/*
 * Three optimization task kinds, matching three of the TaskConst flags.
 */
package com.renmevio.phonecleaner.data

enum class ViewType {
    PHONE_BOOSTER, CPU_CLEANER, BATTERY_SAVER
}
