/*
 * Shows the splash layout and moves on to the main activity through toMainActivity when the
 * animation in animContainer ends. Back presses are swallowed, so the user cannot leave this
 * screen early.
 */
package com.renmevio.phonecleaner.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.renmevio.phonecleaner.databinding.ActivitySplashBinding
import com.renmevio.phonecleaner.utilites.toMainActivity

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // Only onAnimationEnd acts. A cancelled animation, or one that repeats without end, never
        // reaches toMainActivity.
        binding.animContainer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
               this@SplashActivity.toMainActivity()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * The body is empty and super is not called, so the back button does nothing here.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }
}
