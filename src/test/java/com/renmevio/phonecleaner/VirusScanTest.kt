/*
 * Runs the antivirus screen in the real app under Robolectric against apps put in the package
 * manager and scores written to cloudscan_verdicts.txt before launch. Each test installs its apps
 * first, then openScan saves the verdicts, launches and taps the card, and the scan moves on only
 * while the test waits. Checks read the result rows, the screen colour, the destination and the
 * uninstall intent a row's button sends. The last test adds duplicate entries to the view model's
 * lists to show each app is listed once.
 */
package com.renmevio.phonecleaner

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.virusScan.VirusScanFragment
import com.renmevio.phonecleaner.ui.virusScan.VirusScanViewModel
import com.trustlook.sdk.data.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A phone's screen: Robolectric's default 470dp height leaves the result list no room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class VirusScanTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    /** An installed app with an icon, which Robolectric's package manager only has when set. */
    private fun install(packageName: String, label: String) {
        installApp(packageName, label)
        shadowOf(app.packageManager).setApplicationIcon(packageName, ColorDrawable())
    }

    /** Writes the cloud's verdicts, starts the app and taps the home page's antivirus card. */
    private fun openScan(verdicts: String): MainActivity {
        Prefs.putBoolean("IS_FIRST_TIME", false)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // One package=score line per app, written before launch so the scan that starts on the tap
        // finds it.
        File(app.filesDir, "cloudscan_verdicts.txt").writeText(verdicts)
        val activity = launchApp()
        runUntil(2) { null }
        tapCard(activity)
        return activity
    }

    /** Taps the antivirus card and brings its screen up, before the scan's first step runs. */
    private fun tapCard(activity: MainActivity) {
        activity.requireViewById<View>(R.id.antivirus).performClick()
        // Runs the navigation's fragment transaction at once, so the screen exists while the
        // scan's first step is still queued.
        navHost(activity).childFragmentManager.executePendingTransactions()
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The rows of the result list. */
    private fun rows(activity: MainActivity): List<View> {
        val list = activity.requireViewById<RecyclerView>(R.id.malware_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun scanListsTheThreatsAndAsksBeforeLeavingOnlyWhileScanning() {
        install("com.example.bad", "Bad App")
        install("com.example.risky", "Risky App")
        install("com.example.fine", "Fine App")
        // Scores 9 and 6 should come out as Malware and Risk, and 3 as no threat.
        val activity = openScan("com.example.bad=9\ncom.example.risky=6\ncom.example.fine=3\n")

        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("back while scanning asks first", dialog.isShowing)
        dialog.requireViewById<View>(R.id.keep).performClick()
        runUntil(2) { null }

        assertEquals("virusScanFragment", currentDestination(activity))
        // The hidden shield's sweep has stopped.
        val line = activity.requireViewById<View>(R.id.line).y
        runUntil(1) { null }
        assertEquals(line, activity.requireViewById<View>(R.id.line).y)
        val root = activity.requireViewById<View>(R.id.virus_found_layout).parent as View
        // Threats turn the screen's background threat_red.
        assertEquals(app.getColor(R.color.threat_red), (root.background as ColorDrawable).color)
        val texts = shownTexts(activity)
        // Two threats put the count 2 in front of the Risk_apps_found text.
        assertTrue(texts.toString(), texts.contains("2 " + app.getString(R.string.Risk_apps_found)))
        assertEquals(
            listOf("Bad App: Malware", "Risky App: Risk"),
            rows(activity).map { "${it.text(R.id.title)}: ${it.text(R.id.description)}" }.sorted()
        )

        // The row's button asks to uninstall that package with ACTION_DELETE.
        rows(activity).first { it.text(R.id.title) == "Risky App" }.requireViewById<View>(R.id.button).performClick()
        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.risky", uninstall.dataString)
        // Back from the prompt, the list stays.
        mainController.pause().resume()
        runUntil(1) { null }
        assertEquals("virusScanFragment", currentDestination(activity))
        assertEquals(2, rows(activity).size)

        // Once the scan has ended, back leaves with no dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil(1) { null }
        assertEquals("after the scan back leaves", "containerFragment", currentDestination(activity))
    }

    @Test
    fun cleanScanEndsOnTheDoneScreenAndOpenedAgainGoesThereAtOnce() {
        install("com.example.fine", "Fine App")
        val activity = openScan("com.example.fine=5\n")
        // A score of 5 is no threat, so the scan goes on to the done screen titled antivirus.
        runUntil(2) { null }
        assertEquals("processDoneFragment", currentDestination(activity))
        assertTrue(shownTexts(activity).contains(app.getString(R.string.antivirus)))

        // The new score of 9 would be malware, yet opening the card again goes straight to the
        // done screen and stays there.
        File(app.filesDir, "cloudscan_verdicts.txt").writeText("com.example.fine=9\n")
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil(1) { null }
        tapCard(activity)
        assertEquals("processDoneFragment", currentDestination(activity))
        runUntil(2) { null }
        assertEquals("processDoneFragment", currentDestination(activity))
        assertTrue(shownTexts(activity).contains(app.getString(R.string.antivirus)))
    }

    @Test
    fun scores6To7AreRiskAnd8To10MalwareAndEachAppIsListedOnce() {
        // 5 is no threat, 7 is risk, and 8 and 10 are malware.
        val scores = listOf(5, 7, 8, 10)
        scores.forEach { install("com.example.s$it", "Score $it") }
        val activity = openScan(scores.joinToString("\n") { "com.example.s$it=$it" })
        // The cloud may report an app more than once: Score 10 again, and Score 8 earlier as a risk.
        val fragment = navHost(activity).childFragmentManager.fragments.single { it is VirusScanFragment }
        // The lists are filled after the screen is up and before the scan runs: Score 10 again in
        // malware, and Score 8 in risk with score 7.
        ViewModelProvider(fragment)[VirusScanViewModel::class.java].apply {
            malware.add(AppInfo("com.example.s10", "Score 10", 10))
            risk.add(AppInfo("com.example.s8", "Score 8", 7))
        }
        runUntil(2) { null }
        // Each app appears once, and Score 8, in both lists, shows as Malware; Score 5 is absent.
        assertEquals(
            listOf("Score 10: Malware", "Score 7: Risk", "Score 8: Malware"),
            rows(activity).map { "${it.text(R.id.title)}: ${it.text(R.id.description)}" }.sorted()
        )
    }
}
