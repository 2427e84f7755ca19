package com.renmevio.phonecleaner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.SplashActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Starts the app as the launcher does: SplashActivity from the manifest, the main looper run until
 * its animation hands on to MainActivity, which is then started with the intent it sent.
 */
fun launchApp(): MainActivity {
    // The device's shared storage, which Environment.isExternalStorageManager() looks up.
    ShadowEnvironment.addExternalDir("emulated")
    // Frames come as the clock moves on, as on a device: Robolectric's default jumps the clock a
    // frame ahead on each request, so a view animation that repeats forever never lets idle() end.
    ShadowChoreographer.setPaused(true)
    val splash = show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    val next = runUntil { shadowOf(splash).nextStartedActivity }
    assertNotNull("the splash animation never ended", next)
    return show(Robolectric.buildActivity(MainActivity::class.java, next).setup().get())
}

/**
 * Robolectric leaves an activity's window at visibility GONE, so drawables that wait to be shown
 * (Lottie's autoplay) never start; the window manager of a device makes it visible here.
 */
fun <T : Activity> show(activity: T): T {
    ReflectionHelpers.callInstanceMethod<Any>(
        activity.window.decorView.parent, "handleAppVisibility",
        ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true)
    )
    return activity
}

/**
 * Runs the main looper in steps of 100 ms (and gives background threads time) until [done] gives a
 * value, for at most [seconds] of looper time.
 */
fun <T> runUntil(seconds: Int = 30, done: () -> T?): T? {
    repeat(seconds * 10) {
        done()?.let { return it }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    return done()
}

fun FragmentActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun currentDestination(activity: FragmentActivity): String =
    activity.resources.getResourceEntryName(activity.navController().currentDestination!!.id)

/** The texts that show on screen, in layout order. */
fun shownTexts(activity: Activity): List<String> {
    val texts = ArrayList<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}
