/*
 * Shows a battery-charging sequence inside a given LinearLayout: the controller inflates its
 * layout and attaches it when constructed, and startAnimation then runs one ValueAnimator over
 * view2 three times in a row. Each run sweeps a scan line down and back up, and the update
 * listener clips view2 to the line's position. The end listener counts the runs. After the first
 * run it swaps the battery image to yellow, and after the second to green. After the third it
 * removes the layout and calls onAnimEnd. If view2 has not been laid out yet, the same setup waits
 * for its first layout change.
 */
package com.renmevio.phonecleaner.ui.animController

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.BatteryBoosterAnimLayoutBinding

/**
 * The layout is added to parentView as soon as the controller is built, so build it only when
 * parentView can take a child, then call startAnimation.
 */
class BatteryBoosterAnimController(
    private val context: Context,
    private val parentView: LinearLayout,
    private val duration: Long = 5000L,
    private val onAnimEnd: () -> Unit
) {
    private val childBinding = BatteryBoosterAnimLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * The one animator reused for all three runs; the end listener restarts it through this field.
     */
    private var batteryAnimatorValue: ValueAnimator? = null

    init {
        parentView.addView(childBinding.root)
    }

    fun startAnimation() {
        val view = childBinding.view2
        // The sweep depends on view2's measured height, which is still 0 before layout and would
        // give an empty sweep, so an unlaid view is handled in the else branch.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // The animated value is a y position that goes from the bottom to the top and back;
            // for example, a height of 300 gives 300 → 0 → 300.
            batteryAnimatorValue = ValueAnimator.ofInt(view.height, 0, view.height)
            // Each run takes 2000 ms, so the three runs last 6000 ms in total.
            batteryAnimatorValue?.duration = 2000
            batteryAnimatorValue?.interpolator = LinearInterpolator()
            // The listener captures this local counter, and it counts finished runs for this
            // animator only.
            var animCount = 1
            batteryAnimatorValue?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The post-increment means the first end sees 1 (yellow), the second sees 2
                    // (green) and the third sees 3 (finish).
                    when (animCount++) {
                        1 -> {
                            childBinding.view.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.battery_yellow
                                )
                            )
                        }

                        2 -> {
                            childBinding.view.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.batter_green
                                )
                            )
                        }

                        else -> {
                            // The final run hides the line, detaches the layout and then notifies
                            // the caller. It returns before the restart below, so the sequence
                            // stops here.
                            childBinding.line.visibility = View.GONE
                            parentView.removeView(childBinding.root)
                            onAnimEnd.invoke()
                            return
                        }
                    }
                    // Calling start again replays the same 2000 ms sweep with the same two
                    // listeners still attached.
                    batteryAnimatorValue?.start()
                }
            })

            batteryAnimatorValue?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val animatedValue = animation.animatedValue as Int
                    childBinding.line.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.line
                        )
                    )
                    val clipRect =
                        Rect(0, 0, view.width, animatedValue + childBinding.line.height)
                    view.clipBounds = clipRect
                    // The line moves with the edge of the clip, so the line appears to reveal or
                    // cover the image as it travels.
                    childBinding.line.y = (animation.animatedValue as Int).toFloat()
                }
            })

            batteryAnimatorValue?.start()
        } else {
            // Deferred path: the first layout change gives view2 a real height before the animator
            // is built.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Remove the listener to prevent multiple calls
                    view.removeOnLayoutChangeListener(this)

                    // Here view is the listener's parameter, which is view2 because the listener
                    // was added to it; its height is read after layout.
                    batteryAnimatorValue = ValueAnimator.ofInt(view.height, 0, view.height)
                    batteryAnimatorValue?.duration = 2000
                    batteryAnimatorValue?.interpolator = LinearInterpolator()
                    var animCount = 1
                    batteryAnimatorValue?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The counting works the same as in the laid-out branch: yellow after
                            // run 1, green after run 2, and the teardown after run 3.
                            when (animCount++) {
                                1 -> {
                                    childBinding.view.setImageDrawable(
                                        ContextCompat.getDrawable(context, R.drawable.battery_yellow)
                                    )
                                }

                                2 -> {
                                    childBinding.view.setImageDrawable(
                                        ContextCompat.getDrawable(context, R.drawable.batter_green)
                                    )
                                }

                                else -> {
                                    childBinding.line.visibility = View.GONE
                                    parentView.removeView(childBinding.root)
                                    onAnimEnd.invoke()
                                    return
                                }
                            }
                            batteryAnimatorValue?.start()
                        }
                    })

                    batteryAnimatorValue?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val animatedValue = animation.animatedValue as Int
                            childBinding.line.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.line)
                            )
                            // The clip and line position match the laid-out branch; both follow
                            // the animated y value.
                            val clipRect = Rect(0, 0, view.width, animatedValue + childBinding.line.height)
                            view.clipBounds = clipRect
                            childBinding.line.y = (animation.animatedValue as Int).toFloat()
                        }
                    })

                    batteryAnimatorValue?.start()
                }
            })
        }
    }
}
