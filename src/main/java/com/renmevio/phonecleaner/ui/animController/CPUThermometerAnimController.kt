/*
 * Plays a Lottie thermometer animation in a given LinearLayout: the layout is inflated and
 * attached when the controller is built, startAnimation starts playback, and when playback ends
 * the caller's callback runs and the layout is removed.
 */
package com.renmevio.phonecleaner.ui.animController

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.renmevio.phonecleaner.databinding.CpuThermometerLayoutBinding

class CPUThermometerAnimController(
    private val context: Context,
    private val parentView: LinearLayout,
    private val duration: Long = 5000L,
    private val onAnimEnd: () -> Unit
) {
    private val childBinding = CpuThermometerLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        parentView.addView(childBinding.root)
    }
    /**
     * Each call adds another end listener, so calling this more than once on the same controller
     * fires onAnimEnd once for each listener.
     */
    fun startAnimation() {
        childBinding.lottieAnimationView.playAnimation()

        // Animation listener to handle end of animation
        childBinding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {  }
            override fun onAnimationEnd(animation: Animator) {
                onAnimEnd.invoke()  // Call when animation completes
                // The removal happens after the callback, so onAnimEnd still runs while the
                // thermometer layout is attached.
                parentView.removeView(childBinding.root)
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })
    }
}
