/*
 * Drives a dashboard widget that shows clock, date, battery percent, storage use and RAM use, with
 * tap targets into the app cleaner and phone booster screens. The first onUpdate registers a
 * battery-change receiver on the application context, and each broadcast calls refreshWidget.
 * refreshWidget samples the time, storage and memory, rebuilds the whole layout, and pushes it to
 * every instance of this provider. Its companion guard is separate from the other widget classes'
 * guards, so each class registers its own receiver.
 */
package com.renmevio.phonecleaner.ui.widgets

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.utilites.getStorageStats
import com.renmevio.phonecleaner.utilites.toHumanReadable
import java.text.SimpleDateFormat

class MainWidget : AppWidgetProvider() {
    /**
     * Each provider class keeps its own copy of this field. MainWidget and BatteryBoosterWidget
     * can therefore both register on the same application context, because the identity check only
     * compares against this class's own record.
     */
    companion object {
        /** The application context that the battery receiver is registered on. */
        private var registeredOn: Context? = null
    }

    private val mBatInfoReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            refreshWidget(context,intent)
        }

    }

    /**
     * Every value the widget shows has to be set here on each call, because the new RemoteViews
     * replaces the widget wholesale and any view left unset falls back to the layout default.
     */
    private fun refreshWidget(ctx:Context,intent: Intent){
        val level: Int =intent.getIntExtra("level", -1);
        val scale: Int =intent.getIntExtra("scale", -1);
        // Level 57 with scale 100 gives 5700 / 100 = 57.0, which is shown as 57.0% with the
        // float's decimal kept.
        val batteryPercent=(level * 100).toFloat() / scale

        val views = RemoteViews(ctx.packageName, R.layout.main_widget)
        // The whole layout is replaced, so the clock and date are set again with it.
        val now = System.currentTimeMillis()
        // Both formatters use the default locale: a 24-hour time, and then an abbreviated month, a
        // two-digit day, a comma with no space and a four-digit year.
        views.setTextViewText(R.id.clock, SimpleDateFormat("HH:mm").format(now))
        views.setTextViewText(R.id.calender, SimpleDateFormat("MMM dd,yyyy").format(now))
        views.setTextViewText(R.id.battery_percent,"$batteryPercent%")
        val stats=getStorageStats(ctx)
        val total=stats.totalSpace
        val used=stats.usedSpace
        // The storage text is used over total, each value passed through toHumanReadable; no
        // storage percentage is computed here.
        views.setTextViewText(R.id.storage_text,"${toHumanReadable(used)}/${toHumanReadable(total)}" )
        // Tapping the memory view opens the app cleaner destination with no arguments.
        val appCleanerPendingIntent = NavDeepLinkBuilder(ctx)
            .setGraph(R.navigation.main_nav)
            .setDestination(R.id.appCleanerFragment)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
        views.setOnClickPendingIntent(R.id.memory, appCleanerPendingIntent)
        // This bundle is built here but attached only later, to the battery saver tap target.
        val batterySaverBundle = Bundle()
        batterySaverBundle.putString("toShow", ViewType.BATTERY_SAVER.name)
        // ram
        val activityManager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val availableMemory = memoryInfo.availMem
        val totalMemory = memoryInfo.totalMem
        // Used share is (total - available) / total. For example, 8 GB total with 3 GB available
        // gives 5 / 8 = 0.625, times 100 = 62.5, which truncates to 62 and shows as 62% RAM.
        val percentageMemoryUsed = ((totalMemory-availableMemory).toDouble() / totalMemory) * 100
        val percentageMemoryUsedInInt=  percentageMemoryUsed.toInt()
        views.setTextViewText(R.id.ram_percent,"${percentageMemoryUsedInInt}% RAM")

        val phoneBoosterBundle = Bundle()
        phoneBoosterBundle.putString("toShow", ViewType.PHONE_BOOSTER.name)
        // The RAM view and the battery saver view open the same phoneBoosterFragment; only their
        // toShow argument differs.
        val phoneBoosterPendingIntent = NavDeepLinkBuilder(ctx)
            .setGraph(R.navigation.main_nav)
            .setDestination(R.id.phoneBoosterFragment)
            .setArguments(phoneBoosterBundle)
            .setComponentName(MainActivity::class.java).createPendingIntent()
        views.setOnClickPendingIntent(R.id.ram,
            phoneBoosterPendingIntent);
        //battery saver
        val batterySaverPendingIntent = NavDeepLinkBuilder(ctx)
            .setGraph(R.navigation.main_nav)
            .setDestination(R.id.phoneBoosterFragment)
            .setArguments(batterySaverBundle)
            .setComponentName(MainActivity::class.java).createPendingIntent()
        views.setOnClickPendingIntent(R.id.battery_saver,
            batterySaverPendingIntent);

        // Pushes by component to every placed MainWidget, so all copies show the same snapshot.
        val appWidget = ComponentName(ctx, MainWidget::class.java)
        AppWidgetManager.getInstance(ctx).updateAppWidget(appWidget,views)
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val mAppContext: Context = context.applicationContext
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering on the application context keeps the receiver alive beyond this call. Every
        // later ACTION_BATTERY_CHANGED delivery repaints the widget, so storage and RAM text
        // refresh only when the battery broadcast arrives. Each update comes to a new provider, so
        // only the first one registers.
        if (registeredOn !== mAppContext) {
            registeredOn = mAppContext
            mAppContext.registerReceiver(mBatInfoReceiver, ifilter)
        }

    }

    /**
     * Only defers to AppWidgetProvider, whose onReceive routes the system widget broadcasts,
     * ACTION_APPWIDGET_UPDATE among them, to onUpdate and the other callbacks.
     */
    override fun onReceive(context: Context, intent: Intent) {
         super.onReceive(context, intent)
    }
    /**
     * Sets clock and date for one id, then sends an explicit ACTION_APPWIDGET_UPDATE for that id
     * back to this provider. The base onReceive turns that broadcast into another onUpdate call.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // If you want to retrieve only the hours and minutes, you can use the following format:
        val currentTimeMillis = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val calenderDateFormat = SimpleDateFormat("MMM dd,yyyy")
        val formattedTime = simpleDateFormat.format(currentTimeMillis)

        // Construct the views that will make up the widget's layout
        val views = RemoteViews(context.packageName, R.layout.main_widget)
        views.setTextViewText(R.id.clock, simpleDateFormat.format(currentTimeMillis))
        views.setTextViewText(R.id.calender, calenderDateFormat.format(currentTimeMillis))
        val intent = Intent(context, MainWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE;
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId) );
        context.sendBroadcast(intent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
    /**
     * Scans the running process list for a process whose name equals packageName exactly; a null
     * list or no match yields false.
     */
    fun isAppRunning(context: Context, packageName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = manager.runningAppProcesses
        if (runningProcesses != null) {
            for (process in runningProcesses) {
                if (process.processName == packageName) {
                    return true
                }
            }
        }
        return false
    }
}
