/*
 * Plays a fake "app killing" animation inside a host layout and reports when it is done. The
 * inflated view is attached as soon as the controller is built, and calling the suspend init()
 * starts three Main-thread coroutines together: dots that fly toward one point, a 0–100 percent
 * counter, and a looping icon animation that counts through the package list. The shared
 * destructionAnimation flag is set when the counter finishes, and the dot and icon loops check it
 * before each restart, so setting it ends them. The rings then shrink, the view is removed, and
 * onAnimEnd runs.
 */
package com.renmevio.phonecleaner.ui.animController

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.AppKillAnimViewBinding
import com.pixplicity.easyprefs.library.Prefs
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * installedPackages supplies the icons and the counter's total, and onAnimEnd runs after the view
 * has been removed from parentView.
 */
class AppKillerAnimController(
    private val context: Context,
    private val parentView: LinearLayout,
    private val installedPackages: ArrayList<String>,
    private val duration: Long = 5000,
    private val onAnimEnd: () -> Unit
) {
    /**
     * Inflated with no parent, so nothing shows until the init block adds the root to parentView.
     */
    private val childBinding =
        AppKillAnimViewBinding.inflate(LayoutInflater.from(context))
    /**
     * False until the percent counter reaches 100, and never reset. Once it is true, the
     * listener-driven loops in imageAnim and setupView no longer restart.
     */
    private var destructionAnimation: Boolean = false


    init {
        // The view becomes visible at construction, before init() is called.
        parentView.addView(childBinding.root)

    }

    /**
     * This is the only public entry point. It returns once the coroutines are launched and does
     * not wait for the animation to end.
     */
    suspend fun init(){
        actualAnimation()
    }

    /**
     * Shrinks the view to zero, fades it to 0.3 alpha and moves it to translationY =
     * yFinalPosition*3 − screen height. With the caller's 540 (half of a 1080-wide screen) and a
     * height of 2400, that gives 1620 − 2400 = −780 px.
     */
    private fun imageAnim(view: FrameLayout, yFinalPosition: Float){
        // Replay counter, starting at 1 and shown as the numerator of the progress text.
        var textVal: Int = 1



        // Copy of the packages whose size bounds the number of replays. With an empty list, 1 >= 0
        // sends the first end straight to the finished branch.
        val apps = ArrayList<String>()
        apps.addAll(installedPackages )

        val translationYAnimator = ObjectAnimator.ofFloat(
            view, "translationY",
            (yFinalPosition * 3) - (childBinding.root.resources.displayMetrics.heightPixels)
        )
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f)
        val transparency = ObjectAnimator.ofFloat(view, "alpha", 0.3f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            translationYAnimator,
            scaleXAnimator,
            scaleYAnimator,
            transparency
        )
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()




        // The listener is added after start(), but the set ends only 500 ms later, so it is
        // attached in time.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}


            override fun onAnimationEnd(p0: Animator) {
                if(destructionAnimation == false){

                    // With 4 packages the replays show 1/3, 2/3 and 3/3. The fourth end hits this
                    // branch, shows "optimizing system" and stops the loop.
                    if(textVal >= apps.size){
                        childBinding.textView3.text = ""
                        childBinding.textView4.text = context.getString(R.string.optimizing_system)



                    }
                    else {
                        try {
                            // Picks a random package each time, so icons can repeat and need not
                            // follow the list order.
                            val drawable = context.packageManager.getApplicationIcon(installedPackages[(0 until installedPackages.size).random()])

                            // Set the drawable as the src for the ImageView
                            childBinding.icon1.setImageDrawable(drawable)
                            childBinding.icon2.setImageDrawable(drawable)
                        } catch (e: PackageManager.NameNotFoundException) {
                            Log.e("error", e.toString())
                        }catch (e: Exception){
                            Log.e("error", e.toString())
                        }
                        // Both numbers use the locale code stored under "HR_Language" (default
                        // "en"). DecimalFormat("#") prints whole numbers without grouping.
                        childBinding.textView4.text = String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format(textVal)) + "/" + String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format( apps.size - 1))
                        textVal += 1

                        // Replay the animation after a short pause to cycle through the app icons
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(100)
                            CoroutineScope(Dispatchers.Main).launch {
                                animatorSet.start()
                            }
                        }
                    }
                }
                else {
                    childBinding.textView4.text = "hellooo"
                }
            }

            override fun onAnimationCancel(p0: Animator) {}


            override fun onAnimationRepeat(p0: Animator) {}

        })
    }

    private suspend fun actualAnimation() {
        // Runs one full turn per second, forever. It is never cancelled here, and it disappears
        // only with the shrinking and removed view.
        val rotateAnim = ObjectAnimator.ofFloat(
            childBinding.circles,
            View.ROTATION,
            0.0f,
            360.0f
        )
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.duration = 1000
        rotateAnim.repeatCount = ObjectAnimator.INFINITE
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.start()
        // Dots aim at half the screen width horizontally and a third of the height vertically, in
        // pixels.
        val yFinalPosition = (childBinding.root.resources.displayMetrics.heightPixels)/3
        val xFinalPosition = (childBinding.root.resources.displayMetrics.widthPixels)/2


        CoroutineScope(Dispatchers.Main).launch {
            // The range 0..chainCount is inclusive, so 6 to 21 self-repeating dot chains start,
            // 500–800 ms apart.
            val chainCount = (5..20).random()
            for (start in 0..chainCount)
            {
                setupView(xFinalPosition.toFloat(), yFinalPosition.toFloat())
                delay((500..800).random().toLong())
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            // 101 steps at 50 ms each take about 5 s, which sets how long the whole animation
            // lasts.
            for (value in 0..100) {
                childBinding.percentText.text = String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format(value))
                delay(50)
            }
            childBinding.textView4.text =  String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format(installedPackages.size - 1)) + "/" + String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format(installedPackages.size - 1))
            // Set before scaleDown so that each loop sees it at its next animation end.
            destructionAnimation = true
            scaleDown(childBinding.circles)
            childBinding.percentText.visibility = View.GONE
            childBinding.test.visibility = View.GONE

            childBinding.textView3.text = context.getString(R.string.optimized)
            childBinding.textView4.text = "12% memory released"
        }

        CoroutineScope(Dispatchers.Main).launch {
            imageAnim(
                childBinding.stop,
                xFinalPosition.toFloat()
            )
        }
    }

    private fun startAnim(){
        val scaleXAnimator = ObjectAnimator.ofFloat(childBinding.circles, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(childBinding.circles, "scaleY", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            scaleXAnimator,
            scaleYAnimator,
        )
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    /**
     * Adds one dot and animates it. On end the dot is removed and the method calls itself, so each
     * chain keeps one dot alive until the flag is set. The last dot then stays until the root is
     * removed.
     */
    private fun setupView(xFinalPosition: Float, yFinalPosition: Float){

        if(destructionAnimation){
            return
        }
        // Create a new ImageView
        val image = ImageView(context)

        // Set the image resource
        val drawable = ContextCompat.getDrawable(context, R.drawable.solid_circle)
        image.setImageDrawable(drawable)
        // Dot edge length in pixels, 10 to 80.
        val size = (10..80).random()
        image.layoutParams = LinearLayout.LayoutParams(size, size)



        childBinding.root.addView(image)
        positionImage(image)

        // With a single value, ObjectAnimator starts from the current property, so the dot travels
        // from the random x set by positionImage to a translationX of half the width.
        val directionX = ObjectAnimator.ofFloat(
            image, "translationX",
            xFinalPosition
        )
        val directionY = ObjectAnimator.ofFloat(image, "translationY", yFinalPosition)
        val transparency = ObjectAnimator.ofFloat(image, "alpha", 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            directionX,
            directionY,
            transparency
        )
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}


            override fun onAnimationEnd(p0: Animator) {
                if(destructionAnimation == false){
                    childBinding.root.removeView(image)
                    setupView(xFinalPosition, yFinalPosition)
                }




            }

            override fun onAnimationCancel(p0: Animator) {}


            override fun onAnimationRepeat(p0: Animator) {}

        })


    }

    /**
     * Puts the dot at a random x between 1 and the screen width and gives it a random alpha.
     */
    private fun positionImage(viewImage: ImageView) {
        val maxX = childBinding.root.resources.displayMetrics.widthPixels

        // Set the X position randomly within the valid range
        val randomX = (1..maxX).random()
        viewImage.x = randomX.toFloat()

        // imageAlpha takes 0 to 255, so values from 100 to 500 above that range draw fully opaque.
        val alpha = (100..500).random()
        viewImage.imageAlpha = alpha.coerceAtMost(255)



    }

    /**
     * No duration is set, so the AnimatorSet uses the framework's default duration.
     */
    private fun scaleDown(v: View) {
        v.visibility = View.VISIBLE  // Set the initial visibility to visible

        val scaleAnimatorX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0f) // Scale to 0
        val scaleAnimatorY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0f) // Scale to 0

        AnimatorSet().apply {
            playTogether(scaleAnimatorX, scaleAnimatorY)
            // Runs once, after both scales reach 0. It detaches the whole view and only then
            // notifies the caller.
            doOnEnd {
                parentView.removeView(childBinding.root)
                onAnimEnd()
            }
            start()
        }

    }

}
