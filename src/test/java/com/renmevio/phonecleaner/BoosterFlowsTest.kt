/*
 * Drives the phone boost, CPU cooler and battery saver runs through the real MainActivity under
 * Robolectric, and checks where navigation ends and which done-screen cards appear. Before each
 * test, six user apps and one system app are installed and the first-run flag is turned off, so
 * every launch starts on the home page. KillRecorder collects each package a run asks
 * ActivityManager to kill, and setUp empties that shared list first. runFromHome is the common
 * path: tap a home card, expect the booster page, wait for the done screen, then return its title
 * followed by the visible card titles. The remaining tests interrupt that path by rotating the
 * device or pressing back mid-run.
 */
package com.renmevio.phonecleaner

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.data.TaskConst
import com.renmevio.phonecleaner.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowDialog

/** Robolectric's ActivityManager keeps only the last package asked to be killed; this keeps all. */
@Implements(ActivityManager::class)
class KillRecorder : ShadowActivityManager() {
    /**
     * Nothing is killed here; the name is only appended. A package asked for twice therefore shows
     * up twice.
     */
    @Implementation
    override fun killBackgroundProcesses(packageName: String) {
        killed.add(packageName)
    }

    companion object {
        /**
         * It lives in the companion so tests can read it without reaching the shadow instance. It
         * outlives a single test, which is why setUp clears it.
         */
        val killed = ArrayList<String>()
    }
}

/** Phone boost, CPU cooler and battery saver from their home cards, and the done screen's cards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KillRecorder::class])
class BoosterFlowsTest {
    /**
     * This is a getter, so each use reads the current test's application rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        KillRecorder.killed.clear()
        // The phone boost test expects exactly these six user packages (plus the app itself) to be
        // killed. The system package must stay out of that list.
        for (i in 1..6) installApp("com.example.app$i", "App $i")
        installApp("com.android.sys", "System App", system = true)
        // Without this flag the launch goes to the first-run intro instead of the home page.
        Prefs.putBoolean("IS_FIRST_TIME", false)
    }

    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    /** Starts the app with all-files access granted, so the home page asks for nothing. */
    private fun launch(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        return launchApp()
    }

    /**
     * Looks up whichever fragment the nav host shows now. The lookup is repeated on each call
     * because navigation replaces the fragment and its views.
     */
    private fun screen(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The done screen has four card slots. Only the shown ones are kept, so the result is in slot
     * order with hidden slots dropped.
     */
    private fun doneCards(activity: MainActivity) =
        listOf(R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4).map { screen(activity).findViewById<View>(it)!! }
            .filter { it.isShown }

    private fun title(view: View) = view.findViewById<TextView>(R.id.title)!!.text.toString()

    /** Taps [card] on the home page, runs until the done screen shows its cards: its title, then theirs. */
    private fun runFromHome(activity: MainActivity, card: Int): List<String> {
        // If the card never shows, runUntil's null result fails the test at the !!.
        runUntil(2) { activity.findViewById<View>(card)?.takeIf { it.isShown } }!!.performClick()
        assertEquals("phoneBoosterFragment", currentDestination(activity))
        // Both conditions are needed. A linearLayout found on an earlier screen must not end the
        // wait; only one on the laid-out processDoneFragment counts.
        runUntil(20) {
            screen(activity).findViewById<View>(R.id.linearLayout)
                ?.takeIf { currentDestination(activity) == "processDoneFragment" && it.isShown }
        }
        assertEquals("processDoneFragment", currentDestination(activity))
        // For example, phone boost gives the screen title "Boost" followed by the titles of the
        // other three tasks' cards.
        return listOf(title(screen(activity))) + doneCards(activity).map { title(it) }
    }

    @Test
    fun phoneBoostKillsTheUserAppsAndOnceDoneOpensStraightOnTheDoneScreen() {
        val activity = launch()
        assertEquals(listOf("Boost", "Battery booster", "Cpu cooler", "Antivirus"), runFromHome(activity, R.id.phone_boast))
        // Expected kills are the six user apps and the app's own package, but not com.android.sys.
        // Sorting both sides makes the check independent of kill order.
        assertEquals((listOf(app.packageName) + (1..6).map { "com.example.app$it" }).sorted(), KillRecorder.killed.sorted())

        // The back icon on the done screen returns home. Tapping phone boost again then lands on
        // the done screen straight away, without a new run.
        screen(activity).findViewById<View>(R.id.back)!!.performClick()
        runUntil(1) { null }
        assertEquals("containerFragment", currentDestination(activity))
        activity.findViewById<View>(R.id.phone_boast)!!.performClick()
        runUntil(1) { null }
        assertEquals("processDoneFragment", currentDestination(activity))
    }

    @Test
    fun cpuCoolerEndsOnTheDoneScreen() {
        // The cooler's done screen lists battery, boost and antivirus. The empty kill list shows
        // this run kills no packages.
        assertEquals(listOf("Cpu cooler", "Battery booster", "Phone boost", "Antivirus"), runFromHome(launch(), R.id.cpu_cooler))
        assertTrue(KillRecorder.killed.isEmpty())
    }

    @Test
    fun phoneBoostTurnedWhileTheRadarSweepsStopsTheOldSweep() {
        val activity = launch()
        runUntil(2) { activity.findViewById<View>(R.id.phone_boast)?.takeIf { it.isShown } }!!.performClick()
        runUntil(1) { null }
        // This view reference is taken before rotate(), so it belongs to the old activity.
        val sweep = activity.findViewById<View>(R.id.to_rotate)!!
        rotate()
        runUntil(1) { null }
        val angle = sweep.rotation
        runUntil(1) { null }
        // The old sweep's rotation is equal across two pauses, so its animation no longer advances
        // after the device turns.
        assertEquals(angle, sweep.rotation)
    }

    @Test
    fun batterySaverEndsOnTheDoneScreen() {
        assertEquals(listOf("Battery booster", "Cpu cooler", "Phone boost", "Antivirus"), runFromHome(launch(), R.id.battery_saver))
    }

    @Test
    fun onceAllFourAreDoneTheDoneScreenOffersTheAppAndPhotoManagers() {
        // Robolectric allows every app op; the default mode leaves all-files access to the (denied) permission.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        val activity = launchApp()
        // These flags mark the other three tasks as finished. That makes this battery run the last
        // of the four, and the done screen then shows only the two manager cards.
        TaskConst.cpuCleaner = true
        TaskConst.phoneBooster = true
        TaskConst.antiVirus = true
        assertEquals(listOf("Battery booster", "App manager", "Photo manager"), runFromHome(activity, R.id.battery_saver))
        // The two shown cards come in slot order: app manager first, photo manager second.
        val (appManager, photoManager) = doneCards(activity).map { it.findViewById<View>(R.id.button)!! }

        // Without all-files access the photo card asks for it (as the home page did) and stays.
        val homeDialog = ShadowDialog.getLatestDialog()
        photoManager.performClick()
        // The identity check against the dialog left from the home page proves a new dialog
        // opened, not the old one.
        assertTrue(ShadowDialog.getLatestDialog().let { it !== homeDialog && it.isShowing })
        assertEquals("processDoneFragment", currentDestination(activity))
        ShadowDialog.getLatestDialog().dismiss()

        // Granting the permission now decides access, because the app op was set to its default
        // mode above.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        assertTrue(Environment.isExternalStorageManager())
        photoManager.performClick()
        assertEquals("fileManagerFragment", currentDestination(activity))
        // The photo card opens the file manager with fileType PHOTO as its argument.
        assertEquals("PHOTO", activity.navController().currentBackStackEntry!!.arguments!!.getString("fileType"))
        activity.navController().popBackStack()
        appManager.performClick()
        assertEquals("appManagerFragment", currentDestination(activity))
    }

    @Test
    fun backWhileRunningAsksWhetherToStop() {
        val activity = launch()
        runUntil(2) { activity.findViewById<View>(R.id.battery_saver)?.takeIf { it.isShown } }!!.performClick()
        runUntil(1) { null }
        // Back during the battery run raises a dialog; keep closes it and leaves the run on the
        // booster page.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.keep)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("phoneBoosterFragment", currentDestination(activity))

        // The page's own back icon brings up the same dialog instance again, this time answered
        // with stop.
        screen(activity).findViewById<View>(R.id.back)!!.performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.stop)!!.performClick()
        // The stopped run ends unseen: no done screen, the task not marked done.
        runUntil(8) { null }
        assertEquals("containerFragment", currentDestination(activity))
        assertFalse(TaskConst.batteryBooster)
    }
}
