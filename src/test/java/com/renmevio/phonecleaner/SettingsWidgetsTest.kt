/*
 * Tests the settings tab, the more tab's rows, widget setup and the three home-screen widgets in
 * the running app under Robolectric. Every test starts from 16 GB of shared storage with 1.5 GB
 * used, set through ShadowStatFs in setUp, and most open the settings tab through settings(). tap
 * clicks and then moves the main looper's clock 400 ms, and row searches a view tree depth first
 * for an exact text. The DeviceAppWidgetManager shadow lets an update sent by provider reach
 * widgets made through another context, which the last test relies on when MainActivity refreshes
 * them.
 */
package com.renmevio.phonecleaner

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RemoteViews
import android.widget.TextView
import androidx.navigation.NavController
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.widgets.BatteryBoosterWidget
import com.renmevio.phonecleaner.ui.widgets.MainWidget
import com.renmevio.phonecleaner.ui.widgets.StorageAppWidget
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The shadow applies to every test in the class and replaces only the by-provider form of
 * updateAppWidget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SettingsWidgetsTest.DeviceAppWidgetManager::class])
class SettingsWidgetsTest {
    /**
     * As on a device, where one system service holds the widgets, an update by provider reaches
     * each of its widgets (Robolectric drops it and keeps widgets per context).
     */
    @Implements(AppWidgetManager::class)
    class DeviceAppWidgetManager : ShadowAppWidgetManager() {
        @Implementation
        protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
            // Whatever manager the call came through, the update is applied by the one bound to
            // the application, which holds the widgets the tests make.
            val system = Shadow.extract<DeviceAppWidgetManager>(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
            // Every id of the provider gets the same views; with no widget of that kind the id
            // list is empty and nothing changes.
            system.updateAppWidget(system.getAppWidgetIds(provider), views)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Prefs.putBoolean("IS_FIRST_TIME", false)
        storage(usedGb = 1.5)
    }

    @After
    fun tearDown() = stopKoin() // each test makes a new Application, which starts Koin again

    /** 16 GB of shared storage, [usedGb] of it used. */
    private fun storage(usedGb: Double) {
        // 2^18 = 262144 blocks stand for 1 GB, so the total is 16 × 262144 = 4194304 blocks, and
        // 1.5 GB used leaves 14.5 × 262144 = 3801088 free and available blocks; the Double product
        // is cut to Int.
        val blocksPerGb = 1 shl 18
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 * blocksPerGb,
            ((16 - usedGb) * blocksPerGb).toInt(), ((16 - usedGb) * blocksPerGb).toInt())
    }

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // past the click debounce
    }

    private fun tap(activity: MainActivity, id: Int) = tap(activity.requireViewById<View>(id))

    /** The row (the text's parent) that shows [text]. */
    private fun row(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root.parent as View
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Opens the settings tab on a fresh launch and waits until the rate_us row exists.
     */
    private fun settings() = launchApp().also {
        it.requireViewById<View>(R.id.settings_tab).performClick()
        runUntil { it.findViewById<View>(R.id.rate_us) }
    }

    @Test
    fun settingsShowsTheLanguageSharesOpensThePagesAndWidgetSetup() {
        val activity = settings()
        // With no language saved, the language row names English.
        assertEquals("English", activity.requireViewById<TextView>(R.id.selected_language).text)
        tap(activity, R.id.shear)
        // Share starts a chooser that wraps the text intent holding the invitation.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Try the best cleaner app"))
        // Each row opens a web page whose address ends in that page's name.
        for ((id, page) in listOf(R.id.constraintLayout3 to "privacy-policy", R.id.terms_conditions to "terms-conditions")) {
            tap(activity, id)
            assertEquals("https://app-site.example/2023/01/$page.html", shadowOf(app).nextStartedActivity.dataString)
        }
        // constraintLayout2 is the row that opens widget setup.
        tap(activity, R.id.constraintLayout2)
        assertEquals("widgetSetupFragment", currentDestination(activity))
    }

    @Test
    fun choosingFrenchSavesItAndRestartsMainActivityWithFrenchSizes() {
        val activity = settings()
        tap(activity, R.id.language)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's rows are found by label; English starts checked.
        assertTrue(row(dialog.window!!.decorView, "English")!!.requireViewById<RadioButton>(R.id.radio_check).isChecked)
        tap(row(dialog.window!!.decorView, "Français")!!)
        // The choice is saved as fr under HR_Language, and the activity finishes to restart.
        assertEquals("fr", Prefs.getString("HR_Language", "en"))
        assertTrue(activity.isFinishing)
        // Robolectric only records the started intent, so the test builds the new MainActivity
        // from it.
        val restarted = show(Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get())
        runUntil(1) { null }
        // 16 − 1.5 = 14.5 GB shows with the French decimal comma.
        assertTrue(shownTexts(restarted).toString(), shownTexts(restarted).contains("14,5"))
    }

    @Test
    @Config(qualifiers = "fr")
    fun withNoLanguageChosenTheAppTakesThePhonesOwn() {
        assertEquals("fr", launchApp().resources.configuration.locales[0].language)
    }

    @Test
    fun rateUsDoesNothingWithoutStarsAsksFeedbackUpToThreeAndOpensTheStoreAbove() {
        val activity = settings()
        // Each star count from 0 to 5 gets its own sheet: 0 sends nothing and keeps the sheet
        // open, 1 to 3 send a feedback mail and 4 to 5 open the store listing.
        for (stars in 0..5) {
            tap(activity, R.id.rate_us)
            val sheet = ShadowDialog.getLatestDialog()
            sheet.requireViewById<ScaleRatingBar>(R.id.ratingBar).rating = stars.toFloat()
            tap(sheet.requireViewById<View>(R.id.exit))
            val sent = shadowOf(app).nextStartedActivity
            when {
                stars == 0 -> assertEquals(null, sent)
                // Only the part before the question mark is compared, so the mail's query is left
                // out.
                stars <= 3 -> assertEquals("${Intent.ACTION_SENDTO} mailto:feedback@mail.example", "${sent.action} ${sent.dataString!!.substringBefore('?')}")
                else -> assertEquals("${Intent.ACTION_VIEW} market://details?id=phone.cleaner.virus.cleaner.phone.booster.cache.clean.androidmaster", "${sent.action} ${sent.dataString}")
            }
            assertEquals(stars == 0, sheet.isShowing)
            // Dismissed in every case so each pass opens a fresh sheet.
            sheet.dismiss()
        }
        // With no app store on the phone, five stars close the sheet all the same.
        shadowOf(app).checkActivities(true)
        tap(activity, R.id.rate_us)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.requireViewById<ScaleRatingBar>(R.id.ratingBar).rating = 5f
        tap(sheet.requireViewById<View>(R.id.exit))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun moreRowsOpenTheFileManagerForEachMediaTypeAndTheAppManager() {
        registerMediaStore()
        val activity = launchApp()
        // Each media row opens the file manager with its fileType argument; the app manager gets
        // none, so null is printed.
        for ((title, opened) in listOf("Photos" to "fileManagerFragment PHOTO", "Videos" to "fileManagerFragment VIDEO",
                "Audios" to "fileManagerFragment AUDIO", "Documents" to "fileManagerFragment DOCUMENTS", "App manager" to "appManagerFragment null")) {
            // The more tab is clicked again on each pass, after the previous pass popped back.
            activity.requireViewById<View>(R.id.more_tab).performClick()
            tap(runUntil { row(activity.window.decorView, title) }!!)
            val args = activity.navController().currentBackStackEntry!!.arguments
            assertEquals(opened, "${currentDestination(activity)} ${args?.getString("fileType")}")
            activity.navController().popBackStack()
            runUntil(1) { null }
        }
    }

    @Test
    fun widgetSetupPinsEachWidgetOrSaysToAddItByHand() {
        val activity = settings()
        tap(activity, R.id.constraintLayout2)
        val manager = activity.getSystemService(AppWidgetManager::class.java)!!
        val buttons = listOf(R.id.main_widget_btn to MainWidget::class.java,
            R.id.battery_widget_btn to BatteryBoosterWidget::class.java, R.id.storage_widget_btn to StorageAppWidget::class.java)
        // Without pin support each of the three buttons only shows the manual-add toast.
        shadowOf(manager).setRequestPinAppWidgetSupported(false)
        for ((button, _) in buttons) tap(activity, button)
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), ShadowToast.getTextOfLatestToast())
        // With support each button pins one widget of its provider and no toast follows, so the
        // count stays at 3.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        for ((button, provider) in buttons) {
            tap(activity, button)
            assertEquals(1, manager.getAppWidgetIds(ComponentName(app, provider)).size)
        }
        assertEquals(3, ShadowToast.shownToastCount())
        tap(activity, R.id.back)
        assertEquals("containerFragment", currentDestination(activity))
    }

    @Test
    fun widgetsShowBatteryStorageAndRamLinkIntoTheAppAndMainActivityRefreshesThem() {
        // A sticky report of 45 out of 100, and 8 GB of RAM with 2 GB available, give 45% battery
        // and 75% RAM used.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100))
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 2L shl 30 })
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val storage = manager.createWidget(StorageAppWidget::class.java, R.layout.storage_app_widget)
        val battery = manager.createWidget(BatteryBoosterWidget::class.java, R.layout.battery_booster_widget)
        val main = manager.createWidget(MainWidget::class.java, R.layout.main_widget)
        // A second widget of a kind adds no second battery receiver.
        manager.createWidget(MainWidget::class.java, R.layout.main_widget)
        manager.createWidget(BatteryBoosterWidget::class.java, R.layout.battery_booster_widget)
        runUntil(1) { null }
        // Two Main and two Battery widgets exist, so a receiver per widget would push the count
        // above 2.
        assertEquals(2, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
        fun text(widget: Int, id: Int) = manager.getViewFor(widget).requireViewById<TextView>(id).text.toString()
        fun bar(widget: Int) = manager.getViewFor(widget).requireViewById<ProgressBar>(R.id.progressbar_widget_circle).progress
        /** The destination and `toShow` of the deep link that a tap on [id] sends. */
        fun link(widget: Int, id: Int): String {
            manager.getViewFor(widget).requireViewById<View>(id).performClick()
            val intent = shadowOf(app).nextStartedActivity
            // The last deep link id is the destination screen, named here by its resource entry.
            val destination = intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last()
            return "${app.resources.getResourceEntryName(destination)} " +
                intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)?.getString("toShow")
        }
        // 1.5 of 16 GB is 9.375%, shown on the bar as 9.
        assertEquals("1.5 GB 9", "${text(storage, R.id.total_space)} ${bar(storage)}")
        assertEquals("phoneBoosterFragment PHONE_BOOSTER", link(storage, R.id.intent_button))
        assertEquals("45.0% 45", "${text(battery, R.id.total_space)} ${bar(battery)}")
        assertEquals("phoneBoosterFragment BATTERY_SAVER", link(battery, R.id.intent_button))
        // RAM 75% is (8 − 2) / 8.
        assertEquals("45.0% 1.5 GB/16 GB 75% RAM",
            listOf(R.id.battery_percent, R.id.storage_text, R.id.ram_percent).joinToString(" ") { text(main, it) })
        // memory opens appCleanerFragment with no toShow.
        assertEquals("appCleanerFragment null", link(main, R.id.memory))
        assertEquals("phoneBoosterFragment PHONE_BOOSTER", link(main, R.id.ram))
        assertEquals("phoneBoosterFragment BATTERY_SAVER", link(main, R.id.battery_saver))

        // 12 of 16 GB used should put the storage bar at 75.
        storage(usedGb = 12.0)
        // A new MainActivity launch is what refreshes the widgets checked below.
        launchApp()
        // A launcher that lays the widgets out again shows only their last update, here the
        // battery's next report.
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100))
        runUntil(1) { null }
        assertEquals("12 GB 75", "${text(storage, R.id.total_space)} ${bar(storage)}")
        // The battery now reads 45% with no decimal, unlike the first 45.0%, while storage shows
        // the 12 GB from the new stats.
        assertEquals("45% 45", "${text(battery, R.id.total_space)} ${bar(battery)}")
        assertEquals("45% 12 GB/16 GB", "${text(main, R.id.battery_percent)} ${text(main, R.id.storage_text)}")
        // The main widget's clock is filled as well.
        assertTrue(text(main, R.id.clock).isNotEmpty())
    }
}
