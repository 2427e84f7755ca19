package com.renmevio.phonecleaner

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.SplashActivity
import com.renmevio.phonecleaner.utilites.ClickConst
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Starts the app as the launcher does: SplashActivity from the manifest, the main looper run until
 * its animation hands on to MainActivity, which is then started with the intent it sent.
 */
fun launchApp(): MainActivity {
    // A new process: the last safe click of an earlier test, on its own clock, is gone.
    ClickConst.lastTimeClicked = 0
    // The device's shared storage, which Environment.isExternalStorageManager() looks up.
    ShadowEnvironment.addExternalDir("emulated")
    // Frames come as the clock moves on, as on a device: Robolectric's default jumps the clock a
    // frame ahead on each request, so a view animation that repeats forever never lets idle() end.
    ShadowChoreographer.setPaused(true)
    // setup() runs create, start and resume. The splash must be shown so its animation plays and
    // it starts MainActivity.
    val splash = show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    // nextStartedActivity stays null until the splash starts the next activity, so this polls for
    // up to 30 s of looper time.
    val next = runUntil { shadowOf(splash).nextStartedActivity }
    assertNotNull("the splash animation never ended", next)
    // The intent the splash sent is passed on, so MainActivity gets whatever extras the splash put
    // in it. The controller is kept for rotate().
    mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
    return show(mainController.get())
}

/** The controller of the MainActivity that [launchApp] started last: to pause, resume or rotate it. */
lateinit var mainController: ActivityController<MainActivity>

/**
 * Rotates the device: MainActivity is made again, as the manifest handles no configuration change.
 * Robolectric then gives the new window the focus before it is shown (see [show]) and laid out, and
 * only that last step fails: the new activity is already resumed.
 */
fun rotate(): MainActivity {
    try {
        // This destroys the activity and builds a new one in the same controller, so
        // mainController.get() then returns the new activity.
        mainController.recreate()
    } catch (e: NullPointerException) {
        // Only the NullPointerException thrown from windowFocusChanged is expected. Any other one
        // is rethrown.
        if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
    }
    return show(mainController.get())
}

/**
 * Robolectric leaves an activity's window at visibility GONE, so drawables that wait to be shown
 * (Lottie's autoplay) never start; the window manager of a device makes it visible here.
 */
fun <T : Activity> show(activity: T): T {
    // The decor view's parent is the window's view root. The hidden method is looked up by name
    // and signature, so a platform without it fails here.
    ReflectionHelpers.callInstanceMethod<Any>(
        activity.window.decorView.parent, "handleAppVisibility",
        ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true)
    )
    return activity
}

/**
 * Runs the main looper in steps of 100 ms (and gives background threads time) until [done] gives a
 * value, for at most [seconds] of looper time.
 */
fun <T> runUntil(seconds: Int = 30, done: () -> T?): T? {
    // This takes seconds × 10 steps of 100 ms, for example 30 s gives 300 steps. done() is checked
    // before each step, so a value already there returns without moving the clock.
    repeat(seconds * 10) {
        done()?.let { return it }
        // This is real time for executor threads to post their results before the looper runs.
        Thread.sleep(5)
        // This moves the looper clock on 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    // One last check after the final step, so a value that arrives in the last 100 ms still
    // counts.
    return done()
}

fun FragmentActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/**
 * This throws if the graph has no current destination yet.
 */
fun currentDestination(activity: FragmentActivity): String =
    activity.resources.getResourceEntryName(activity.navController().currentDestination!!.id)

/** The texts that show on screen, in layout order. */
fun shownTexts(activity: Activity): List<String> {
    val texts = ArrayList<String>()
    fun walk(view: View) {
        // isShown is false when this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown) return
        // Blank texts are left out, so empty labels do not shift the positions tests index into.
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}

/**
 * Installs a user app (or a system one) the way the package manager reports it: its label and a
 * base APK of [apkSize] bytes.
 */
fun installApp(packageName: String, label: String, apkSize: Int = 1000, system: Boolean = false): File {
    val context = RuntimeEnvironment.getApplication()
    // The APK holds apkSize zero bytes, so File.length() of sourceDir gives that size, for example
    // 1048576 for 1 MB.
    val apk = File(context.getDir("apks", 0), "$packageName.apk").apply { writeBytes(ByteArray(apkSize)) }
    val info = PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            sourceDir = apk.path
            publicSourceDir = apk.path
            // The app under test tells system apps apart by this flag.
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
    }
    shadowOf(context.packageManager).installPackage(info)
    return apk
}

/**
 * The system's media provider, which Robolectric does not have: one SQLite table of files for
 * MediaStore's files, images, video and audio tables. [add] indexes a file as the media scanner
 * would.
 */
class MediaStoreHost : ContentProvider() {
    /**
     * create(null) gives an in-memory database, so every provider instance starts with an empty
     * table.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, mime_type TEXT, title TEXT, media_type INTEGER)")
    }

    override fun onCreate() = true

    fun add(file: File, mimeType: String, mediaType: Int = MediaStore.Files.FileColumns.MEDIA_TYPE_NONE) {
        db.insert("files", null, ContentValues().apply {
            put("_data", file.path)
            put("_size", file.length())
            put("mime_type", mimeType)
            put("title", file.nameWithoutExtension)
            put("media_type", mediaType)
        })
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        // For a MediaStore URI such as external/images/media, segment 1 is "images". The Files URI
        // has "file" there, which maps to null, so it reads every row.
        val mediaType = when (uri.pathSegments.getOrNull(1)) {
            "images" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            "audio" -> MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
            else -> null
        }
        // The caller's selection is wrapped in parentheses so an OR inside it cannot bind to the
        // added term. For example, "a OR b" becomes "(a OR b) AND media_type = 1".
        val where = listOfNotNull(selection?.let { "($it)" }, mediaType?.let { "media_type = $it" })
        // With no selection and no media type, the list is empty and ifEmpty gives null, so no
        // WHERE clause is used.
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, selectionArgs, null, null, sortOrder)
    }

    /**
     * Deletes match the selection over all rows, whatever media table the URI names.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
        db.delete("files", selection, selectionArgs)

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

/**
 * This registers under MediaStore.AUTHORITY, so the resolver routes every MediaStore URI to this
 * host.
 */
fun registerMediaStore(): MediaStoreHost =
    Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
