/*
 * Debounces clicks: any click within defaultInterval milliseconds of the last accepted one, on any
 * view, is dropped, using elapsedRealtime so wall-clock changes don't matter.
 */
package com.renmevio.phonecleaner.utilites

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 300,
    private val onSafeClick: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - ClickConst.lastTimeClicked) < defaultInterval) return
        ClickConst.lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
