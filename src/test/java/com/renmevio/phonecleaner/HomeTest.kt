/*
 * Tests the home page: its storage figures, each card's destination, the tab pager, the exit sheet
 * with its rating paths, and the all-files access prompt guarding three cards. launch fixes
 * storage at 64 GB total with 16 GB available. It also sets the access app op to its default mode,
 * so granting or denying the MANAGE_EXTERNAL_STORAGE permission alone decides access. tap waits
 * past the safe-click interval before each click. destination reduces the current nav entry to its
 * resource name plus its toShow or fileType argument, which is how each card's target page is
 * compared.
 */
package com.renmevio.phonecleaner

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.ui.MainActivity
import com.willy.ratingbar.ScaleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    /**
     * Not the first run, shared storage of 64 GB with 16 GB available, all-files access as [granted]
     * says. Robolectric's app ops allow every op; a device without the grant gives the default mode,
     * which falls back to the MANAGE_EXTERNAL_STORAGE permission.
     */
    private fun launch(granted: Boolean): MainActivity {
        Prefs.putBoolean("IS_FIRST_TIME", false)
        // Given the totals asserted later, the blocks are 4096 bytes: 16,777,216 blocks make 64
        // GiB, and 4,194,304 free and available blocks make 16 GiB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16_777_216, 4_194_304, 4_194_304)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            "android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT
        )
        if (granted) grantAccess()
        val activity = launchApp()
        // Lets launch-time work and animations run before access is checked and the test reads the
        // screen.
        idle(500)
        assertEquals(granted, Environment.isExternalStorageManager())
        return activity
    }

    private fun grantAccess() =
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /** The view at [ids], each looked up inside the one before. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> Activity.at(vararg ids: Int): T =
        ids.fold(window.decorView) { view: View, id -> view.findViewById<View>(id)!! } as T

    private fun Activity.text(vararg ids: Int) = at<TextView>(*ids).text.toString()

    /**
     * Advances the main looper's clock by the given time and runs every task that falls due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps [view] once the 300 ms safe-click interval is over, as a user's next tap comes. */
    private fun tap(view: View) {
        idle(400)
        view.performClick()
    }

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // The short idle lets back handling and any dialog finish before the test checks them.
        idle(100)
    }

    /** The tabs repaint when the page scroll ends. */
    private fun settle(pager: ViewPager2) =
        assertNotNull(runUntil(2) { true.takeIf { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE } })

    private fun destination(activity: MainActivity): Pair<String, String?> {
        val entry = activity.navController().currentBackStackEntry!!
        val args = entry.arguments
        // For example, the photo card gives fileManagerFragment to PHOTO, and a page with neither
        // argument gives null as the second part.
        return activity.resources.getResourceEntryName(entry.destination.id) to
            (args?.getString("toShow") ?: args?.getString("fileType"))
    }

    /** Back from a card's page, which has its own back rules (its jobs test them). */
    private fun backHome(activity: MainActivity) {
        // Pops straight to the home container, skipping the page's own back handling, then waits
        // until a home card is back in the window.
        activity.navController().popBackStack(R.id.containerFragment, false)
        assertNotNull(runUntil(2) { activity.findViewById<View>(R.id.phone_boast) })
    }

    @Test
    fun homeShowsTheStorageOpensEachCardAndBackLeadsToTheExitSheet() {
        val activity = launch(granted = true)
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        assertEquals(64L shl 30, stat.totalBytes)
        assertEquals(16L shl 30, stat.availableBytes)
        // Free space is 16 GB, and used space is 48 of 64 GB, which is 75 percent. The two bars
        // below show 25 and 75.
        assertEquals(
            listOf("Free space", "16", "GB", "Used space", "75", "%"),
            listOf(R.id.free_space_layout, R.id.used_space_layout).flatMap { layout ->
                listOf(R.id.space_title, R.id.space, R.id.unit).map { activity.text(layout, it) }
            }
        )
        assertEquals(listOf(25, 75), listOf(R.id.free_space_layout, R.id.used_space_layout).map {
            activity.at<ProgressBar>(it, R.id.progressBar).progress
        })
        // Each entry holds the card view, its expected label and the page it opens. The last one
        // is the view_for_click target, whose label is not checked.
        val cards = listOf(
            Triple(R.id.phone_boast, "Phone boost", "phoneBoosterFragment" to "PHONE_BOOSTER"),
            Triple(R.id.photo_manager, "Photo clean", "fileManagerFragment" to "PHOTO"),
            Triple(R.id.battery_saver, "Battery saver", "phoneBoosterFragment" to "BATTERY_SAVER"),
            Triple(R.id.cpu_cooler, "Cpu cooler", "phoneBoosterFragment" to "CPU_CLEANER"),
            Triple(R.id.antivirus, "Antivirus", "virusScanFragment" to null),
            Triple(R.id.app_cleaner, "App cleaner", "appCleanerFragment" to null),
            Triple(R.id.view_for_click, null, "junkCleanerFragment" to null)
        )
        // The badge shows only on phone boost, a random 5 to 39 percent.
        val badge = activity.text(R.id.phone_boast, R.id.tag)
        assertTrue(badge, Regex("\\d+%").matches(badge) && badge.dropLast(1).toInt() in 5..39)
        assertEquals(View.GONE, activity.at<View>(R.id.antivirus, R.id.tag).visibility)
        assertNotNull(activity.at<View>(R.id.main_circle).animation)
        assertNotNull(activity.at<View>(R.id.first_ripple).animation)

        // Every card goes out and back in turn, so each tap starts from the home page.
        for ((card, title, page) in cards) {
            if (title != null) assertEquals(title, activity.text(card, R.id.name))
            tap(activity.at(card))
            assertEquals(page, destination(activity))
            backHome(activity)
            assertEquals("containerFragment", currentDestination(activity))
        }

        // Tabs switch pages and highlight; back on another page returns home.
        val pager = activity.at<ViewPager2>(R.id.view_pager)
        val blue = ContextCompat.getColor(activity, R.color.blue)
        // The settings tab is pager page 2; back from it returns to page 0 rather than leaving the
        // app, and opens no dialog.
        tap(activity.at(R.id.settings_tab))
        settle(pager)
        assertEquals(2, pager.currentItem)
        assertEquals(blue, activity.at<TextView>(R.id.settings_tab, R.id.title).currentTextColor)
        back(activity)
        settle(pager)
        assertEquals(0, pager.currentItem)
        assertEquals(blue, activity.at<TextView>(R.id.home_tab, R.id.title).currentTextColor)
        assertNull(ShadowDialog.getLatestDialog())

        // Back on home shows the exit sheet: cancel closes it, exit closes the app.
        back(activity)
        val sheet = ShadowDialog.getLatestDialog()!!
        assertTrue(sheet.isShowing)
        assertEquals("Rate us normal title", sheet.findViewById<TextView>(R.id.textView34)!!.text)
        // Cancel hides the sheet, and the next back shows that same instance again.
        tap(sheet.findViewById(R.id.cancel)!!)
        assertFalse(sheet.isShowing)
        back(activity)
        assertTrue(sheet.isShowing)
        tap(sheet.findViewById(R.id.exit)!!)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAccessAllowOpensTheSettingsAndOnlyAGrantOpensThePendingPage() {
        val activity = launch(granted = false)
        // MainActivity and the home page each ask for the access at launch; the user closes both.
        assertEquals(2, ShadowDialog.getShownDialogs().count { it.isShowing })
        // Cancelling the launch prompts means the latest dialog after each card tap is that card's
        // own prompt.
        ShadowDialog.getShownDialogs().forEach { it.cancel() }
        val gated = listOf(
            R.id.photo_manager to ("fileManagerFragment" to "PHOTO"),
            R.id.app_cleaner to ("appCleanerFragment" to null),
            R.id.view_for_click to ("junkCleanerFragment" to null)
        )
        for ((card, page) in gated) {
            // Each gated card raises the access dialog. Allow starts the system all-files access
            // settings for this package and waits for a result.
            tap(activity.at(card))
            val dialog = ShadowDialog.getLatestDialog()!!
            assertTrue(dialog.isShowing)
            val allow = dialog.findViewById<View>(R.id.allow)!!
            allow.performClick()
            val settings = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
            assertEquals("package:" + app.packageName, settings.dataString)
            if (card == R.id.photo_manager) {
                // Back from the settings screen without the access: a toast, and home stays.
                shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
                assertEquals("This permission is needed", ShadowToast.getTextOfLatestToast())
                assertEquals("containerFragment", currentDestination(activity))
                // Restarts the settings request so a second result can be delivered for the same
                // intent.
                allow.performClick()
            }
            // The settings screen gives no result code; the access is what counts.
            grantAccess()
            shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
            assertFalse(dialog.isShowing)
            assertEquals(page, destination(activity))
            backHome(activity)
            // Revoking access makes the next card raise its prompt as well.
            shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
    }

    @Test
    fun theSheetOffersFeedbackUpToThreeStarsAndTheStoreAboveThenBackNeedsTwoPresses() {
        val activity = launch(granted = true)
        back(activity)
        val sheet = ShadowDialog.getLatestDialog()!!
        val bar = sheet.findViewById<ScaleRatingBar>(R.id.simpleRatingBar)!!
        val feedback = sheet.findViewById<TextView>(R.id.feedback)!!
        fun shown() = listOf(
            sheet.findViewById<TextView>(R.id.textView34)!!.text.toString(),
            if (sheet.findViewById<View>(R.id.buttons)!!.isShown) "buttons" else "",
            if (feedback.isShown) feedback.text.toString() else ""
        )
        // Each sheet state is a triple: the title, whether the button row shows, and the feedback
        // button's label if it is shown.
        val normal = listOf("Rate us normal title", "buttons", "")
        val toFeedback = listOf("Rate us on feeback", "", "Feedback")
        val toStore = listOf("Rate us greatings", "", "Rate us")
        // Ratings up to 3 lead to feedback, and 3.5 and above lead to the store. A rating of 0
        // returns the sheet to its unrated state. Ending on 5 leaves the button pointing at the
        // store.
        for ((rating, expected) in listOf(1f to toFeedback, 3f to toFeedback, 3.5f to toStore, 0f to normal, 5f to toStore)) {
            bar.rating = rating
            assertEquals("rating $rating", expected, shown())
        }
        tap(feedback)
        // At 5 stars the button opens a market link and closes the sheet.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data!!.scheme)
        assertFalse(sheet.isShowing)

        // As on a device that was never sent anywhere: the sheet comes back unrated.
        Prefs.putBoolean("HAS_REDIRECTED_TO_RATE_US", false)
        back(activity)
        assertEquals(normal, shown())
        // At 2 stars the button sends feedback, which now starts a mailto intent and closes the
        // sheet.
        bar.rating = 2f
        tap(feedback)
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        assertFalse(sheet.isShowing)

        // Once sent, back asks for a second press within two seconds instead of the sheet.
        back(activity)
        assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast())
        // After two seconds the first press has expired, so the next back counts as a first press
        // again: the activity does not finish and the sheet does not return. The press right after
        // it exits.
        idle(2000)
        back(activity)
        assertFalse(activity.isFinishing || sheet.isShowing)
        back(activity)
        assertTrue(activity.isFinishing)
    }
}
