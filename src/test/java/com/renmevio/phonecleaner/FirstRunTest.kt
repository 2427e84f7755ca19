/*
 * Covers the first launch, where the app opens an intro instead of the home page. The intro
 * samples installed apps, counts up their sizes, then offers a clean-up button that leads to the
 * four task cards. The first test installs eight apps of 1 to 8 MB and checks each listed row
 * against a map from label to expected size. That map also holds the app itself, sized by its own
 * APK file. The other tests cover a device with no other apps and a rotation during the count.
 */
package com.renmevio.phonecleaner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevio.phonecleaner.utilites.toHumanReadable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // room for the opened group and the one below it
class FirstRunTest {
    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    @Test
    fun firstLaunchListsSampledAppsWithTheirSizesThenOffersTheFourCards() {
        // Each app is i × 1048576 bytes, so App 3's row should show 3145728 bytes as
        // toHumanReadable formats it.
        for (i in 1..8) installApp("com.example.app$i", "App $i", i * 1048576)
        installApp("com.android.sys", "System App", 9 * 1048576, system = true)
        // Every non-system package may be sampled, the app itself too: label to APK size.
        val context = RuntimeEnvironment.getApplication()
        val sizes = (1..8).associate { "App $it" to it * 1048576L } +
            ("Phone Cleaner" to File(context.applicationInfo.sourceDir).length())

        val activity = launchApp()
        // Unlike the other test classes, none of these tests sets IS_FIRST_TIME, so the launch
        // lands on the intro destination.
        assertEquals("firstAnimActivity", currentDestination(activity))
        val cleanUp = runUntil(30) { activity.findViewById<TextView>(R.id.button2)?.takeIf { it.isShown } }!!
        // "Cache files" is the first group; opened, its rows are the sampled apps.
        activity.findViewById<RecyclerView>(R.id.jun_recycler_view)!!
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil(1) { null }
        val texts = shownTexts(activity)
        val header = texts.indexOf("Cache files")
        // After the header and its total come alternating names and sizes up to the next group's
        // header, so chunked(2) pairs them.
        val rows = texts.subList(header + 2, texts.indexOf("Obsolete files")).chunked(2)
        // The sampled apps are not fixed, so each row is matched against the size map rather than
        // a fixed list. There must be at least one row, and every name must map to the shown size.
        assertTrue(texts.toString(), rows.isNotEmpty() && rows.all { (name, size) -> sizes[name]?.toHumanReadable() == size })
        // The group header shows the sum of the listed apps' sizes, formatted the same way.
        assertEquals(rows.sumOf { sizes[it[0]]!! }.toHumanReadable(), texts[header + 1])
        // Each sampled app's row shows its icon.
        val list = activity.findViewById<RecyclerView>(R.id.jun_recycler_view)!!
        // Keeps only the laid-out children whose file_name text is a known label. Their count must
        // equal the number of listed rows.
        val appRows = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.file_name)?.text?.toString() in sizes }
        assertTrue(appRows.size == rows.size && appRows.all { it.requireViewById<ImageView>(R.id.imageView8).run { isShown && drawable != null } })
        assertTrue(cleanUp.text.startsWith("Clean up "))

        cleanUp.performClick()
        runUntil(15) { activity.findViewById<View>(R.id.linearLayout)?.takeIf { it.isShown } }
        val cards = listOf(R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4).map { activity.findViewById<View>(it)!! }
        assertEquals(
            listOf("Battery booster", "Cpu cooler", "Phone boost", "Antivirus"),
            cards.filter { it.isShown }.map { it.findViewById<TextView>(R.id.title)!!.text.toString() })
        // By the order asserted above, cards[1] is the Cpu cooler card; its button opens the
        // booster page with CPU_CLEANER as toShow.
        cards[1].findViewById<View>(R.id.button)!!.performClick()
        assertEquals("phoneBoosterFragment", currentDestination(activity))
        assertEquals("CPU_CLEANER", activity.navController().currentBackStackEntry!!.arguments!!.getString("toShow"))

        // Back from the booster asks first (its own test); returned to the cards, their back icon goes home.
        activity.navController().popBackStack()
        runUntil(2) { activity.findViewById<View>(R.id.back)?.takeIf { it.isShown } }!!.performClick()
        runUntil(2) { null }
        assertEquals("containerFragment", currentDestination(activity))
        assertTrue(shownTexts(activity).containsAll(listOf("Home", "Phone boost")))
    }

    @Test
    fun turnedWhileTheSizesCountUpTheIntroStartsAgainAndReachesCleanUp() {
        installApp("com.example.app1", "App 1")
        val first = launchApp()
        runUntil(30) { first.findViewById<View>(R.id.jun_recycler_view)?.takeIf { it.isShown } }!!
        runUntil(1) { null }
        // rotate() returns the recreated activity, and the waits continue on it rather than on the
        // first one.
        val activity = rotate()
        assertTrue(runUntil(30) { activity.findViewById<TextView>(R.id.button2)?.takeIf { it.isShown } }!!.text.startsWith("Clean up "))
    }

    @Test
    fun firstLaunchWithNoOtherAppReachesCleanUpAndOffersTheCards() {
        // With no apps installed by the test, the intro still reaches its clean-up button, and all
        // four cards show afterwards.
        val activity = launchApp()
        runUntil(30) { activity.findViewById<TextView>(R.id.button2)?.takeIf { it.isShown } }!!.performClick()
        runUntil(15) { activity.findViewById<View>(R.id.linearLayout)?.takeIf { it.isShown } }!!
        assertTrue(listOf(R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4).all { activity.findViewById<View>(it)!!.isShown })
    }
}
