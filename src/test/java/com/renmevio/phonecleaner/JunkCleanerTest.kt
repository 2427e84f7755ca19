/*
 * Drives the junk cleaner through the real app under Robolectric and checks its scan, list, totals
 * and cleaning. openJunkCleaner makes sized files on shared storage, registers three of them in
 * the media store, installs one app and taps into the cleaner. headers, total and row then read
 * the fragment's list and labels, and headers waits for the button before reading the list. The
 * files map is set only by openJunkCleaner, so a test that reads it must call that first. The last
 * two tests call the below-Android-10 residual scan and isFileAJunk directly, with no screen.
 */
package com.renmevio.phonecleaner

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.data.FileType
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.junkCleaner.JunkCleanerViewModel
import com.renmevio.phonecleaner.utilites.isFileAJunk
import com.renmevio.phonecleaner.utilites.toHumanReadable
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every header and row to be laid out
class JunkCleanerTest {
    /**
     * Getters rather than stored values, so each use reads Environment afresh.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()
    private val downloads: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun tearDown() = stopKoin()

    /**
     * Sets the length without writing bytes, so each file's size is exact; File(dir, path) always
     * has a parent, which mkdirs creates along with any missing folders.
     */
    private fun make(path: String, size: Long, dir: File = root) = File(dir, path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    // Download: 3 KB + 5 KB; residual 7 KB; cache 1.5 KB + 2.5 KB + 1 KB; apk 4.5 KB; large 26 MB.
    private lateinit var files: Map<String, File>

    /** Makes the files, starts the app with all-files access and taps the junk-cleaner circle. */
    private fun openJunkCleaner(): MainActivity {
        Prefs.putBoolean("IS_FIRST_TIME", false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // With com.kept.app installed its Android/data folder belongs to a present app, while
        // com.gone.app has none, which makes save.dat (7168) the one residual file.
        installApp("com.kept.app", "Kept")
        // settings.dat (900) is counted under no header and survives the clean; debug.log,
        // img.cache and old.log make the cache header's 1536 + 2560 + 1024 = 5120.
        files = mapOf(
            // Robolectric keeps the public Download folder apart from the shared storage dir.
            "pdf" to make("report.pdf", 3072, downloads), "mp3" to make("song.mp3", 5120, downloads),
            "gone" to make("Android/data/com.gone.app/files/save.dat", 7168),
            "log" to make("Android/data/com.kept.app/files/debug.log", 1536),
            "cache" to make("Android/data/com.kept.app/files/img.cache", 2560),
            "kept" to make("Android/data/com.kept.app/files/settings.dat", 900),
            "apk" to make("Documents/tool.apk", 4608), "large" to make("Movies/film.mp4", 26L shl 20),
            "oldLog" to make("Documents/old.log", 1024),
        )
        // Only the apk, the video and old.log go into the media store; the expected headers still
        // count the Download and Android/data files, which are not registered.
        registerMediaStore().apply {
            add(files["apk"]!!, "application/vnd.android.package-archive")
            add(files["large"]!!, "video/mp4")
            add(files["oldLog"]!!, "text/plain")
        }
        val activity = launchApp()
        assertTrue(Environment.isExternalStorageManager())
        // The first wait gets past the splash so view_for_click, the circle that opens the
        // cleaner, is on screen.
        runUntil(2) { null }
        activity.requireViewById<View>(R.id.view_for_click).performClick()
        runUntil(1) { null }
        assertEquals("junkCleanerFragment", currentDestination(activity))
        return activity
    }

    /**
     * The nav host's primary navigation fragment is the screen on top, here the junk cleaner;
     * requireView throws if it has no view yet.
     */
    private fun junkView(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Each header whose scan has ended (its check shows) with its size, once the button shows. */
    private fun headers(activity: MainActivity): Map<String, String> {
        // A null from runUntil means the button never showed, so the assert stops the test rather
        // than reading a half-filled list.
        assertNotNull("the scans never ended", runUntil(10) {
            junkView(activity).requireViewById<View>(R.id.button2).takeIf { it.isShown }
        })
        val list = junkView(activity).requireViewById<RecyclerView>(R.id.recycler_view)
        // File rows have no title view, so mapNotNull drops them along with headers whose check is
        // still hidden.
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.title)?.takeIf { row.requireViewById<View>(R.id.radio_check).isShown }
                ?.let { it.text.toString() to row.requireViewById<TextView>(R.id.total_size).text.toString() }
        }.toMap()
    }

    /**
     * The number and its unit sit in two views; joined with one space they compare equal to
     * toHumanReadable's text.
     */
    private fun total(activity: MainActivity) = junkView(activity).let {
        it.requireViewById<TextView>(R.id.textView17).text.toString() + " " + it.requireViewById<TextView>(R.id.textView16).text
    }

    /**
     * Headers are matched by title and file rows by file_name; first throws if no laid-out row
     * shows the text, so a header must be expanded before its file rows can be found.
     */
    private fun row(activity: MainActivity, text: String): View {
        val list = junkView(activity).requireViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> (row.findViewById<TextView>(R.id.title) ?: row.requireViewById(R.id.file_name)).text == text }
    }

    @Test
    fun scansListsAndCleansOnlyTheCheckedFiles() {
        val activity = openJunkCleaner()

        // Back while scanning asks first; keep stays.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.requireViewById<View>(R.id.keep).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("junkCleanerFragment", currentDestination(activity))

        // Cache is 1536 + 2560 + 1024 = 5120 (both logs and img.cache), Download is 3072 + 5120 =
        // 8192, and the film alone fills Large files.
        assertEquals(mapOf(
            "Cache item" to toHumanReadable(1536 + 2560 + 1024), "Residual item" to toHumanReadable(7168),
            "Large files" to toHumanReadable(26L shl 20), "Apk files" to toHumanReadable(4608),
            "Download item" to toHumanReadable(3072 + 5120),
        ), headers(activity))
        // The total adds the five headers: 5120 + 7168 + 26 MiB + 4608 + 8192.
        assertEquals(toHumanReadable(5120 + 7168 + (26L shl 20) + 4608 + 8192), total(activity))

        // Uncheck the large file's row: the total drops by its size.
        row(activity, "Large files").requireViewById<View>(R.id.drop_click_view).performClick()
        runUntil(1) { null }
        row(activity, "film.mp4").performClick()
        runUntil(1) { null }
        // Removing the 26 MiB leaves 5120 + 7168 + 4608 + 8192 = 25088 bytes.
        val left = toHumanReadable(5120 + 7168 + 4608 + 8192)
        assertEquals(left, total(activity))
        val button = junkView(activity).requireViewById<TextView>(R.id.button2)
        // The button carries the same total as the labels.
        assertEquals("Clear data $left", button.text)

        button.performClick()
        assertNotNull(runUntil(10) { currentDestination(activity).takeIf { it == "processDoneFragment" } })
        assertTrue(shownTexts(activity).contains("Junk files"))
        // Only settings.dat, never counted, and the unchecked film remain; every checked file
        // under the five headers is deleted.
        assertEquals(setOf("kept", "large"), files.filterValues { it.exists() }.keys)
    }

    @Test
    fun theTotalLeavesOutUncheckedHeadersNoneCheckedDisablesCleaningAndStopGoesHome() {
        val activity = openJunkCleaner()
        // Before the last headers are made, the cache header's check turns off and on again.
        repeat(2) { row(activity, "Cache item").requireViewById<View>(R.id.check_click_view).performClick() }
        headers(activity)
        row(activity, "Residual item").requireViewById<View>(R.id.check_click_view).performClick()
        // Only residual's 7168 is missing: 5120 + 26 MiB + 4608 + 8192.
        assertEquals(toHumanReadable(5120 + (26L shl 20) + 4608 + 8192), total(activity))
        for (title in listOf("Cache item", "Large files", "Apk files", "Download item")) {
            row(activity, title).requireViewById<View>(R.id.check_click_view).performClick()
        }
        assertEquals("0 Bytes", total(activity))
        // With nothing checked the total reads 0 Bytes and the button stops taking clicks.
        assertFalse(junkView(activity).requireViewById<View>(R.id.button2).isClickable)

        // Back asks first; stop goes home.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.stop).performClick()
        runUntil(1) { null }
        // stop leaves the cleaner for the home page, containerFragment.
        assertEquals("containerFragment", currentDestination(activity))
    }

    @Test
    fun belowAndroid10AFileInAndroidDataIsResidualOnlyWhenTheAppOfItsFolderIsGone() {
        val store = registerMediaStore()
        val kept = make("Android/data/com.kept.app/files/a.dat", 100)
        val gone = make("Android/data/com.gone.app/files/b.dat", 200)
        // The Android/data folder itself is registered too, yet the result holds only b.dat, so a
        // folder entry is never returned.
        for (file in listOf(kept, gone, File(root, "Android/data"))) store.add(file, "application/octet-stream")
        // Only com.kept.app is in installedPackages, so b.dat under com.gone.app is the single
        // residual file.
        val viewModel = JunkCleanerViewModel().apply { installedPackages.add("com.kept.app") }
        assertEquals(listOf(gone), runBlocking { viewModel.getResidualFilesBelow10Async(RuntimeEnvironment.getApplication()).await() })
        // residualSize sums the returned files: b.dat's 200 bytes.
        assertEquals(200L, viewModel.residualSize)
    }

    @Test
    fun junkIsTheNameOfALogCacheTempThumbsOrCleanFileOrAnEmptyFolder() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "names").apply { mkdirs() }
        val names = mapOf(
            "App.LOG" to FileType.LOG, "cache.log" to FileType.LOG, "img.cache" to FileType.CACHE,
            "cleanup.dat" to FileType.CACHE, ".dsc_001" to FileType.CACHE, "x.tmp" to FileType.TMP,
            ".thumbs" to FileType.THUMBS, "photo.jpg" to null, "notes.txt" to null,
        )
        for ((name, type) in names) {
            // Each file holds "x", so none is empty, and the File and name overloads must agree;
            // App.LOG shows case is ignored, cache.log that LOG wins over CACHE, and photo.jpg and
            // notes.txt are not junk.
            assertEquals(name, type, isFileAJunk(File(dir, name).apply { writeText("x") }))
            assertEquals(name, type, isFileAJunk(name))
        }
        // A folder is EMPTY only with nothing inside; one holding a.txt is not junk.
        assertEquals(FileType.EMPTY, isFileAJunk(File(dir, "empty").apply { mkdir() }))
        assertNull(isFileAJunk(File(dir, "full").apply { mkdir(); File(this, "a.txt").writeText("a") }))
    }
}
