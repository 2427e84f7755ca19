/*
 * Runs the main screen. It pushes fresh contents to three home-screen widgets and asks for storage
 * access when hasStoragePermission reports it missing. The dialog's allow button leads, on R and
 * newer, to the all-files-access settings screen through one launcher, whose callback then chains
 * into a runtime read/write request through a second launcher; older versions go straight to that
 * request. Each widget update builds RemoteViews and gives them to AppWidgetManager by
 * ComponentName, with taps routed back here through navigation deep links that may carry a
 * "toShow" ViewType name. A battery-changed receiver, registered in onCreate and unregistered in
 * onDestroy, refreshes the battery and main widgets on every broadcast.
 */
package com.renmevio.phonecleaner.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.RemoteViews
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDeepLinkBuilder
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.databinding.ActivityMainBinding
import com.renmevio.phonecleaner.databinding.PermissionDialogLayoutBinding
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.ui.widgets.BatteryBoosterWidget
import com.renmevio.phonecleaner.ui.widgets.MainWidget
import com.renmevio.phonecleaner.ui.widgets.StorageAppWidget
import com.renmevio.phonecleaner.utilites.getStorageStats
import com.renmevio.phonecleaner.utilites.hasStoragePermission
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat

@Suppress("PrivatePropertyName")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Kept so the all-files launcher callback can dismiss it after access is granted; it stays
     * null when permission was already present at start.
     */
    private var manageExternalStorageDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Written on every creation, so the stored flag is true once this activity has started.
        Prefs.edit().putBoolean("TO_SHOW_TAG", true).apply()
        // Widgets are refreshed before the permission check, so they update even while the
        // permission dialog is on screen.
        updateStorageWidget()
        updateBatteryWidget()
        updateMainWidget()
        init()
    }

    private fun init() {
        // The allow button on this dialog is the only caller of takeAllStoragePermissions.
        if (!hasStoragePermission()) {
            val permissionDialogLayoutBinding =
                PermissionDialogLayoutBinding.inflate(layoutInflater)
            manageExternalStorageDialog =
                materialDialog(this, permissionDialogLayoutBinding.root)
            manageExternalStorageDialog?.show()
            permissionDialogLayoutBinding.allow.setOnClickListener {
               takeAllStoragePermissions()
            }
        }
    }

    private fun takeAllStoragePermissions() {
        // On R and newer, all-files access is granted on a settings screen rather than through a
        // runtime prompt; read/write runtime permissions are requested directly once that access
        // already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // A "package" URI with this app's name opens the settings entry for this app
                // rather than the general list.
                intent.data = Uri.fromParts("package", packageName, null)
                storagePermissionResultLauncher.launch(intent)
            } else {
                getReadWritePermission()
            }

        } else {
            getReadWritePermission()
        }
    }

    /**
     * Created as a property initializer so registration happens before the activity starts, which
     * registerForActivityResult needs. The result code is not used; the callback reads the grant
     * state straight from Environment.isExternalStorageManager.
     */
    private val storagePermissionResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result ->
            if (Environment.isExternalStorageManager()) {
                manageExternalStorageDialog?.dismiss()
                // The dialog closes only on success; after a refusal it stays up, so the user can
                // press allow again.
                getReadWritePermission()
            } else {
                Toast.makeText(this, getString(R.string.this_permission_is_needed), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    private fun getReadWritePermission() {
        requestMultiplePermissions.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * The result map goes from permission name to whether it was granted. A name absent from the
     * map gives null, which is not == false, so it does not count as denied.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        )
        { permissions ->
            val writePermissionDenied =
                permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false
            val readPermissionDenied =
                permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == false
            // The toast needs both denied: write false with read true shows nothing, and both
            // false shows it.
            if (writePermissionDenied && readPermissionDenied) {
                Toast.makeText(this, getString(R.string.this_permission_is_needed), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    private fun updateStorageWidget() {
        val context = this
        val storageStats = getStorageStats(context)
        val totalSpace = storageStats.totalSpace.toDouble()
        val usedSpace = storageStats.usedSpace.toDouble()
        // Computed in doubles, then truncated for the 0–100 bar: 48 GB used of 64 GB gives 75.0,
        // drawn as 75.
        val percentage = (usedSpace / totalSpace) * 100
        // Construct the RemoteViews object
        val views = RemoteViews(packageName, R.layout.storage_app_widget)
        views.setProgressBar(
            R.id.progressbar_widget_circle,
            100,
            percentage.toInt(),
            false
        )
        // The total_space view receives the used amount, not the total.
        views.setTextViewText(R.id.total_space, toHumanReadable(usedSpace.toLong()))
        // create binder bundle
        val bundle = Bundle()
        // Passed to the deep-link destination as its arguments under "toShow", holding the enum
        // constant's name as a string.
        bundle.putString("toShow", ViewType.PHONE_BOOSTER.name)
        // end of binder bundle
        views.setOnClickPendingIntent(
            R.id.intent_button,
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_nav)
                .setDestination(R.id.phoneBoosterFragment)
                .setArguments(bundle)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        )
        // Updating by ComponentName sets these views on every placed instance of StorageAppWidget.
        val thisWidget = ComponentName(context, StorageAppWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(thisWidget, views)
    }

    private fun updateBatteryWidget() {
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state at
        // once and then each change. That first delivery is what fills the battery and main
        // widgets when the activity opens.
        registerReceiver(mBatInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops broadcasts from reaching the receiver once the activity is gone.
        unregisterReceiver(mBatInfoReceiver)
    }

    private fun updateMainWidget() {
        val context = this
        // Construct the RemoteViews object
        val views = RemoteViews(packageName, R.layout.main_widget)
        val currentTime = System.currentTimeMillis()
        // HH gives a 24-hour clock. The date pattern gives an abbreviated month, a two-digit day,
        // a comma and a four-digit year, with no space after the comma.
        @SuppressLint("SimpleDateFormat") val timeFormat = SimpleDateFormat("HH:mm")
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("MMM dd,yyyy")
        val formattedTime: String = timeFormat.format(currentTime)
        views.setTextViewText(R.id.clock, timeFormat.format(currentTime))
        views.setTextViewText(R.id.calender, dateFormat.format(currentTime))

        val mainIntent: Intent = Intent(context, MainWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        }
        val thisWidget = ComponentName(context, MainWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // This clock and date stay fixed until the next update; the battery receiver writes both
        // again on each broadcast.
        appWidgetManager.updateAppWidget(thisWidget, views)
    }

    private val mBatInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level =
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale =
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // manage battery on click
            val batterylevel = level * 100 / scale.toFloat()
            // Each broadcast builds two layouts: main_widget gets battery, storage, RAM, clock and
            // date, and battery_booster_widget gets its own progress and text.
            val remoteViews = RemoteViews(context.packageName, R.layout.main_widget)
            // The whole layout is replaced, so the clock and date are set again with it.
            val currentTime = System.currentTimeMillis()
            remoteViews.setTextViewText(R.id.clock, SimpleDateFormat("HH:mm").format(currentTime))
            remoteViews.setTextViewText(R.id.calender, SimpleDateFormat("MMM dd,yyyy").format(currentTime))
            val batteryWidgetViews =
                RemoteViews(context.packageName, R.layout.battery_booster_widget)
            remoteViews.setTextViewText(R.id.battery_percent, "${batterylevel.toInt()}%")
            batteryWidgetViews.setProgressBar(
                R.id.progressbar_widget_circle,
                100,
                batterylevel.toInt(),
                false
            )

            batteryWidgetViews.setTextViewText(
                R.id.total_space,
                "${batterylevel.toInt()}%"
            )

            // The storage line reads used over total, each formatted by toHumanReadable.
            val storageStat = getStorageStats(context)
            val currentFullSpace = storageStat.totalSpace
            val usedSpace = storageStat.usedSpace
            val textToBeSet =
                "${toHumanReadable(usedSpace)}/${toHumanReadable(
                    currentFullSpace
                )}"
            remoteViews.setTextViewText(R.id.storage_text, textToBeSet)
            // The memory area opens appCleanerFragment with no arguments.
            remoteViews.setOnClickPendingIntent(
                R.id.memory,
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_nav)
                    .setDestination(R.id.appCleanerFragment)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            )

            val memManager =
                context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            memManager.getMemoryInfo(memInfo)
            val availableMemory = memInfo.availMem
            val totalMemory = memInfo.totalMem
            // Total 4 GB with 1 GB available gives 3/4 × 100 = 75, shown as "75% RAM".
            val percentage = (totalMemory - availableMemory).toDouble() / totalMemory * 100
            remoteViews.setTextViewText(
                R.id.ram_percent,
                "${percentage.toInt()}% RAM"
            )
            val binderBundle = Bundle()
            binderBundle.putString(
                "toShow",
                ViewType.PHONE_BOOSTER.name
            )
            // end of binder bundle
            remoteViews.setOnClickPendingIntent(
                R.id.ram,
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_nav)
                    .setDestination(R.id.phoneBoosterFragment)
                    .setArguments(binderBundle)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            )
            // One PendingIntent with BATTERY_SAVER serves both the main widget's battery_saver
            // button and the battery widget's intent_button. Both lead to phoneBoosterFragment,
            // which the RAM button also opens with PHONE_BOOSTER, so the "toShow" value is all
            // that tells them apart.
            val binderBundleSaver = Bundle()
            binderBundleSaver.putString(
                "toShow",
                ViewType.BATTERY_SAVER.name
            )
            val mainAppIntent: PendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_nav)
                .setDestination(R.id.phoneBoosterFragment)
                .setArguments(binderBundleSaver)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
            remoteViews.setOnClickPendingIntent(R.id.battery_saver, mainAppIntent)
            batteryWidgetViews.setOnClickPendingIntent(R.id.intent_button, mainAppIntent)
            val thisWidget =
                ComponentName(context, BatteryBoosterWidget::class.java)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Each updateAppWidget replaces the full view of its widget, which is why this
            // main_widget update sets the clock and date of updateMainWidget again.
            appWidgetManager.updateAppWidget(thisWidget, batteryWidgetViews)
            appWidgetManager.updateAppWidget(
                ComponentName(context, MainWidget::class.java),
                remoteViews
            )
        }
    }
}
