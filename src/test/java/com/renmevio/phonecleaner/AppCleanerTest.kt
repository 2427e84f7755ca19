/*
 * Robolectric tests of the app cleaner. One test drives the UI from the home card through the app
 * list, the per-kind scan, file selection and deletion; the other two call the view models
 * directly. Test files are written to external storage by file. The view tree is read back as text
 * lists by texts, rows and row, so assertions compare what a user would read. Koin is stopped
 * after each test so the next test's application can start it again.
 */
package com.renmevio.phonecleaner

import android.Manifest
import android.content.ContextWrapper
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.appCleaner.AppCleanerViewModel
import com.renmevio.phonecleaner.ui.appCleanerProcessing.AppCleanerProcessingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppCleanerTest {

    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    /**
     * Writes size zero bytes, creating the folders first, and returns the file; base defaults to
     * the shared storage root, and the second test passes another folder as an SD card.
     */
    private fun file(path: String, size: Int = 100, base: File = Environment.getExternalStorageDirectory()) =
        File(base, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** The texts shown under [view], in layout order. */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })

    /**
     * Gives the direct children of the view with id list, e.g. the rows a RecyclerView has laid
     * out; an absent view gives an empty list, so runUntil keeps polling.
     */
    private fun rows(activity: MainActivity, list: Int) = activity.findViewById<ViewGroup>(list)?.let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }
    }.orEmpty()

    /**
     * first throws NoSuchElementException when no row shows text, so a test fails at once on an
     * absent row.
     */
    private fun MainActivity.row(list: Int, text: String) = rows(this, list).first { text in texts(it) }

    @Test
    fun homeCardScansWhatsAppShowsItsKindsAndDeletesTwoImages() {
        // Stored before launch so the app finds IS_FIRST_TIME false when it starts.
        Prefs.putBoolean("IS_FIRST_TIME", false)
        installApp("com.whatsapp", "WhatsApp")
        installApp("com.android.chrome", "Chrome")
        // Granted to the application before launch; the assertion after launchApp checks it took
        // effect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        var activity = launchApp()
        assertTrue(Environment.isExternalStorageManager())
        val media = "Android/media/com.whatsapp/WhatsApp/Media"
        // Sizes chosen so the totals differ by kind: images 2048+1024+1024, video 3072, audio
        // 1024, the cache file 512.
        val a = file("$media/WhatsApp Images/a.jpg", 2048)
        val b = file("$media/WhatsApp Images/b.jpg", 1024)
        val c = file("DCIM/WhatsApp/c.png", 1024)
        file("$media/WhatsApp Video/v.mp4", 3072)
        file("Music/WhatsApp/voice.mp3", 1024)
        file("WhatsApp/cache", 512)
        file("Documents/WhatsApp/notes.txt", 5000)
        file("Download/Chrome/notes.txt", 5000)

        runUntil { activity.findViewById<View>(R.id.app_cleaner) }!!.performClick()
        // Waits until both apps are listed and no row text still reads Loading.
        val apps = runUntil { rows(activity, R.id.recycler_view).map { texts(it) }.takeIf { it.size == 2 && "Loading" !in it.flatten() } }
        // WhatsApp's 8.5 KB is 2048+1024+1024+3072+1024+512 = 8704 bytes over 1024; the two
        // 5000-byte notes.txt files count toward neither app, so Chrome shows 0 Bytes.
        assertEquals(setOf(listOf("Chrome", "0 Bytes"), listOf("WhatsApp", "8.5 KB")), apps!!.toSet())
        activity.row(R.id.recycler_view, "Chrome").performClick()
        // An app with nothing found is expected to give a toast, not open its cleaner.
        assertEquals("There is no data to clean", ShadowToast.getTextOfLatestToast())

        activity.row(R.id.recycler_view, "WhatsApp").performClick()
        // Waits until every kind row shows its three texts: name, count and size.
        val kinds = runUntil { rows(activity, R.id.junk_scanner).map { texts(it) }.takeIf { it.isNotEmpty() && it.all { row -> row.size == 3 } } }
        // Image is 4096 bytes = 4 KB, and its three items include c.png from DCIM/WhatsApp along
        // with the two Media images.
        assertEquals(
            listOf(
                listOf("Image", "3 Items", "4 KB"), listOf("Videos", "1 Items", "3 KB"),
                listOf("Audios", "1 Items", "1 KB"), listOf("Files", "1 Items", "512 Bytes")
            ), kinds
        )
        // 8.5 and KB are expected as separate texts as well as together as 8.5 KB.
        assertTrue(shownTexts(activity).containsAll(listOf("WhatsApp Cleaner", "8.5", "KB", "8.5 KB")))
        // Turned once the scan is done, the screen scans again and shows the same.
        activity = rotate()
        // Uses the activity that rotate returns, whose views replace those of the destroyed one.
        assertEquals(kinds, runUntil { rows(activity, R.id.junk_scanner).map { texts(it) }.takeIf { it.isNotEmpty() && it.all { row -> row.size == 3 } } })
        assertTrue(shownTexts(activity).containsAll(listOf("WhatsApp Cleaner", "8.5", "KB", "8.5 KB")))

        // The first kind row is Image, so its file list should hold the three images.
        rows(activity, R.id.junk_scanner)[0].performClick()
        val names = runUntil { rows(activity, R.id.recycler_view).map { texts(it) }.takeIf { it.size == 3 } }
        assertEquals(setOf("a.jpg", "b.jpg", "c.png"), names!!.flatten().toSet())
        // Toggles the check box inside the row that shows name, as a tap would.
        fun check(name: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lays out the rebuilt rows
            activity.row(R.id.recycler_view, name).findViewById<CheckBox>(R.id.check_box)!!.performClick()
        }
        fun tap(id: Int) = activity.findViewById<View>(id)!!.performClick()
        // shows drops visible texts that contain a dot, such as a.jpg or 8.5. It then expects
        // exactly the app name, the title with selected/total and the delete label within one
        // second.
        fun shows(title: String, delete: String) = listOf("WhatsApp", title, delete).let { expected ->
            assertEquals(expected, runUntil(1) { shownTexts(activity).filterNot { it.contains(".") }.takeIf { it == expected } })
        }
        // b.jpg is 1024 bytes, so one of three selected gives Delete 1 KB.
        check("b.jpg")
        shows("Image (1/3)", "Delete 1 KB")
        // The test expects this first tap, with one of three selected, to leave none selected.
        tap(R.id.select_all)
        shows("Image (0/3)", "Delete 0 Bytes")
        // A second tap selects all three: 2048+1024+1024 = 4096 bytes, Delete 4 KB.
        tap(R.id.select_all)
        shows("Image (3/3)", "Delete 4 KB")
        // Unchecking a.jpg leaves b.jpg and c.png: 1024+1024 = 2048 bytes, Delete 2 KB.
        check("a.jpg")
        shows("Image (2/3)", "Delete 2 KB")

        // Deleting removes b.jpg and c.png from disk and from the list, leaving a.jpg unselected,
        // hence 0/1.
        tap(R.id.delete)
        shows("Image (0/1)", "Delete 0 Bytes")
        assertEquals(listOf(listOf("a.jpg")), runUntil(1) { rows(activity, R.id.recycler_view).map { texts(it) }.takeIf { it.size == 1 } })
        assertTrue(a.exists())
        assertFalse(b.exists() || c.exists())
    }

    @Test
    fun junkIsMediaAndFilesNamedLikeCacheInTheAppsFoldersOnBothVolumes() {
        val context = RuntimeEnvironment.getApplication()
        val root = Environment.getExternalStorageDirectory()
        val sd = File(root.parentFile, "sd")
        // sd sits beside the storage root; the cache folder is created so the path exists before
        // it is marked removable.
        val sdCache = File(sd, "Android/data/${context.packageName}/cache").apply { mkdirs() }
        // Marks that path as on removable storage, as an SD card's app cache folder is.
        ShadowEnvironment.setExternalStorageRemovable(sdCache, true)
        // The host has one volume; this context reports a second, removable one, as a phone with an SD card does.
        val withSdCard = object : ContextWrapper(context) {
            override fun getExternalFilesDirs(type: String?) = arrayOf(File(root, "Android/data/files"), File(sd, "Android/data/files"))
            override fun getExternalCacheDirs() = arrayOf(File(root, "Android/data/cache"), sdCache)
        }
        val junk = listOf(
            "DCIM/WhatsApp/a.jpg", "Pictures/WhatsApp/old/b.png", "Music/WhatsApp/c.mp3", "Movies/WhatsApp/d.mp4",
            "Download/WhatsApp/tmp", "Documents/WhatsApp/logs", "WhatsApp/apk", "WhatsApp/x/cache", "WhatsApp/temp",
            "WhatsApp/old.tmp", "Download/WhatsApp/setup.apk",
            "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/e.jpg"
        ).map { file(it) } + listOf("DCIM/WhatsApp/f.jpg", "WhatsApp/g.mp4", "Android/media/com.whatsapp/WhatsApp/Media/h.mp3").map { file(it, base = sd) }
        // Expected to be left out: a text file in the app folder, files in DCIM outside a WhatsApp
        // folder, and a file directly under Android/media/com.whatsapp/WhatsApp rather than its
        // Media folder.
        listOf("WhatsApp/notes.txt", "DCIM/i.jpg", "DCIM/Chrome/j.jpg", "Android/media/com.whatsapp/WhatsApp/k.jpg").forEach { file(it) }
        // l.pdf on the SD card is expected to be left out, while logs in the same folder on the
        // shared volume counts.
        file("Documents/WhatsApp/l.pdf", base = sd)

        // Runs the suspend call to completion on this thread with the wrapper as context, so both
        // volumes it reports are searched.
        val data = runBlocking { AppCleanerViewModel().getJunkOfApp("com.whatsapp", "WhatsApp", withSdCard) }
        assertEquals(junk.toSet(), data.junkFiles.toSet())
        // Fifteen files of the default 100 bytes: 12 on the shared volume and 3 on the SD card.
        assertEquals(1500L, data.junkTotalSize)
    }

    @Test
    fun eachFileFoundCountsOnceUnderItsKindAndAVanishedOneIsSkipped() {
        val files = listOf("a.jpg" to 100, "b.gif" to 200, "c.mp4" to 300, "d.mp3" to 400, "logs" to 500, "e.jpg" to 600)
            .map { (name, size) -> file(name, size) }
        // Deleted after its File was made, so the list passed to the scan still holds it.
        files[5].delete()
        val viewModel = AppCleanerProcessingViewModel()
        runBlocking { viewModel.scanRequiredFiles(ArrayList(files)) }
        with(viewModel) {
            // Sizes: images 100+200 = 300, and the total is 300+300+400+500 = 1500; the deleted
            // 600-byte file adds nothing.
            assertEquals(
                listOf(files.subList(0, 2), 300L, listOf(files[2]), 300L, listOf(files[3]), 400L, listOf(files[4]), 500L, 1500L),
                listOf(images, imagesSize, videos, videosSize, audio, audioSize, other, otherSize, totalSize)
            )
        }
    }
}
