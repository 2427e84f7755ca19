/*
 * Inflates a radar view into the given layout as soon as the controller is built, then, when
 * startAnimationCycle runs in a coroutine, spins the sweep endlessly and flashes a pulse image
 * whenever its angle passes one of five bands. After the run length, the sweep is ended, the view
 * is removed and onAnimEnd is called. rotateAnimationRadar is only assigned in
 * startAnimationCycle, so endRadarAnimation relies on that call having happened first.
 */
package com.renmevio.phonecleaner.ui.animController

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import com.renmevio.phonecleaner.databinding.RadarAnimViewBinding

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class RadarAnimController(
    context: Context,
    private val parentView: LinearLayout,
    private val duration: Long = 5000,
    private val onAnimEnd: () -> Unit
) {
    private val childBinding: RadarAnimViewBinding

    init {
        // Inflated without a parent and added at construction, so the radar shows before any
        // animation starts.
        childBinding = RadarAnimViewBinding.inflate(LayoutInflater.from(context))
        parentView.addView(childBinding.root)
    }

    private lateinit var rotateAnimationRadar: ObjectAnimator

    suspend fun startAnimationCycle() {
        rotateAnimationRadar = ObjectAnimator.ofFloat(childBinding.toRotate, View.ROTATION, 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener { animation ->
                val rotation = (animation.animatedValue as Float).toInt()

                // Show a pulse when the sweep passes each target's angle
                if (rotation in 20..30) {
                    setObjectInRadarRange(childBinding.pulse45)
                }
                if (rotation in 60..70) {
                    setObjectInRadarRange(childBinding.pulse60)
                }
                if (rotation in 140..150) {
                    setObjectInRadarRange(childBinding.pulse180)
                }
                if (rotation in 230..240) {
                    setObjectInRadarRange(childBinding.pulse200)
                }
                if (rotation in 320..330) {
                    setObjectInRadarRange(childBinding.pulse360)
                }
            }
        }
        rotateAnimationRadar.start()

        // Suspends for the whole run: with the default 5000 ms and a 2000 ms turn, the sweep makes
        // two and a half rotations before teardown. Cancelled, as when the screen is left, the
        // endless turn stops and nothing follows.
        try {
            delay(duration)
        } catch (e: CancellationException) {
            rotateAnimationRadar.cancel()
            throw e
        }
        endRadarAnimation()
    }

    private fun setObjectInRadarRange(v: ImageView?) {
        // A missing pulse view is skipped, so no animation is started for it.
        if (v == null) return
        // Made visible here because the end listener leaves each pulse invisible between flashes.
        v.visibility = View.VISIBLE
        // Keyframes hold the pulse near opaque for the first half, then fade it out as it grows.
        val fadeOutAnimator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0.9f, 0f)
        val scaleUpX = ObjectAnimator.ofFloat(v, "scaleX", 0f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(v, "scaleY", 0f, 1f)
        val animationSet = AnimatorSet().apply {
            // The set's 800 ms applies to all three child animators.
            this.duration = 800
            playTogether(scaleUpX, scaleUpY, fadeOutAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    v.visibility = View.INVISIBLE
                }
            })
        }
        animationSet.start()
    }

    private fun endRadarAnimation() {
        val circle1ScaleXOut = ObjectAnimator.ofFloat(childBinding.frameLayout2, "scaleX", 1f, 0f)
        val circle1ScaleYOut = ObjectAnimator.ofFloat(childBinding.frameLayout2, "scaleY", 1f, 0f)

        // Stops the rotation before the view is removed.
        rotateAnimationRadar.end()
        // The view is removed before onAnimEnd runs, so the callback sees the layout without the
        // radar.
        parentView.removeView(childBinding.root)
        onAnimEnd()
    }
}
