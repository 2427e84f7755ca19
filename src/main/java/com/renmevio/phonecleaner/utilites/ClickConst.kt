/*
 * Holds the last accepted click time shared by every SafeClickListener.
 */
package com.renmevio.phonecleaner.utilites

object ClickConst {
    var lastTimeClicked: Long = 0
}
