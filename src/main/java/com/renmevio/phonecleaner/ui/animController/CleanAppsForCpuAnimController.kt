/*
 * Adds a child layout to parentView and animates it: a ring turning once per second, two staggered
 * looping pulses, then each listed package's icon shown for 500 ms. startAnimation must run before
 * iconFadeAnim, because endAll ends the rotate animator that startAnimation creates. Once the
 * icons are done, the layout is removed and onAnimEnd runs.
 */
package com.renmevio.phonecleaner.ui.animController

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.CleanAppsAnimLayoutBinding
import kotlinx.coroutines.delay

class CleanAppsForCpuAnimController(private val context: Context, private val parentView: LinearLayout, private val listOfApps: ArrayList<String>, private val duration: Long = 5000, private val onAnimEnd: () -> Unit) {
    private var childBinding: CleanAppsAnimLayoutBinding = CleanAppsAnimLayoutBinding.inflate(LayoutInflater.from(context))
    private lateinit var rotate: ObjectAnimator

    init {
        parentView.addView(childBinding.root)
    }

    suspend fun startAnimation(){
        // Repeats forever until endAll calls end on it.
        rotate = ObjectAnimator.ofFloat(childBinding.circle, "rotation", 0f, 360f).apply {
            this.duration = 1000 // Duration of one full rotation
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        rotate.start()

        prepForAnimations()
    }

    suspend fun iconFadeAnim() {
        for (app in listOfApps){
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // which stops the loop before endAll.
            val appInfo = context.packageManager.getApplicationInfo(app, 0)
            val appIcon: Drawable = context.packageManager.getApplicationIcon(appInfo)

            Glide.with(context).load(appIcon).into(childBinding.appIcon)

            // Each icon stays 500 ms; for example, three packages take 1.5 s before endAll.
            delay(500)
        }

        endAll()
    }

    private suspend fun prepForAnimations() {
        val anim1 = AnimationUtils.loadAnimation(context, R.anim.zoom_to_full)
        val anim2 = AnimationUtils.loadAnimation(context, R.anim.zoom_to_full)

        anim1.duration = 2000
        anim2.duration = 2000

        // Restarting the same animation from its own end callback makes each pulse loop until the
        // view is removed.
        anim1.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                childBinding.pulse1.startAnimation(anim1)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        anim2.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                childBinding.pulse2.startAnimation(anim2)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        childBinding.pulse1.startAnimation(anim1)
        // Offsets the second pulse by half its 2000 ms cycle so the two alternate.
        delay(1000)
        childBinding.pulse2.startAnimation(anim2)
    }

    private fun endAll(){
        rotate.end()
        // The rotation is ended first, then the layout is removed and onAnimEnd runs last.
        parentView.removeView(childBinding.root)
        onAnimEnd()
    }

}
