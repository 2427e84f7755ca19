/*
 * Shows the battery level on a home-screen widget, with a tap target that deep-links into the
 * phone booster screen and asks for the battery saver view. The first onUpdate in the process
 * registers a battery-change receiver on the application context. A companion field records that
 * registration so later provider instances skip it. Each broadcast then builds a fresh RemoteViews
 * holding the progress ring, the percent text and the click intent, and pushes it to every placed
 * instance of this widget. onUpdate paints nothing itself, so the widget gets content only from
 * the receiver.
 */
package com.renmevio.phonecleaner.ui.widgets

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

class BatteryBoosterWidget : AppWidgetProvider() {
    /**
     * Companion state is shared by every instance of this provider in the process, which lets a
     * later onUpdate see an earlier registration. When the process starts anew the field is null
     * again and the next onUpdate registers once more.
     */
    companion object {
        /** The application context that the battery receiver is registered on. */
        private var registeredOn: Context? = null
    }

    /**
     * Once registered, this receiver stays reachable through the application context, so the
     * provider instance that owns it outlives its own onUpdate call.
     */
    private val mBatInfoReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
                context.let {ctx->
                    intent.let {
                        val level: Int =it.getIntExtra("level", -1);
                        val scale: Int =it.getIntExtra("scale", -1);
                        // Level 45 with scale 200 gives 4500 / 200 = 22.5, so the ring shows 22
                        // because toInt truncates, and the text keeps the decimal as 22.5%.
                        val batteryPercent=(level * 100).toFloat() / scale
                        val views = RemoteViews(ctx.packageName, R.layout.battery_booster_widget)
                        views.setProgressBar(R.id.progressbar_widget_circle,100,batteryPercent.toInt(),false)
                        views.setTextViewText(R.id.total_space, "$batteryPercent%")
                        
                        val batterySaverBundle = Bundle()
                        // The argument is the enum constant's name string, so it changes if
                        // BATTERY_SAVER is renamed.
                        batterySaverBundle.putString("toShow", ViewType.BATTERY_SAVER.name)
                        val batterySaverPendingIntent = NavDeepLinkBuilder(ctx)
                            .setGraph(R.navigation.main_nav)
                            .setDestination(R.id.phoneBoosterFragment)
                            .setArguments(batterySaverBundle)
                            .setComponentName(MainActivity::class.java).createPendingIntent()

                        views.setOnClickPendingIntent(R.id.intent_button,
                            batterySaverPendingIntent);
                        
                        // Updating by component rather than by id sends the same views to every
                        // instance of this widget on the home screen.
                        val appWidget = ComponentName(context, BatteryBoosterWidget::class.java)
                        AppWidgetManager.getInstance(context).updateAppWidget(appWidget,views)
                    }
                }
        }

    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val mAppContext: Context = context.applicationContext
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registration goes on the application context so the receiver lives past this onUpdate
        // call. Each onUpdate comes to a new provider, so only the first one registers.
        if (registeredOn !== mAppContext) {
            registeredOn = mAppContext
            mAppContext.registerReceiver(mBatInfoReceiver, ifilter)
        }
    }
    /**
     * Sets only the tap intent for a single id, leaving the progress ring and percent text as the
     * layout defines them.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {

        val views = RemoteViews(context.packageName, R.layout.battery_booster_widget)

        val batterySaverBundle = Bundle()
        batterySaverBundle.putString("toShow", ViewType.BATTERY_SAVER.name)
        val batterySaverPendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_nav)
            .setDestination(R.id.phoneBoosterFragment)
            .setArguments(batterySaverBundle)
            .setComponentName(MainActivity::class.java).createPendingIntent()

        views.setOnClickPendingIntent(R.id.intent_button,
            batterySaverPendingIntent);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
