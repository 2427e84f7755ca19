/*
 * Checks the file manager and app manager pages against files and packages the test creates
 * itself. start launches the home page with all-files access and registers a media store. It then
 * writes six files of known sizes into shared storage, so each list has fixed expected content:
 * two non-empty images (the zero-byte one is left out), three documents and no videos. Most
 * assertions go through shows, which waits until the window's shown texts equal a given list. row,
 * tap and shownView find views by the text they show rather than by position.
 */
package com.renmevio.phonecleaner

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.pixplicity.easyprefs.library.Prefs
import com.renmevio.phonecleaner.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileAndAppManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * Maps each file name to its created file, so later asserts can check which files a delete
     * removed.
     */
    private lateinit var files: Map<String, File>

    @Before
    fun start() {
        Prefs.putBoolean("IS_FIRST_TIME", false)
        shadowOf(context).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        activity = launchApp()
        // The file lists set up below depend on this access being in effect.
        assertTrue(Environment.isExternalStorageManager())
        val store = registerMediaStore()
        // Writes the given number of zero bytes to a file at the storage root, then records it in
        // the store with its MIME and media type. Documents keep the MEDIA_TYPE_NONE default.
        fun make(name: String, size: Int, mime: String, media: Int = FileColumns.MEDIA_TYPE_NONE) =
            name to File(Environment.getExternalStorageDirectory(), name).apply {
                writeBytes(ByteArray(size))
                store.add(this, mime, media)
            }
        files = mapOf(
            make("small.png", 2048, "image/png", FileColumns.MEDIA_TYPE_IMAGE),
            make("big.jpg", 3072, "image/jpeg", FileColumns.MEDIA_TYPE_IMAGE),
            make("empty.jpg", 0, "image/jpeg", FileColumns.MEDIA_TYPE_IMAGE),
            make("report.pdf", 5120, "application/pdf"),
            make("letter.docx", 4096, "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            make("notes.txt", 1024, "text/plain")
        )
    }

    /** The app starts Koin in its onCreate, and Koin's context outlives a test's application. */
    @After
    fun stop() = stopKoin()

    @Test
    fun photosFromHomeListOpenCheckAndDelete() {
        runUntil(2) { activity.findViewById<View>(R.id.photo_manager) }!!.performClick()
        // The larger image is listed first. The counter reads selected over total, and the button
        // starts at 0 Bytes.
        shows("Image", "0/2", "big.jpg", "small.png", "Delete 0 Bytes")
        assertEquals("fileManagerFragment", currentDestination(activity))

        // Clearing earlier intents makes the next one read here the row's own.
        shadowOf(activity).clearNextStartedActivities()
        row("big.jpg").performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("image/jpeg", open.type)
        // The image is shared through the app's own content provider with read permission granted,
        // not as a file path.
        assertEquals("com.renmevio.phonecleaner.provider", open.data!!.authority)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Querying the shared URI with no projection gives the name in column 0 and the size in
        // column 1, here 3072 bytes.
        context.contentResolver.query(open.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("big.jpg 3072", "${it.getString(0)} ${it.getLong(1)}")
        }

        row("big.jpg").findViewById<View>(R.id.check_box)!!.performClick()
        shows("Image", "1/2", "big.jpg", "small.png", "Delete 3 KB")
        // The delete button's tint differs between having a selection and having none. It is
        // checked again once the delete empties the selection.
        assertEquals(0xFF128DFF.toInt(), deleteTint())
        // 3072 bytes is shown as 3 KB; after the delete, the list and the counter shrink to the
        // one remaining image.
        tap("Delete 3 KB")
        shows("Image", "0/1", "small.png", "Delete 0 Bytes")
        assertFalse(files["big.jpg"]!!.exists())
        assertTrue(files["small.png"]!!.exists())
        assertEquals(0xFF4D7BA6.toInt(), deleteTint())
    }

    @Test
    fun moreDocumentsKeepOnlyTheDocumentTypes() {
        openFromMore("Videos")
        // With no video files the list shows its empty message and a 0/0 counter.
        shows("Videos", "0/0", "There is no data to load", "Delete 0 Bytes")
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil(1) { null }
        openFromMore("Documents")
        // The Documents entry titles its page Others and lists only the pdf, docx and txt files,
        // none of the images.
        shows("Others", "0/3", "report.pdf", "letter.docx", "notes.txt", "Delete 0 Bytes")
    }

    @Test
    fun selectAllSelectsTheRestThenClearsAll() {
        openFromMore("Photos")
        shows("Image", "0/2", "big.jpg", "small.png", "Delete 0 Bytes")
        row("small.png").findViewById<View>(R.id.check_box)!!.performClick()
        shows("Image", "1/2", "big.jpg", "small.png", "Delete 2 KB")
        screen().findViewById<View>(R.id.select_all)!!.performClick()
        // With one row already checked, select all checks the remaining row: 2048 + 3072 = 5120
        // bytes, shown as 5 KB. A second tap clears both rows.
        shows("Image", "2/2", "big.jpg", "small.png", "Delete 5 KB")
        checks(true, true)
        screen().findViewById<View>(R.id.select_all)!!.performClick()
        shows("Image", "0/2", "big.jpg", "small.png", "Delete 0 Bytes")
        checks(false, false)
    }

    @Test
    fun appManagerListsUserAppsAndDropsTheUninstalledOne() {
        // Three user apps of 10, 20 and 30 KB are installed, plus a system app that the list
        // leaves out.
        installApp("com.example.alpha", "Alpha", 10240)
        installApp("com.example.beta", "Beta", 20480)
        installApp("com.example.gamma", "Gamma", 30720)
        installApp("com.example.system", "SystemApp", 40960, system = true)
        openFromMore("App manager")
        shows("App manager", "Alpha", "10 KB", "Beta", "20 KB", "Gamma", "30 KB", "Uninstall 0 Bytes")
        assertEquals("appManagerFragment", currentDestination(activity))

        row("Beta").findViewById<View>(R.id.check_box)!!.performClick()
        shows("App manager", "Alpha", "10 KB", "Beta", "20 KB", "Gamma", "30 KB", "Uninstall 20 KB")
        shadowOf(activity).clearNextStartedActivities()
        tap("Uninstall 20 KB")
        // Draining every started intent lets the assert also prove that only one uninstall request
        // went out.
        val sent = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(listOf(Intent.ACTION_DELETE to "package:com.example.beta"), sent.map { it.action to it.dataString })

        // The package is removed before the removal broadcast is sent. After the broadcast, Beta's
        // row is gone and the total falls back to 0 Bytes.
        shadowOf(context.packageManager).removePackage("com.example.beta")
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.beta")))
        shows("App manager", "Alpha", "10 KB", "Gamma", "30 KB", "Uninstall 0 Bytes")
    }

    /** Runs the looper until [value] gives [expected] (lists load on other threads and lay out later). */
    private fun <T> settles(expected: T, value: () -> T) =
        assertEquals(expected, runUntil { value().takeIf { it == expected } } ?: value())

    private fun shows(vararg texts: String) = settles(texts.toList()) { shownTexts(activity) }

    /**
     * Reads the check box of each laid-out row in child order.
     */
    private fun checks(vararg states: Boolean) = settles(states.toList()) {
        val list = screen().findViewById<ViewGroup>(R.id.recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.check_box)!!.isChecked }
    }

    /**
     * Reads the default colour of the tint on the button under the list.
     */
    private fun deleteTint() = screen().findViewById<View>(R.id.button)!!.backgroundTintList!!.defaultColor

    private fun screen(): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun shownView(text: String): View {
        // Searches depth-first and skips hidden subtrees, returning the first TextView whose text
        // matches exactly.
        fun walk(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        // Retried through runUntil because the text may appear only after loading. On failure, the
        // error lists every shown text.
        return runUntil { walk(activity.window.decorView) } ?: throw AssertionError("no \"$text\" in ${shownTexts(activity)}")
    }

    /** The list row (a child of the RecyclerView) that shows [text]. */
    private fun row(text: String): View {
        var view = shownView(text)
        // Climbs the parents until reaching the RecyclerView's direct child. The text must lie
        // inside that list.
        while ((view.parent as View).id != R.id.recycler_view) view = view.parent as View
        return view
    }

    /** Taps the view showing [text], or the first of its parents that takes clicks. */
    private fun tap(text: String) {
        runUntil(1) { null } // a user's pause: safe-click listeners drop taps within 300 ms
        var view = shownView(text)
        // Climbs from the text view until it reaches a view that has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun openFromMore(title: String) {
        // Switches to the More tab, then taps the entry with the given title.
        activity.findViewById<View>(R.id.more_tab)!!.performClick()
        tap(title)
    }
}
