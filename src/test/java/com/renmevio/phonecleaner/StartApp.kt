package com.renmevio.phonecleaner

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the real app in Robolectric and prints what is on screen (README: "Start the app").
 * Not one of the tests: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchApp()
        // A check that never passes runs the looper for the full span, so the first screen settles
        // before printing.
        runUntil(3) { null }
        println("activity: ${activity.javaClass.name}")
        println("destination: ${currentDestination(activity)}")
        println("on screen: ${shownTexts(activity).joinToString(" | ")}")
    }
}
