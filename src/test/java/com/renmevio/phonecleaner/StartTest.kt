/*
 * Launches the app with IS_FIRST_TIME off and checks that the splash ends on containerFragment
 * with the Home, More and Settings tabs on screen.
 */
package com.renmevio.phonecleaner

import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    @Test
    fun splashEndsOnTheContainerWithItsThreeTabs() {
        Prefs.putBoolean("IS_FIRST_TIME", false)
        val activity = launchApp()
        // Waits for the splash to hand over before reading the destination.
        runUntil(2) { null }
        assertEquals("containerFragment", currentDestination(activity))
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "More", "Settings")))
    }
}
