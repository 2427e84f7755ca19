/*
 * Eases along a cubic: 0→0, 1→1, with motion stalling at 0.5, where slope is zero.
 */
package com.renmevio.phonecleaner.ui.animController

import android.view.animation.Interpolator

class HesitateInterpolator: Interpolator {
    override fun getInterpolation(input: Float): Float {
        var temp = (2 * input) - 1
        temp = temp * temp * temp + 1
        temp *= 0.5f
        return temp
    }

}
